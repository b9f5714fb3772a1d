/*
 * Lists the stops of a bus service in a bottom panel. setData builds a timeline adapter over the
 * route rows and shows either that list or a no-information message. When the no-information or
 * no-internet message is shown, it hides the list, the progress bar and the other message, so only
 * that state is visible. A stop tap goes to whichever listener setOnStopClickListener stored most
 * recently.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.databinding.ViewBottomServiceDetailsBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusTimelineAdapter

class ServiceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBottomServiceDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when a stop is tapped, not when setData runs, so it can be set before or after the
     * data.
     */
    private var onStopClickListener: ((BusRouteRowUIModel) -> Unit)? = null

    fun setData(busRouteUIModel: BusRouteUIModel) {
        // A new adapter and layout manager are attached on every call and replace any earlier
        // list.
        val adapter = BusTimelineAdapter(BusTimelineAdapter.TimeLineAdapterMode.SERVICE_DETAILS, {
            onStopClickListener?.invoke(it)
        }).also {
            binding.stopsList.layoutManager = LinearLayoutManager(binding.stopsList.context)
            binding.stopsList.adapter = it
        }
        // Null and empty rows both take the run branch. For example, routeRows = emptyList() makes
        // takeIf return null, so the list is hidden and the no-information message is shown.
        busRouteUIModel.routeRows?.takeIf { it.isNotEmpty() }?.let {
            // Clears both message states before the list is shown.
            setNoInternetViewVisibility(false)
            setNoBusInformationVisibility(false)
            visible(binding.stopsList)
            visible(binding.tapOnStopLabel)
            adapter.items = it
        } ?: run {
            gone(binding.stopsList)
            setNoBusInformationVisibility(true)
        }
    }

    fun setNoBusInformationVisibility(visible: Boolean) {
        binding.noBusInformation.visibility = if (visible) View.VISIBLE else View.GONE
        // Only showing the message hides the other views; passing false hides just this message.
        if (visible) {
            gone(binding.progressBar)
            gone(binding.stopsList)
            gone(binding.noInternetLayout)
        }
    }

    fun setNoInternetViewVisibility(visible: Boolean) {
        binding.noInternetLayout.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            gone(binding.progressBar)
            gone(binding.stopsList)
            gone(binding.noBusInformation)
        }
    }

    fun setOnAddToFavouritesClickListener(onClick: () -> Unit) {
        binding.addBusToFavouritesButton.setOnClickListener {
            // Turned off before the callback so a second tap cannot repeat it;
            // setVisibleFavouriteButtonClickable turns it back on.
            it.isClickable = false
            onClick()
        }
    }

    fun setOnCloseClickListener(onClick: () -> Unit) {
        // The icon view serves as the close control.
        binding.iconView.setOnClickListener { onClick() }
    }

    fun setOnRemoveFromFavouritesClickListener(onClick: () -> Unit) {
        binding.removeBusFromFavouritesButton.setOnClickListener {
            it.isClickable = false
            onClick()
        }
    }

    fun setOnStopClickListener(onStopClickListener: ((BusRouteRowUIModel) -> Unit)) {
        this.onStopClickListener = onStopClickListener
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setVisibleFavouriteButtonClickable() {
        // Only the button that is currently VISIBLE becomes clickable again.
        binding.addBusToFavouritesButton.isClickable = (binding.addBusToFavouritesButton.visibility == View.VISIBLE)
        binding.removeBusFromFavouritesButton.isClickable = (binding.removeBusFromFavouritesButton.visibility == View.VISIBLE)
    }
}
