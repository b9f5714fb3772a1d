/*
 * Lets the user pick an address from a postcode lookup, in a dialog driven by a presenter.
 * Injection happens in onCreate, and onViewCreated then asks the presenter to search by post code;
 * the presenter answers through showAddresses or showNoResults. A row that needs narrowing sends
 * its address back to the presenter for a deeper search, and those results redraw the list. Any
 * other row posts the wrapped address as a fragment result and closes the dialog. The bottom
 * button ends the dialog with RESULT_CANCELED instead.
 */
package com.brivivel.stagecoachbus.views.account

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentMyAccountFindAddressBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterDialog
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import org.parceler.Parcels

class MyAccountFindAddressFragment :
        BasePresenterDialog<MyAccountFindAddressPresenter, MyAccountFindAddressView, EmptyViewState>(R.layout.fragment_my_account_find_address),
        MyAccountFindAddressView {

    private val binding by FragmentViewBindingDelegate(this, FragmentMyAccountFindAddressBinding::bind)

    private val navArgs by navArgs<MyAccountFindAddressFragmentArgs>()

    override fun getPresenterFactory(): PresenterFactory<MyAccountFindAddressPresenter> {
        return MyAccountFindAddressPresenterFactory((requireActivity().application as SCApplication))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFragmentComponents()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A post code in the arguments bundle wins over the navigation argument
        presenter.searchAddressesByPostCode(arguments?.getString(KEY_POST_CODE) ?: navArgs.postCode, null)

        // The prompt text is hidden when the fromNewCard navigation argument is true and shown
        // otherwise.
        binding.selectYourAddressText.visibleOrGone(!isFromNewCardFragment)

        binding.button.setOnClickListener {
            cancelSelection()
        }
    }

    override fun showAddresses(addressListFromPostCode: List<LoqateAddress>) {
        // Clears earlier rows so that each presenter response, including one from a deeper search,
        // replaces the list rather than adding to it.
        binding.addressesContainer.removeAllViews()

        addressListFromPostCode.forEach { address ->
            val selectAddressSingleView = SelectAddressSingleView(requireContext())

            // Holds the result of isAddressIsNotFinal(). When it is true, the row shows a chevron
            // and a tap searches further instead of selecting the address.
            val addressIsFinal = address.isAddressIsNotFinal()

            selectAddressSingleView.setAddressString(address)

            selectAddressSingleView.setChevronVisibility(addressIsFinal)

            if (addressIsFinal) {
                selectAddressSingleView.setOnClickListener {
                    presenter.searchByAddress(address)
                }

            } else {
                selectAddressSingleView.setOnClickListener {
                    // The address is wrapped with Parceler and sent under "extra_address" to any
                    // listener for the "extra_find_address_request" key, and then the dialog is
                    // dismissed.
                    val result = bundleOf(
                            "extra_address" to Parcels.wrap(address)
                    )
                    setFragmentResult(
                            "extra_find_address_request",
                            result
                    )
                    dismiss()
                }
            }
            binding.addressesContainer.addView(selectAddressSingleView)
        }
    }

    override fun onPresenterReady(presenter: MyAccountFindAddressPresenter) {
        // ignore
    }

    override fun showNoResults() {
        with(binding) {
            noResults.visible()
            addressesContainer.gone()
        }
    }

    private fun cancelSelection() {
        // Passes RESULT_CANCELED with an empty Intent, so no address goes back to the caller.
        finishWithResult(RESULT_CANCELED, Intent())
    }

    companion object {

        private const val KEY_POST_CODE = "postCode"
    }

    private val isFromNewCardFragment: Boolean
        get() = navArgs.fromNewCard
}
