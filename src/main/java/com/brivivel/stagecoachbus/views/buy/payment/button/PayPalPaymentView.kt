/*
 * Shows the linked PayPal wallet row. The account email and the unlink button appear only when the
 * caller supplies them.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brivivel.stagecoachbus.databinding.ViewPaymentOptionWalletBinding
import com.brivivel.stagecoachbus.utils.visible

class PayPalPaymentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewPaymentOptionWalletBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns null and leaves the email view untouched when email is null. Otherwise it sets the
     * text and shows the view.
     */
    fun setAccountEmail(email: String?): Unit? = with(binding) {
        email?.let {
            accountEmail.text = it
            accountEmail.visible()
        }
    }

    fun setupListeners(onWalletClick: (() -> Unit)? = null, onUnlinkClick: (() -> Unit)? = null) {
        with(binding) {

            // The unlink button is visible only when an unlink callback is passed and is hidden
            // otherwise.
            unlinkPayPalButton.isVisible = onUnlinkClick != null
            unlinkPayPalButton.setOnClickListener { onUnlinkClick?.invoke() }

            // A null wallet callback still leaves the container clickable, but a tap does nothing.
            walletContainer.setOnClickListener { onWalletClick?.invoke() }
        }
    }

}
