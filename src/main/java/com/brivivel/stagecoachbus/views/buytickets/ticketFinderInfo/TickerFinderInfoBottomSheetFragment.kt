/*
 * A bottom sheet that shows ticket finder information and closes when the user taps the confirm
 * button, the close icon or the title. Before creation it injects itself with a fragment component
 * built from the host activity's components. The view binding is read only after the view exists.
 */
package com.brivivel.stagecoachbus.views.buytickets.ticketFinderInfo

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentTicketFinderInformationBottomSheetBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity

class TickerFinderInfoBottomSheetFragment : BottomSheetDialogFragment(R.layout.fragment_ticket_finder_information_bottom_sheet) {

    /**
     * The delegate binds the layout inflated from the constructor's layout resource, so the
     * binding property is usable from onViewCreated on.
     */
    private val bindingDelegate = FragmentViewBindingDelegate(
        this,
        FragmentTicketFinderInformationBottomSheetBinding::bind
    )
    private val binding: FragmentTicketFinderInformationBottomSheetBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three views do the same thing: dismiss the sheet, with no result passed back.
        binding.apply {
            confirmButton.setOnClickListener { dismiss() }
            closeIcon.setOnClickListener { dismiss() }
            titleText.setOnClickListener { dismiss() }
        }
    }
    /**
     * Injection runs before super.onCreate, so anything injected is in place before the base
     * fragment's creation work. It requires the host activity to be an SCActivity and its
     * application to be SCApplication, or the casts throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as SCApplication)
            .createFragmentComponents(
                (requireActivity() as SCActivity).activityComponents(),
                this
            )
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    companion object
}
