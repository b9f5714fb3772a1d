/*
 * Shows the app-update dialog with three clickable views. Two of them run the optional dismiss
 * callback and then close the dialog. The third runs the optional link callback, closes the dialog
 * and opens a web page. Callers set the callbacks before any click, and a null callback is
 * skipped.
 */
package com.brivivel.stagecoachbus.views.alert

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.DialogAppUpdateBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.menu.WebViewActivity

class AppUpdateDialogFragment : BaseDialogFragment(R.layout.dialog_app_update) {

  private val binding by FragmentViewBindingDelegate(this, DialogAppUpdateBinding::bind)

  var onDismissClicked: (() -> Unit)? = null
  var onLinkClicked: (() -> Unit)? = null

  private fun dismissWithCallback() {
    onDismissClicked?.invoke()
    dismiss()
  }

  private fun openLinkAndDismiss() {
    onLinkClicked?.invoke()
    dismiss()
    // The web activity starts after dismiss, using the fragment's context and the beta-version
    // title and support-link strings.
    startActivity(WebViewActivity.createIntent(requireContext(), getString(R.string.betaVersion), getString(R.string.link_sc_beta_support)))
  }

  private fun onDismissClick(v: View) {
    dismissWithCallback()
  }

  private fun onCloseClick(v: View) {
    dismissWithCallback()
  }

  private fun handleLinkClick(v: View) {
    openLinkAndDismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      k.setOnClickListener(this@AppUpdateDialogFragment::handleLinkClick)
      b.setOnClickListener(this@AppUpdateDialogFragment::onDismissClick)
      c.setOnClickListener(this@AppUpdateDialogFragment::onCloseClick)
    }
  }

  companion object
}
