/*
 * Shows a bus's details in a bottom map panel. It inflates its layout into itself and exposes a
 * container that callers fill with detail rows. It also toggles the progress, no-information and
 * no-internet states. A favourite button turns itself off when tapped and stays unclickable until
 * setVisibleFavouriteButtonClickable turns the visible one back on.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brivivel.stagecoachbus.databinding.ViewBottomBusDetailsBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible

class BusDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewBottomBusDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The favourite buttons start hidden.
        gone(binding.favouriteButtonsLayout)
    }

    /**
     * Detail rows are added here from outside; showProgressBar empties it.
     */
    val busDetailsContainer get() = binding.busDetailsContainerLayout

    fun hideProgressBar() {
        gone(binding.progressBar)
    }

    fun showProgressBar() {
        binding.noBusInformation.visibility = View.GONE
        // Removes the previous bus's rows so old details do not stay on screen while the spinner
        // shows.
        binding.busDetailsContainerLayout.removeAllViews()
        visible(binding.progressBar)
    }

    fun setCloseButtonVisibility(visible: Boolean) {
        binding.closeDetailsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoBusInformationVisibility(visible: Boolean) {
        binding.noBusInformation.visibility = if (visible) View.VISIBLE else View.GONE
        binding.noInternetLayout.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun setNoInternetViewVisibility(visible: Boolean) {
        // The progress bar and the no-internet layout are kept opposite: showing the no-internet
        // view hides the spinner, and hiding it brings the spinner back.
        binding.progressBar.visibility = if (visible) View.GONE else View.VISIBLE
        binding.noInternetLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnAddToFavouritesClickListener(listener: BusDetailViewClickListener) {
        binding.addBusToFavouritesButton.setOnClickListener {
            // Turned off before the callback so repeated taps cannot fire it twice;
            // setVisibleFavouriteButtonClickable makes it clickable again.
            it.isClickable = false
            listener.onClick()
        }
    }

    fun setOnCloseClickListener(listener: BusDetailViewClickListener) {
        binding.closeDetailsButton.setOnClickListener { listener.onClick() }
    }

    fun setOnRemoveFromFavouritesClickListener(listener: BusDetailViewClickListener) {
        binding.removeBusFromFavouritesButton.setOnClickListener {
            it.isClickable = false
            listener.onClick()
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setVisibleFavouriteButtonClickable() {
        // Only a button that is currently VISIBLE becomes clickable again; an INVISIBLE or GONE
        // one stays unclickable.
        binding.addBusToFavouritesButton.isClickable = (binding.addBusToFavouritesButton.visibility == View.VISIBLE)
        binding.removeBusFromFavouritesButton.isClickable = (binding.removeBusFromFavouritesButton.visibility == View.VISIBLE)
    }
}
