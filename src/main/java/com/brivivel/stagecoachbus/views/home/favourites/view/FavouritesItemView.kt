/*
 * A single favourite row. It fills its icons, title and optional description from a FavouriteItem
 * at a given position. Taps on the badge and alert icons are forwarded to callbacks that the
 * owning container sets. The title and description getters read back the shown text, so a
 * container can find the row again.
 */
package com.brivivel.stagecoachbus.views.home.favourites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivivel.stagecoachbus.databinding.ViewFavouriteItemBinding
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.home.favourites.item.FavouriteItem

class FavouritesItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFavouriteItemBinding.inflate(LayoutInflater.from(context), this)

    var onMoreIconClickListener: (() -> Unit)? = null
    var onEmailAlertIconClickListener: (() -> Unit)? = null

    /**
     * Returns null instead of empty text, so a row with no shown description matches a model whose
     * description is null.
     */
    val description: CharSequence?
        get() = binding.favouriteDetails.text.takeIf { it.isNotEmpty() }

    val title: String
        get() = binding.priceText.text.toString()

    private fun onMoreIconClick() {
        onMoreIconClickListener?.invoke()
    }

    private fun onEmailAlertIconClick() {
        onEmailAlertIconClickListener?.invoke()
    }

    /**
     * When favouriteItems is non-null, pos must be a valid index into it. The title comes from
     * that entry, falling back to favouritesModel.title. The divider is hidden only for the first
     * row (pos 0).
     */
    fun setFavouriteData(item: FavouriteItem, pos: Int){
        setDividerVisible(pos > 0)
        binding.favIcon.setImageResource(item.iconResId)
        binding.badgeIcon.setImageResource(item.iconMoreResId)

        val title = item.favouriteItems?.get(pos)?.title ?: item.favouritesModel?.title
        binding.priceText.text = title

        // The description is set and shown only when the entry has one; otherwise the field keeps
        // its current state.
        item.favouriteItems?.get(pos)?.description?.let {
            binding.favouriteDetails.text = it
            binding.favouriteDetails.visible()
        }
    }

    /**
     * This is the only place the alert icon is made visible.
     */
    fun setAlertsButtonRes(resId: Int){
        binding.alertIcon.visible()
        binding.alertIcon.setImageResource(resId)
    }

    private fun setDividerVisible(visible: Boolean){
        binding.divider.visibility = if(visible) View.VISIBLE else View.GONE
    }

    init {
        binding.badgeIcon.setOnClickListener { onMoreIconClick() }
        binding.alertIcon.setOnClickListener { onEmailAlertIconClick() }
    }
}
