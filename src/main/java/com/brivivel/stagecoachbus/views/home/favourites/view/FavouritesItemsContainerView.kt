/*
 * Builds a titled section of favourite rows. setData creates one FavouritesItemView per entry: the
 * first two go in a container that is always shown, and the rest go in one that the header toggle
 * text expands and collapses. setHomeWorkData instead shows exactly two fixed rows. Row taps reach
 * three owner-set callbacks with the FavouritesModel behind the row. Rows that offer email alerts
 * are kept in items, so setModelAlertEnabled can later swap their alert icon. Each data call first
 * empties both containers, so calls replace rows rather than append them.
 */
package com.brivivel.stagecoachbus.views.home.favourites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewFavouritesItemsContainerBinding
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouriteItem
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class FavouritesItemsContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFavouritesItemsContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are read when a row is tapped, not when it is built, so they can be assigned before or
     * after the data calls.
     */
    var moreIconClickListener: ((favourites: FavouritesModel) -> Unit)? = null
    var emailAlertIconClickListener: ((favourites: FavouritesModel) -> Unit)? = null
    var onItemClickListener: ((favourite: FavouritesModel) -> Unit)? = null

    /**
     * Holds the titled rows from the last setData, which setModelAlertEnabled searches.
     * setHomeWorkData does not change it.
     */
    private val items : MutableList<FavouritesItemView> = ArrayList()

    private fun setSectionVisible(visible: Boolean){
        if (visible) {
            binding.expandRow.visibility = View.VISIBLE
        } else {
            binding.expandRow.visibility = View.GONE
        }
    }

    fun setData(favouritesData: FavouriteItem, isEmailAlertOn: Boolean? = null) {
        setFavouritesTitle(favouritesData)
        // favouriteItems must be non-null here or the call throws. The expand row is only needed
        // when there are entries beyond the first two.
        setSectionVisible(favouritesData.favouriteItems!!.size > 2)

        // Old rows are removed and items is cleared, so repeated calls neither stack rows nor keep
        // stale matches.
        if (binding.firstItemsContainer.childCount > 0 ) binding.firstItemsContainer.removeAllViews()
        if (binding.moreItemsContainer.childCount > 0) binding.moreItemsContainer.removeAllViews()

        items.clear()

        favouritesData.favouriteItems?.forEachIndexed { index , _ ->
            val itemView = FavouritesItemView(context)

            // The alert icon appears only when the caller enables alerts and the entry states a
            // preference. True gives the selected icon, false gives the plain one, and null leaves
            // the icon untouched.
            if (isEmailAlertOn == true) {
                val isEmailAlertOn = favouritesData.favouriteItems?.get(index)?.isAlertEnabled
                if (isEmailAlertOn != null) {
                    if (isEmailAlertOn) {
                        itemView.setAlertsButtonRes(R.drawable.ic_notification_selected_small)
                    } else {
                        itemView.setAlertsButtonRes(R.drawable.ic_notifications_small)
                    }
                }
            }

            // Items without a title get no email alert action and are not tracked for alert updates
            if (favouritesData.favouriteItems?.get(index)?.title?.isEmpty() == true || favouritesData.favouriteItems?.get(index)?.title?.isEmpty() == null){
                itemView.setFavouriteData(favouritesData, index)
                itemView.onMoreIconClickListener = {
                    moreIconClickListener?.invoke(favouritesData.favouriteItems!![index])
                }
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(favouritesData.favouriteItems!![index])
                }
            }else{
                itemView.setFavouriteData(favouritesData, index)
                itemView.onMoreIconClickListener = { moreIconClickListener?.invoke(favouritesData.favouriteItems!![index]) }
                itemView.onEmailAlertIconClickListener = {
                    emailAlertIconClickListener?.invoke(favouritesData.favouriteItems!![index])
                }

                itemView.setOnClickListener {
                    onItemClickListener?.invoke(favouritesData.favouriteItems!![index])
                }

                items.add(itemView)
            }

            when {
                index == 0 -> {
                    binding.firstItemsContainer.addView(itemView)
                }
                index < 2 -> {
                    binding.firstItemsContainer.addView(itemView)
                }
                else -> {
                    binding.moreItemsContainer.addView(itemView)
                }
            }
        }
    }

    /**
     * Only the first tracked row whose shown title and description equal the model's is updated;
     * if none matches, nothing changes. Untitled rows are never found because they are not in
     * items.
     */
    fun setModelAlertEnabled(favouritesModel: FavouritesModel, isEnabled: Boolean) {
        val model = items
                .firstOrNull {
                    it.title == favouritesModel.title && it.description == favouritesModel.description
                }

        model?.setAlertsButtonRes(if (isEnabled) R.drawable.ic_notification_selected_small else R.drawable.ic_notifications_small)
    }

    /**
     * Both rows pass their item's favouritesModel to the callbacks and have no email alert action.
     * Home uses position 0 (no divider) and work uses position 1, so a non-null favouriteItems
     * list must reach those indexes.
     */
    fun setHomeWorkData(homeData: FavouriteItem, workData: FavouriteItem){
        if (binding.firstItemsContainer.childCount > 0 ) binding.firstItemsContainer.removeAllViews()
        if (binding.moreItemsContainer.childCount > 0) binding.moreItemsContainer.removeAllViews()

        val itemView = FavouritesItemView(context)
        itemView.setFavouriteData(homeData, 0)
        itemView.onMoreIconClickListener = { homeData.favouritesModel?.let { moreIconClickListener?.invoke(it) } }
        itemView.setOnClickListener {
            homeData.favouritesModel?.let {
                onItemClickListener?.invoke(it)
            }
        }
        binding.firstItemsContainer.addView(itemView)

        val itemView2 = FavouritesItemView(context)
        itemView2.setFavouriteData(workData, 1)
        itemView2.onMoreIconClickListener = { workData.favouritesModel?.let { moreIconClickListener?.invoke(it) } }
        itemView2.setOnClickListener {
            workData.favouritesModel?.let {
                onItemClickListener?.invoke(it)
            }
        }
        binding.firstItemsContainer.addView(itemView2)

        // With only two rows there is nothing to expand. The section title and background follow
        // homeData.
        setSectionVisible(false)
        setFavouritesTitle(homeData)
    }

    private fun setFavouritesTitle(data: FavouriteItem){
        binding.sectionTitle.text = context.getString(data.sectionTitleResId)
        binding.sectionTitle.setBackgroundResource(data.sectionTitleBG)
    }

    /**
     * Expands when the extra rows are hidden and collapses otherwise. The toggle text and arrow
     * icon are swapped to match.
     */
    private fun toggleItems(){
        if(binding.moreItemsContainer.visibility == View.GONE)
            expandItems()
        else collapseItems()
    }

    private fun expandItems(){
        binding.moreItemsContainer.visibility = View.VISIBLE
        binding.toggleText.text = context.getString(R.string.hide)
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_collapse_2)
        binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private fun collapseItems(){
        binding.moreItemsContainer.visibility = View.GONE
        binding.toggleText.text = context.getString(R.string.more)
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_expand)
        binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private fun onHeaderClick() {
        toggleItems()
    }

    init {
        binding.toggleText.setOnClickListener { onHeaderClick() }
    }

    companion object
}
