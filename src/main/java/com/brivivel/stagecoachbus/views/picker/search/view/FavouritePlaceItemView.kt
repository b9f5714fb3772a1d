/*
 * Shows one saved place as a row with an icon, a title line and a location line, filled from XML
 * attributes at inflation, with the location also settable later. Taps on the delete button and on
 * the location text go to two optional callbacks that the owner may assign at any time after
 * construction.
 */
package com.brivivel.stagecoachbus.views.picker.search.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemFavouritePlaceBinding

class FavouritePlaceItemView : ConstraintLayout {

    /**
     * Kotlin runs this initialiser after the super constructor and before any constructor body, so
     * the body below can already reach the inflated children.
     */
    private val binding: ItemFavouritePlaceBinding =
        ItemFavouritePlaceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only when a click happens, so it may be replaced at any time; while it is null, taps do
     * nothing.
     */
    var moreBtnClickListener: (() -> Unit)? = null
    var locationClickListener: (() -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        binding.deleteButton.setOnClickListener(this::onMoreBtnClicked)
        binding.placeName.setOnClickListener(this::onLocationClicked)

        val attributes =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.FavouritePlaceItemView, 0, 0)

        // Attribute indices: 0 icon, 1 location, 2 title
        attributes.getString(2)?.let(this::setTitle)
        // Runs only when the location attribute is present; otherwise the location line keeps the
        // layout's own text.
        attributes.getString(1)?.let {
            setLocation(it)
        }
        attributes.getDrawable(
            0
        )?.let(this::setIcon)
        attributes.recycle()
    }

    private fun onMoreBtnClicked(v: View) {
        moreBtnClickListener?.invoke()
    }

    private fun onLocationClicked(v: View) {
        locationClickListener?.invoke()
    }

    private fun setIcon(icon: Drawable?) {
        binding.placeIcon.setImageDrawable(icon)
    }

    private fun setTitle(title: CharSequence?) {
        binding.placeAddress.text = title
    }

    /**
     * Null or empty text shows the no_address placeholder in c_999999; any other text is shown as
     * given in c_000000.
     */
    fun setLocation(place: String?) {
        binding.placeName.apply {
            if (place.isNullOrEmpty()) {
                setText(R.string.no_address)
                setTextColor(getColor(context, R.color.c_999999))
            } else {
                text = place
                setTextColor(getColor(context, R.color.c_000000))
            }
        }
    }
}
