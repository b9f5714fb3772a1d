/*
 * A dialog shown after a successful deactivation: its layout id goes to the base class
 * constructor, its views are reached through a binding delegate, and tapping its close button
 * dismisses it.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDeActivateSuccessBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class DeActivateSuccessFragment: BaseDialogFragment(R.layout.fragment_de_activate_success) {

    companion object

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentDeActivateSuccessBinding::bind)

    private val binding by bindingDelegate

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is read only after super.onViewCreated, once the view exists.
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

}
