/*
 * Card showing one favourite's title and subtitle, with a badge whose taps are reported through an
 * optional callback. Setting `busName` or `towards` writes straight into the inflated layout, so
 * the new text shows at once.
 */
package com.brivivel.stagecoachbus.views.home.favourites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.brivivel.stagecoachbus.databinding.ViewFavouritesCarouselItemBinding

class FavouritesCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    var seeMoreClickListener: (() -> Unit)? = null

    /**
     * Passing `this` as parent puts the inflated layout inside the card.
     */
    private val binding =
        ViewFavouritesCarouselItemBinding.inflate(LayoutInflater.from(context), this)

    var busName: String = ""
        set(value) {
            binding.titleText.text = value
            field = value
        }

    var towards: String = ""
        set(value) {
            binding.subtitleText.text = value
            field = value
        }

    init {
        // Badge taps go through `onSeeMoreClick`; if no listener is set, the tap does nothing.
        binding.badgeView.setOnClickListener(::onSeeMoreClick)
    }

    private fun onSeeMoreClick(view: View) {
        seeMoreClickListener?.invoke()
    }


}
