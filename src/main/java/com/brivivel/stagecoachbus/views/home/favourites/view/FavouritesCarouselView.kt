/*
 * Horizontal carousel of favourites with left and right arrows that scroll one item at a time and
 * hide at the ends. `setUpFavouritesCarousel` must run first: it stores the section item, builds
 * the adapter and layout manager, wires the arrows and then loads the list. After each scroll, and
 * once after loading, the scroll listener reads the first and last fully visible positions and
 * updates the arrows from them. Item taps become a search URL for `onItemClickListener`, and the
 * more action opens an edit/cancel dialog that hands the model to `onMoreClickListener`.
 */
package com.brivivel.stagecoachbus.views.home.favourites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewFavouritesCarouselBinding
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.utils.SCAlertDialogBuilder
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.views.home.favourites.FavouritesCarouselAdapter
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouritesCarouselItem
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel
import java.util.Locale
import timber.log.Timber

class FavouritesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFavouritesCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Copy of the adapter's items, kept so the arrow logic can compare positions with `lastIndex`.
     */
    private val favouritesList: ArrayList<FavouritesModel> = arrayListOf()
    private val onScrollListener: RecyclerView.OnScrollListener = OnFavouritesContainerScrollListener(this)
    private lateinit var favouritesCarouselAdapter: FavouritesCarouselAdapter
    var onItemClickListener: ((String) -> Unit)? = null
    var onMoreClickListener: ((FavouritesModel) -> Unit)? = null
    /**
     * Set only by `setUpFavouritesCarousel`; using the adapter or this item before that call
     * throws.
     */
    private lateinit var carouselItem: FavouritesCarouselItem

    /**
     * For example, if item 3 is the first fully visible item, the carousel scrolls to 2; at 0 or
     * NO_POSITION nothing happens.
     */
    private fun scrollToPrevious(firstVisibleItem: Int) {
        if (firstVisibleItem != RecyclerView.NO_POSITION && firstVisibleItem > 0) {
            val previous = firstVisibleItem - 1
            binding.busesCarousel.smoothScrollToPosition(previous)
        }
    }

    /**
     * With five items, a last visible position of 3 scrolls to 4; at 4 (`lastIndex`) nothing
     * happens.
     */
    private fun scrollToNext(lastVisibleItem: Int) {
        if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem < favouritesList.lastIndex) {
            val next = lastVisibleItem + 1
            binding.busesCarousel.smoothScrollToPosition(next)
        }
    }

    //Verify existence of left and right arrows.
    private fun updateArrowVisibility(firstVisibleItem: Int, lastVisibleItem: Int) {
        // While nothing is fully visible, for example before layout, the arrows keep their current
        // state.
        if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION)
            return
        if(firstVisibleItem == 0)
            setLeftArrowVisible(false)
        else
            setLeftArrowVisible(true)

        if(lastVisibleItem == favouritesList.lastIndex)
            setRightArrowVisible(false)
        else
            setRightArrowVisible(true)

        // Covers the case where every item fits on screen: with three items, first 0 and last 2
        // give 2 - 0 >= 2, so both arrows hide.
        if(lastVisibleItem - firstVisibleItem >= favouritesList.lastIndex) {
            setRightArrowVisible(false)
            setLeftArrowVisible(false)
        }
    }

    private fun initBusesCarouselAdapter(showSeeMore: Boolean) {
        // Item and more-action callbacks are routed through this view, so the adapter never
        // touches the listeners directly.
        favouritesCarouselAdapter =
            FavouritesCarouselAdapter(
                carouselItem,
                { emitItemClick(it) },
                { onMoreLickListener(it) }, showSeeMore
            )

        binding.busesCarousel.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = favouritesCarouselAdapter
            addOnScrollListener(onScrollListener as RecyclerView.OnScrollListener)
            // Tells RecyclerView that the carousel's own size does not depend on the adapter's
            // contents.
            setHasFixedSize(true)
        }
    }

    private fun setUpArrowClicks() {
        val onRightArrowClicked: () -> Unit = {
            (binding.busesCarousel.layoutManager as LinearLayoutManager?)?.let {
                // Only completely visible items count, so a half-shown item 4 gives 3 here and the
                // tap scrolls to 4.
                val lastVisibleItem = it.findLastCompletelyVisibleItemPosition()
                scrollToNext(lastVisibleItem)
            }
        }

        val onLeftArrowClick: () -> Unit = {
            (binding.busesCarousel.layoutManager as LinearLayoutManager?)?.let {
                val firstVisibleItem = it.findFirstCompletelyVisibleItemPosition()
                scrollToPrevious(firstVisibleItem)
            }
        }

        binding.rightLayout.setOnClickListener { onRightArrowClicked() }
        binding.leftLayout.setOnClickListener { onLeftArrowClick() }
    }

    private fun emitItemClick(model: FavouritesModel) {
        // Item clicks assume the model came from `fromFavouriteRoutes`; any other source object
        // throws ClassCastException here.
        val routes = model.any as FavouriteRoutes
        // The URL template is filled with operator code, service number, direction in uppercase
        // with UK rules (empty when null) and service id.
        val url = context.getString(
            R.string.app_url_predefined_search,
            routes.operator?.operatorCode,
            routes.serviceNumber,
            routes.direction?.uppercase(Locale.UK) ?: "",
            routes.serviceId
        )
        onItemClickListener?.invoke(url)
    }

    /**
     * Shows a two-action dialog; only Edit forwards the model, and Cancel just closes it.
     */
    private fun onMoreLickListener(model: FavouritesModel) {
        SCAlertDialogBuilder(context)
            .addAction(object :
                SCAlertDialogBuilder.SCAlertAction(context.getString(R.string.edit)) {
                override fun onClick() {
                    onMoreClickListener?.invoke(model)
                }
            })
            .addAction(object :
                SCAlertDialogBuilder.SCAlertAction(context.getString(R.string.cancel)) {
                override fun onClick() {
                    // No action on cancel
                }
            })
            .show()
    }

    private fun setLeftArrowVisible(isVisible: Boolean) {
        // Visibility is read before it changes, so the fade runs only when the arrow appears, not
        // on every scroll callback.
        val previousVisibility: Int = binding.leftLayout.visibility
        if(isVisible) {
            binding.leftLayout.visibility = View.VISIBLE
            if(previousVisibility != View.VISIBLE)
                ViewUtils.fadeIn(binding.leftLayout)
        }
        else
            binding.leftLayout.visibility = View.GONE
    }

    private fun setRightArrowVisible(isVisible: Boolean) {
        val previousVisibility: Int = binding.rightLayout.visibility
        if(isVisible) {
            binding.rightLayout.visibility = View.VISIBLE
            if(previousVisibility != View.VISIBLE)
                ViewUtils.fadeIn(binding.rightLayout)
        }
        else
            binding.rightLayout.visibility = View.GONE
    }

    /**
     * Sets the arrows before any scroll data exists: fewer than two favourites show none;
     * otherwise only the right arrow, since the list starts at position 0.
     */
    private fun setArrow(favouritesCount:Int ) {
        if(favouritesCount < 2) {
            setRightArrowVisible(false)
            setLeftArrowVisible(false)
        }
        else {
            setLeftArrowVisible(false)
            setRightArrowVisible(true)
        }
    }

    private fun setBusesItems(favourites: List<FavouritesModel>) {
        favouritesList.clear()
        favouritesList.addAll(favourites)
        // The list is copied into `favouritesList` before the adapter gets it, so the arrow checks
        // and the adapter see the same items.
        favouritesCarouselAdapter.submitList(favourites)
        favouritesCarouselAdapter.notifyDataSetChanged()
        // Calling `onScrolled` by hand with zero deltas re-runs the arrow check for the new data;
        // if nothing is laid out yet, the positions are NO_POSITION and the arrows set by
        // `setArrow` stay.
        onScrollListener.onScrolled(binding.busesCarousel, 0, 0)
    }

    /**
     * Order matters: the adapter and the stored item must exist before `setBusesItems`, and
     * `setArrow` gives the starting arrow state that the scroll check may replace.
     */
    fun setUpFavouritesCarousel(favouritesCarouselItem: FavouritesCarouselItem, showSeeMore: Boolean) {
        carouselItem = favouritesCarouselItem
        val binding = binding
        binding.titleText.text = favouritesCarouselItem.sectionTitle
        binding.titleText.setBackgroundResource(favouritesCarouselItem.sectionTitleBG)
        initBusesCarouselAdapter(showSeeMore)
        setUpArrowClicks()
        setArrow(favouritesCarouselItem.favouritesElement.size)
        setBusesItems(favouritesCarouselItem.favouritesElement)
    }

    /**
     * Nested in the view so it can call the private `updateArrowVisibility`; it holds a reference
     * to the carousel view.
     */
    private class OnFavouritesContainerScrollListener(private val carouselView: FavouritesCarouselView) :
        RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            layoutManager?.let {
                val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Logs both positions on every scroll callback, including the manual one after
                // loading.
                Timber.d(
                    "Filter view scrolled, " +
                            "firstCompletelyVisiblePosition: %s, " +
                            "lastCompletelyVisiblePosition: %s",
                    firstCompletelyVisiblePosition,
                    lastCompletelyVisiblePosition
                )
                carouselView.updateArrowVisibility(firstCompletelyVisiblePosition, lastCompletelyVisiblePosition)
            }
        }
    }
}
