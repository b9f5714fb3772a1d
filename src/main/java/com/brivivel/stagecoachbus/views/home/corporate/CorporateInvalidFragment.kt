/*
 * Shows a dialog with a message taken from its arguments and a close button. Closing always
 * dismisses the dialog, and when the host activity is MyBasketActivity it finishes that activity
 * as well. Build it with newInstance so the message is in the arguments.
 */
package com.brivivel.stagecoachbus.views.home.corporate

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentCorporateInvalidBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity

class CorporateInvalidFragment : BaseDialogFragment(R.layout.fragment_corporate_invalid) {

  private val binding by FragmentViewBindingDelegate(this, FragmentCorporateInvalidBinding::bind)

  companion object {
    // Each read builds a new fragment with no arguments, so its message text ends up empty.
    @JvmStatic
    val instance: CorporateInvalidFragment
      get() = CorporateInvalidFragment()

    @JvmStatic
    val KEY: String = "CorporateInvalidFragment"

    @JvmStatic
    fun newInstance(message: String?): CorporateInvalidFragment {
      return CorporateInvalidFragment().apply {
        // Stores the message under KEY, the same key onViewCreated reads it back from.
        arguments = bundleOf(KEY to message)
      }
    }
  }


  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.closeButton.setOnClickListener { onCloseClicked(it) }
    // getString with a default gives "" when the key is absent or holds null, and arguments itself
    // is null for fragments made through instance.
    var message = arguments?.getString(KEY, "")

    binding.messageText.text = message
  }

  private fun onCloseClicked(view: View) {
    // In any other host activity only the dialog closes.
    if (activity is MyBasketActivity)
      activity?.finish()
    dismiss()
  }
}
