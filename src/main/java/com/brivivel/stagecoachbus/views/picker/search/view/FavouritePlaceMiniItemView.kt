/*
 * Compact form of the saved-place row: an icon, a title and a location are read from the same
 * styleable attributes, and there is no click handling. It records whether a real location is
 * shown. This lets callers read back the title and location without taking the placeholder text
 * for an address.
 */
package com.brivivel.stagecoachbus.views.picker.search.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemMiniFavouritePlaceBinding

class FavouritePlaceMiniItemView : ConstraintLayout {

    /**
     * True only after setLocation has received a non-empty string; the constructor always calls
     * setLocation, so the flag is valid from construction on.
     */
    var isLocationSet = false
        private set

    private val binding: ItemMiniFavouritePlaceBinding =
        ItemMiniFavouritePlaceBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        val attributes =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.FavouritePlaceItemView, 0, 0)

        // Attribute indices: 0 icon, 1 location, 2 title
        attributes.getString(2)?.let(this::setTitle)
        // Called even when the attribute is absent, so a missing location shows the placeholder
        // and leaves isLocationSet false.
        setLocation(attributes.getString(1))
        attributes.getDrawable(
            0
        )?.let(this::setIcon)
        attributes.recycle()

    }

    private fun setIcon(icon: Drawable) {
        binding.placeIcon.setImageDrawable(icon)
    }

    private fun setTitle(title: CharSequence) {
        binding.placeAddress.text = title
    }

    fun setLocation(place: String?) {
        binding.placeName.apply {
            if (place.isNullOrEmpty()) {
                setText(R.string.no_address)
                setTextColor(getColor(context, R.color.c_999999))
                isLocationSet = false
            } else {
                text = place
                setTextColor(getColor(context, R.color.c_000000))
                isLocationSet = true
            }
        }
    }

    /**
     * Returns an empty string while the placeholder is shown, rather than the no_address text.
     */
    val location: String
        get() = if (isLocationSet) {
            binding.placeName.text.toString()
        } else {
            ""
        }

    val title: String
        get() = binding.placeAddress.text.toString()
}
