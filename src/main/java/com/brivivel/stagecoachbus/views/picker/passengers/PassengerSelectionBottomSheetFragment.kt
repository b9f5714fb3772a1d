/*
 * Presents a bottom sheet dialog where the user picks passenger counts for a journey, acting as
 * the view for a PassengerSelectionPresenter built by PassengerSelectionPresenterFactory. The
 * presenter pushes passenger classes and current counts in through setPassengerClasses and
 * showPassengerCounts, and both are forwarded to the passengerSelector in the layout. The
 * selector's totalPassengers LiveData controls whether the done button looks and acts enabled.
 * Pressing done hands the selector's total and per-code counts to the presenter, then dismisses
 * the sheet. On show, the sheet wraps its content and opens fully expanded.
 */
package com.brivivel.stagecoachbus.views.picker.passengers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentPassengerSelectionBottomSheetDialogBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterBottomSheetFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.utils.BuildUtils
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import java.util.EnumMap

class PassengerSelectionBottomSheetFragment : BasePresenterBottomSheetFragment<PassengerSelectionPresenter, PassengerSelectionView, EmptyViewState>(R.layout.fragment_passenger_selection_bottom_sheet_dialog),
    PassengerSelectionView {

    private val binding by FragmentViewBindingDelegate(this, FragmentPassengerSelectionBottomSheetDialogBinding::bind)
    private val navArgs : PassengerSelectionBottomSheetFragmentArgs by navArgs()

    companion object {
        fun newInstance(): PassengerSelectionBottomSheetFragment {
            return PassengerSelectionBottomSheetFragment()
        }
    }

    /**
     * Builds the dialog here so the sheet can be resized once it is shown. The sheet view is found
     * by the Material library's design_bottom_sheet id, and nothing changes if it is absent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                setupFullHeight(bottomSheet)
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // Using the sheet's measured height as the peek height, plus the expanded state,
                // makes it open at its content height instead of stopping part way.
                bottomSheetBehavior.setPeekHeight(bottomSheet.measuredHeight)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    override fun showPassengerCounts(passengerQuantityMap: EnumMap<PassengerClass.Code, Int>) {
        binding.passengerSelector.addPassengerItemsToContainer(passengerQuantityMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //update the max quantity description
        binding.description.text = getString(R.string.passenger_selector_description, BuildUtils.MAX_PASSENGERS_QUANTITY.toString())

        binding.doneButton.setOnClickListener {
            // UPDATE PASSENGERS
            presenter.saveJourneyPassengers(binding.passengerSelector.totalPassengers.value, binding.passengerSelector.passengerCodeQuantity.value)
            dismiss()
        }

        binding.passengerSelector.totalPassengers.observe(viewLifecycleOwner) {
            // Only a total of exactly zero disables done. A null total, meaning no value yet,
            // leaves it enabled; for example, totals 0 → off, 3 → on.
            setDoneButtonEnabled(it == null || it != 0)
        }
    }

    override fun showLoading(loading: Boolean) {
        // The progress bar and its background are always shown or hidden together.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.progressBarBackground.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onPresenterReady(presenter: PassengerSelectionPresenter) {

    }

    override fun getPresenterFactory(): PresenterFactory<PassengerSelectionPresenter> {
        return PassengerSelectionPresenterFactory(SCApplication.getInstance())
    }

    override fun setPassengerClasses(passengerClasses: Map<PassengerClass.Code, PassengerClass>) {
        binding.passengerSelector.setPassengerClasses(passengerClasses)
    }

    /**
     * Disabling here means not clickable and faded to alpha 0.5, while isEnabled is left
     * untouched, so only the fade signals the state.
     */
    private fun setDoneButtonEnabled(enabled : Boolean){
        val alpha = if(enabled) 1f else 0.5f
        binding.doneButton.isClickable  = enabled
        binding.doneButton.alpha = alpha
    }

    /**
     * Lets the bottom sheet wrap the height of its content
     */
    private fun setupFullHeight(view: View) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
    }
}
