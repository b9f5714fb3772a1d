/*
 * Shows an email alert dialog whose message carries an inline icon in place of a text placeholder,
 * and whose two buttons both just dismiss it. The icon span is built in onViewCreated because the
 * binding only exists once the view has been created. The click listeners are wired after that.
 */
package com.brivivel.stagecoachbus.views.alert

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.DialogEmailAlertBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class EmailAlertDialogFragment : BaseDialogFragment(R.layout.dialog_email_alert) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, DialogEmailAlertBinding::bind)
    private val binding by bindingDelegate

    // Replaces the "%icon%" placeholder in the message with the drawable
    private fun applyIconSpan() {
        val text = requireContext().getString(R.string.email_alert_dialog_text)
        val spannable = SpannableString(text)

        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.email_files_dark_blue,
            null
        )

        // If the drawable can't be loaded, the message text view keeps whatever text the layout
        // gave it.
        if (drawable != null) {
            // ImageSpan draws the drawable within its bounds, so bounds must be set first; using
            // the intrinsic size renders the icon at its natural size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            val pattern = "%icon%"
            // setSpan needs a valid start, so the string resource must contain the placeholder.
            // The span covers all six characters, for example start 10 gives the range 10 to 16,
            // and the icon is drawn over that range.
            val start = text.indexOf(pattern)
            spannable.setSpan(
                imageSpan,
                start,
                start + pattern.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.alertMessage.text = spannable
        }
    }

    private fun onFirstButtonClick(v: View) {
        dismiss()
    }

    private fun onSecondButtonClick(v: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyIconSpan()
        binding.okButton.setOnClickListener(::onFirstButtonClick)
        binding.closeButton.setOnClickListener(::onSecondButtonClick)
    }
}
