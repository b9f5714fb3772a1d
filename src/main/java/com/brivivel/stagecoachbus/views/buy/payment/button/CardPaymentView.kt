/*
 * Renders one selectable payment card row: an optional title, subtitle, logo and secondary icon
 * button, on a background that shows whether the card is highlighted. setupView configures the
 * content and setupListeners wires the taps. The two calls are independent and can be made in
 * either order. The binding inflates the layout and attaches it to this ConstraintLayout when the
 * view is constructed.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewPaymentOptionCardBinding
import com.brivivel.stagecoachbus.utils.visible

class CardPaymentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
                                               )
    : ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding = ViewPaymentOptionCardBinding.inflate(LayoutInflater.from(context), this, true)


    fun setupView(
            title: String? = null,
            subtitle: String? = null,
            @DrawableRes iconResId: Int? = null,
            @StringRes iconDescriptionResId: Int? = null,
            @DrawableRes secondaryIconResId: Int? = null,
            highlighted: Boolean? = null
                 ) {
        //Content
        with(binding) {
            titleText.text = title
            // Null and empty titles both hide the text view, so a missing title takes no space.
            // The subtitle follows the same rule.
            titleText.isVisible = TextUtils.isEmpty(title).not()
            subtitleText.text = subtitle
            subtitleText.isVisible = TextUtils.isEmpty(subtitle).not()
            // A null icon leaves the logo's image and visibility as they were before this call.
            if (iconResId != null) {
                logoImageView.setImageResource(iconResId)
                logoImageView.visible()
            }

            // Unlike the icon, the description is always overwritten, so a null resource clears
            // any earlier description.
            logoImageView.contentDescription = iconDescriptionResId?.let { resources.getString(it) }

            // As with the logo, a null secondary icon leaves the button's earlier state unchanged.
            if (secondaryIconResId != null) {
                secondaryButtonImageView.visible()
                secondaryButtonImageView.setImageResource(secondaryIconResId)
            }

            // A null highlighted value is treated like false and gets the non-active background.
            if (highlighted == true) {
                cardLayout.setBackgroundResource(R.drawable.bg_card_active_pay_tick_icon)
            } else {
                cardLayout.setBackgroundResource(R.drawable.bg_card_non_active_ripple)
            }

        }
    }

    fun setupListeners(onCardClick: (() -> Unit)? = null, onSecondaryClick: (() -> Unit)? = null) {
        with(binding) {
            // Listeners are set even when the callbacks are null, so the views stay clickable but
            // a tap does nothing.
            cardLayout.setOnClickListener { onCardClick?.invoke() }
            secondaryButtonImageView.setOnClickListener { onSecondaryClick?.invoke() }
        }
    }

}
