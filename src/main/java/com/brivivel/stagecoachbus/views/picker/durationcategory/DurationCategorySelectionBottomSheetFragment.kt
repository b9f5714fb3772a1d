/*
 * Bottom sheet that lists duration categories as radio buttons and hands the picked one to its
 * parent fragment. The categories travel in the fragment arguments from newInstance to
 * onViewCreated, where DurationSelectionView builds the buttons. Checking a button reports the
 * matching item and closes the sheet, while the confirm button only closes it. The listener is
 * taken from the parent fragment in onAttach and cleared in onDetach, and the dialog expands to
 * its full content height whenever it is shown.
 */
package com.brivivel.stagecoachbus.views.picker.durationcategory

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDurationCategorySelectionBottomSheetDialogBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.filters.FilterItem

class DurationCategorySelectionBottomSheetFragment() : BottomSheetDialogFragment(R.layout.fragment_duration_category_selection_bottom_sheet_dialog) {

    private var listener: DurationCategorySelectorListener? = null

    private val binding: FragmentDurationCategorySelectionBottomSheetDialogBinding by FragmentViewBindingDelegate(this, FragmentDurationCategorySelectionBottomSheetDialogBinding::bind)

    companion object {
        fun newInstance(categories: List<FilterItem>) = DurationCategorySelectionBottomSheetFragment().apply {
            // The "CATEGORY_LIST" key must match the one read in onViewCreated.
            arguments = bundleOf(
                    "CATEGORY_LIST" to categories
            )
        }
    }

    interface DurationCategorySelectorListener {
        fun onCategorySelected(selected: FilterItem)
    }

    /**
     * Runs from the show listener. The Material design_bottom_sheet frame is sized to its content
     * and its peek height is set to its measured height, so the sheet opens fully instead of
     * stopping at the default peek height.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val params = bottomSheet.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = params
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.setPeekHeight(bottomSheet.measuredHeight)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelableArrayList<FilterItem>("CATEGORY_LIST")?.let {
            binding.durationSelection.setUpDurationCategories(it as List<FilterItem>,){ selected ->
                selected?.let { listener?.onCategorySelected(it) }
                dismiss()
            }
        }
        binding.confirmButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Use the parent fragment as listener if it implements DurationCategorySelectorListener
        if (parentFragment is DurationCategorySelectorListener) {
            // When the parent is not a DurationCategorySelectorListener, listener stays null and a
            // selection only dismisses the sheet.
            listener = parentFragment as? DurationCategorySelectorListener
        }
    }
}
