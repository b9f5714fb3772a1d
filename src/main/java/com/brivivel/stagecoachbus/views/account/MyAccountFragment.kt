/*
 * Shows the signed-in customer's account screen: personal details, saved addresses, marketing
 * opt-in, the biometric login toggle, the PAYG and employer scheme panels, and account closure.
 * onViewCreated wires the click listeners and then calls loadAccountData, which fetches details
 * and addresses on the io scheduler with RxJava and renders them on the main thread. Each
 * subscription is handed to addDisposable. The loaded customerDetails, customerAddresses,
 * billingAddress and addressUuidToDelete are shared state that later clicks read. Edit screens
 * report back through activity result launchers that trigger reloads, and deleting an address
 * takes two steps: onRemoveAddress records the UUID and navigates, and a navigation result then
 * performs the delete.
 */
package com.brivivel.stagecoachbus.views.account

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.BackendUrlProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentMyAccountBinding
import com.brivivel.stagecoachbus.databinding.LayoutEmployerTravelSchemeBinding
import com.brivivel.stagecoachbus.databinding.ScreenMyAccountBinding
import com.brivivel.stagecoachbus.databinding.ToolbarWithoutRefreshBinding
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.logic.BiometricPromptManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.model.customeraccount.BooleanValueUpdate
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAccountResponse
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsQuery
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsRequest
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.utils.SCAlertDialogBuilder
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.contactless.ContactlessActivity
import com.brivivel.stagecoachbus.views.menu.WebViewActivity

import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable

class MyAccountFragment : BaseFragmentWithTopBar() {
    private lateinit var binding: FragmentMyAccountBinding
    private lateinit var screenBinding: ScreenMyAccountBinding

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var biometricPromptManager: BiometricPromptManager

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var backendUrlProvider: BackendUrlProvider

    /**
     * Last details received from getUserAccountDetails, and null until then. While it is null the
     * touch ID section stays hidden and marketing switch changes are dropped.
     */
    private var customerDetails: CustomerDetails? = null
    /**
     * The address list currently rendered. handleAddressDeleted filters it after a delete, and a
     * null list means a delete response is ignored.
     */
    private var customerAddresses: List<CustomerAddress>? = null
    /**
     * Set only when the user taps the row flagged as default billing address. setUpDefaultAddress
     * falls back to it when an address fetch returns nothing or fails.
     */
    private var billingAddress: CustomerAddress? = null
    /**
     * UUID recorded by onRemoveAddress before navigating to the delete confirmation. It is read
     * again when the confirmation result arrives and when filtering the list afterwards.
     */
    private var addressUuidToDelete: String? = null
    /**
     * Gate for the marketing switch listener, so that switch changes made before details have been
     * applied are not sent to the server.
     */
    private var detailsLoaded = false
    private var toolbarBasketCount: SCTextView? = null

    /**
     * The navigator is built on first access, bound to this fragment.
     */
    private val navigatorLazy = lazy { MenuNavigator<MyAccountFragment>(this) }
    private val navigator: MenuNavigator<MyAccountFragment>? get() = navigatorLazy.value

    /**
     * Registered as a property initializer, because activity result launchers must be registered
     * before the fragment is created. Only ADDRESS_UPDATED_RESULT_CODE triggers a refetch, and any
     * other result, including cancel, leaves the list as it is.
     */
    private val addressResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ADDRESS_UPDATED_RESULT_CODE) {
                getCustomerAddress()
            }
        }
    /**
     * After a successful edit, both the details and the corporate status are refreshed, because an
     * edit may affect either.
     */
    private val detailsResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == DETAILS_UPDATED_RESULT_CODE) {
                getUserAccountDetails()
                reloadCustomerAccount()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        // The screen content is a separate layout inside the fragment layout, so it gets its own
        // binding from the included root view.
        screenBinding = ScreenMyAccountBinding.bind(binding.screenContent.root)
        // This is reset on every new view, so the switch on a recreated view ignores changes until
        // fresh details arrive.
        detailsLoaded = false
        return binding.root
    }

    /**
     * This runs on every resume, so the biometric section reflects any change made in system
     * security settings after startTouchIdSetup sent the user there.
     */
    override fun onResume() {
        super.onResume()
        brivivelTagManager.logScreenView(getTitle(), MyAccountFragment::class.java.simpleName)
        binding.toolbar.basketCount.gone()
        binding.toolbar.basketButton.gone()
        trackOpenScreen()
        setUpTouchIdSection()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.setupTouchId.setOnClickListener { startTouchIdSetup() }
        screenBinding.emailNotVerifiedPanel.setOnClickListener { onClickEmailNotVerifiedPanel() }
        // Writing isChecked programmatically also fires this listener. That is why the
        // detailsLoaded check matters.
        screenBinding.marketingOptInSwitch.setOnCheckedChangeListener { _, checked ->
            // Ignore changes made while the account details are still being loaded
            if (detailsLoaded) {
                customerDetails?.let {
                    // The in-memory details are updated first and the server update is
                    // fire-and-forget. A failed update is not reported and does not revert the
                    // switch.
                    it.marketingOptIn = checked
                    screenBinding.marketingOptInSwitch.isChecked = checked
                    updateMarketingOptIn(checked)
                }
            }
        }
        screenBinding.editPersonalDetails.setOnClickListener { openEditPersonalDetails() }
        setUpAddAddressButton()
        setUpChangePasswordButton()
        screenBinding.root.findViewById<View>(R.id.paymentSettings).setOnClickListener { openPaymentSettings() }
        setupPAYGPanel()
        setupCorporateEnrollmentView()
        screenBinding.linkText.setOnLinkClickListener {
            navigator?.toLinkedPage()
            true
        }
        screenBinding.closeAccount.setOnClickListener { onCloseAccountBtnClicked() }
        setUpToolbar()
        // Loading starts only after every listener is wired, so results always land on a fully
        // set-up view.
        loadAccountData()

        // The app-wide bus is listened to for the whole view lifetime, so a login that completes
        // elsewhere reloads this screen's data.
        addDisposable(
            SCApplication.getInstance().bus
                .subscribe(EventBusConsumer()),
        )

        // The caller can ask to open the screen scrolled to the PAYG panel. The scroll is posted
        // so it runs after layout, when the panel's top offset is known.
        if (arguments?.getBoolean("focus_payg_panel", false) == true) {
            screenBinding.scrollView.post {
                screenBinding.scrollView.smoothScrollTo(0, screenBinding.paygPanel.root.top)
            }
        }

        // This fires when the delete-address confirmation returns a requestDeleteAddress result.
        // If no UUID was recorded, or it is empty, nothing is sent.
        observeNavigationResult(R.id.myAccountFragment, arrayOf("requestDeleteAddress")) {
            val uuid = addressUuidToDelete
            if (!uuid.isNullOrEmpty()) {
                addDisposable(
                    Observable
                        .fromCallable {
                            // The field is read again here on the io thread, not from the local
                            // uuid captured above.
                            customerAccountManager.deleteAddress(addressUuidToDelete!!)
                        }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                handleAddressDeleted(it)
                            },
                            { throwable ->
                                CrashlyticsLogger.logThrowable(throwable)
                            },
                        ),
                )
            }
        }
    }

    private fun showOperationSuccess() {
        OperationSuccessFragment.newInstance(getString(com.brivivel.stagecoachbus.R.string.label_email_verified_success))
            .show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }

    /**
     * The list is rebuilt locally instead of being refetched. Nothing happens unless the server
     * reports success and a list is loaded. For example, with rows whose UUIDs are "AB1", "cd2"
     * and "ef3" and addressUuidToDelete "ab1", the case-insensitive match drops the first row and
     * leaves two rows.
     */
    private fun handleAddressDeleted(response: CustomerAccountResponse) {
        if (response.success() && customerAddresses != null) {
            OperationSuccessFragment.newInstance(getString(com.brivivel.stagecoachbus.R.string.label_address_removed_success))
                .show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
            val updated = ArrayList<CustomerAddress>()
            for (address in customerAddresses!!) {
                if (!address.addressUuid.equals(addressUuidToDelete, ignoreCase = true)) {
                    updated.add(address)
                }
            }
            customerAddresses = updated
            setUpCustomerAddresses(updated)
        }
    }

    /**
     * All three touch ID views are hidden together, for social accounts and for devices without
     * biometric hardware.
     */
    private fun hideTouchIdSection() {
        screenBinding.enableTouchIdSection.gone()
        screenBinding.setupTouchId.gone()
        screenBinding.textFingerprintScanExplain.gone()
    }

    /**
     * Only LoginSuccessEvent is acted on, and every other bus event is ignored.
     */
    private inner class EventBusConsumer : Consumer<Any> {
        override fun accept(event: Any) {
            if (event is LoginSuccessEvent) {
                loadAccountData()
            }
        }
    }

    override fun getTitle(): String = getString(com.brivivel.stagecoachbus.R.string.title_my_account)

    /**
     * This handles results of screens started with request codes rather than launchers. Edit
     * details only refreshes the details, while password approval reloads everything, but only
     * when the result is OK and the extra is true.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EDIT_DETAILS_REQUEST_CODE -> {
                if (resultCode == DETAILS_UPDATED_RESULT_CODE) {
                    getUserAccountDetails()
                }
            }

            PASSWORD_APPROVAL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val passwordApproved = data.getBooleanExtra("is_password_approved", false)
                    if (passwordApproved) {
                        loadAccountData()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView and onViewCreated use the injected managers.
        fragmentComponents.inject(this)
        brivivelTagManager.logEventWithData("mm_my_account_opened")
    }

    private fun openAddAddress() {
        navigator?.launchMyAccountAddress(addressResultLauncher, null)
    }

    private fun openChangePassword() {
        // Accounts created through social sign-in have no password to change, so an advisory
        // dialog is shown instead of navigating.
        if (customerDetails?.isSocialAccount() == true) {
            showErrorScreen(
                com.brivivel.stagecoachbus.R.string.label_account_closure_alert_title,
                com.brivivel.stagecoachbus.R.string.label_account_closure_password_info,
                com.brivivel.stagecoachbus.R.string.btn_ok,
            )
            return
        }
        navigator?.toChangePassword()
    }

    private fun openEditPersonalDetails() {
        navigator?.launchMyAccountEdit(detailsResultLauncher)
    }

    private fun onEditAddressClicked(customerAddress: CustomerAddress) {
        brivivelTagManager.logEventWithData("mm_delete_or_edit_address")
        navigator?.launchMyAccountAddress(addressResultLauncher, customerAddress)
    }

    /**
     * This asks the server to resend the verification email. On success the panel is hidden,
     * through a post on the panel itself, and a confirmation is shown. A false result shows a
     * generic toast, and an exception is only logged.
     */
    private fun onClickEmailNotVerifiedPanel() {
        addDisposable(
            Observable
                .fromCallable {
                    customerAccountManager.resendVerificationEmail()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        if (success) {
                            showOperationSuccess()
                            screenBinding.emailNotVerifiedPanel.post { screenBinding.emailNotVerifiedPanel.gone() }
                        } else {
                            showErrorMessage(getString(com.brivivel.stagecoachbus.R.string.label_general_error_message))
                        }
                    },
                    { throwable -> throwable?.let { CrashlyticsLogger.logThrowable(it) } },
                ),
        )
    }

    private fun onCorporateEnrollmentClicked() {
        navigator?.toCorporateEnrollment(null)
    }

    private fun openPaymentSettings() {
        navigator?.toPayments()
    }

    /**
     * The default-billing flag is set on the passed object before it is stored. On success the
     * addresses are refetched, so every row's flag comes from the server rather than from local
     * state.
     */
    fun onClickSetBillingAddress(customerAddress: CustomerAddress) {
        brivivelTagManager.logEventWithData("mm_select_billing_address")
        customerAddress.defaultBillingAddress = true
        addDisposable(
            Observable
                .fromCallable {
                    customerAccountManager.storeAddress(customerAddress)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success()) {
                            getCustomerAddress()
                        } else {
                            showErrorMessage(getString(com.brivivel.stagecoachbus.R.string.label_general_error_message))
                        }
                    },
                    { throwable ->
                        throwable?.let { CrashlyticsLogger.logThrowable(it) }
                    },
                ),
        )
    }

    /**
     * A null or empty result, or an error, falls back to setUpDefaultAddress. That shows only the
     * remembered billing address, or leaves the current rows if none is known.
     */
    private fun getCustomerAddress() {
        addDisposable(
            Observable
                .fromCallable {
                    customerAccountManager.getCustomerAddresses()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (!result.isNullOrEmpty()) {
                            customerAddresses = result.toList()
                            setUpCustomerAddresses(result)
                        } else {
                            setUpDefaultAddress()
                        }
                    },
                    { throwable ->
                        throwable?.let { CrashlyticsLogger.logThrowable(it) }
                        setUpDefaultAddress()
                    },
                ),
        )
    }

    /**
     * This fetches fresh details, and the filter turns an unsuccessful response into an empty
     * stream. switchIfEmpty then substitutes the cached details. An exception from the fresh call
     * goes to the error handler and gets no fallback. A result whose customerDetails is null
     * changes nothing on screen.
     */
    private fun getUserAccountDetails() {
        addDisposable(
            Observable
                .fromCallable { customerAccountManager.customerDetails }
                .filter { it.success() }
                // Fall back to the cached details when the fresh request does not succeed
                .switchIfEmpty(
                    Observable.fromCallable {
                        customerAccountManager.cachedCustomerDetails
                    },
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        result.customerDetails?.let { customerDetails ->
                            this@MyAccountFragment.customerDetails = customerDetails
                            // setUpAccountDetails already sets detailsLoaded. The touch ID section
                            // is rebuilt here because it depends on customerDetails, which has
                            // just arrived.
                            setUpAccountDetails(this@MyAccountFragment.customerDetails!!)
                            detailsLoaded = true
                            setUpTouchIdSection()
                        }
                    },
                    { throwable ->
                        throwable?.let { CrashlyticsLogger.logThrowable(it) }
                    },
                ),
        )
    }

    private fun openWebPage(
        url: String,
        title: String,
    ) {
        startActivity(WebViewActivity.createIntent(requireContext(), url, title))
    }

    /**
     * This chooses one of three states. Without details, or for a social account, or without
     * biometric hardware, the section is hidden. With biometrics usable, the enable switch is
     * shown with the stored state. Otherwise a setup button pointing to system settings is shown.
     */
    private fun setUpTouchIdSection() {
        if (customerDetails == null || customerDetails!!.isSocialAccount()) {
            hideTouchIdSection()
            return
        }
        if (!biometricPromptManager.isBiometricPromptHardwareAvailable()) {
            brivivelTagManager.logEventWithData("mm_biometrics")
            hideTouchIdSection()
            return
        }
        if (biometricPromptManager.isBiometricPromptAvailable()) {
            screenBinding.enableTouchIdSection.visible()
            screenBinding.textFingerprintScanExplain.visible()
            screenBinding.setupTouchId.gone()
            // On the first call the stored state is applied before the listener is attached, so
            // loading the switch does not write the value back.
            screenBinding.enableTouchIdSwitch.isChecked = biometricPromptManager.isBiometricPromptEnabled()
            // The new state is persisted on the io thread with no completion handling. The
            // analytics event is sent only when the switch is turned on.
            screenBinding.enableTouchIdSwitch.setOnCheckedChangeListener { _, isChecked ->
                addDisposable(
                    Completable
                        .fromAction { biometricPromptManager.setBiometricPromptEnabled(isChecked) }
                        .subscribeOn(Schedulers.io())
                        .subscribe(),
                )
                if (isChecked) {
                    brivivelTagManager.logEventWithData("mm_setup_biometrics")
                }
            }
        } else {
            screenBinding.enableTouchIdSection.gone()
            screenBinding.textFingerprintScanExplain.visible()
            screenBinding.setupTouchId.visible()
        }
    }

    /**
     * The employer travel scheme panel is always made visible, and its button opens corporate
     * enrollment with no preset argument.
     */
    private fun setupCorporateEnrollmentView() {
        val corporateBinding = LayoutEmployerTravelSchemeBinding.bind(screenBinding.employerTravelScheme.root)
        corporateBinding.root.visible()
        corporateBinding.enrollButton.setOnClickListener {
            onCorporateEnrollmentClicked()
        }
    }

    private fun setupPAYGPanel() {
        // The PAYG panel's two entries open the contactless screens.
        screenBinding.paygPanel.journeysText.setOnClickListener { onJourneysAndPaymentsClick() }
        screenBinding.paygPanel.paymentsText.setOnClickListener { onManagePaymentCardsClick() }
    }

    /**
     * This opens the contactless screen directly at its cards destination. The journeys entry
     * below starts at a combined destination instead.
     */
    private fun onManagePaymentCardsClick() {
        brivivelTagManager.logEventWithData("payg_manage_payment_cards")
        startActivity(
            ContactlessActivity.createIntent(requireContext(), ContactlessActivity.StartDestination.CARDS),
        )
    }

    private fun onJourneysAndPaymentsClick() {
        brivivelTagManager.logEventWithData("payg_journeys_and_payments_tapped")
        startActivity(
            ContactlessActivity.createIntent(
                requireContext(),
                ContactlessActivity.StartDestination.JOURNEYS_PAYMENTS_CARDS,
            ),
        )
    }

    private fun onFindOutMoreAboutPaygClick() {
        brivivelTagManager.logEventWithData("payg_find_out_more_about_tapped")
        openWebPage(getString(R.string.url_payg_find_out_more), getString(R.string.title_payg_web_page))
    }

    private fun onPaygContactUsClick() {
        brivivelTagManager.logEventWithData("payg_contact_us_tapped")
        openWebPage(getString(R.string.url_payg_contact_us), getString(R.string.title_contact_us))
    }

    private fun onPaygPleaseNoteLinkClick(url: String) {
        brivivelTagManager.logEventWithData("payg_please_note_link")
        openWebPage(url, getString(R.string.title_payg_web_page))
    }

    /**
     * This shows a single-button advisory whose only action dismisses it. It is used for errors
     * that need acknowledgement rather than a toast.
     */
    private fun showErrorScreen(
        titleRes: Int,
        messageRes: Int,
        okBtnTitleRes: Int,
    ) {
        OneActionBtnAndImageAdvisoryFragment
            .newInstance(
                getString(titleRes),
                getString(messageRes),
                null,
                getString(okBtnTitleRes),
            ).apply {
                btnOnClickListener = { dialogFragment ->
                    dialogFragment.dismissDialog()
                }
            }.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    private fun showErrorMessage(message: String?) {
        showToast(message)
    }

    /**
     * The closure confirmation has two buttons. The first only dismisses the dialog, and the
     * second dismisses it and then navigates to the close-account flow.
     */
    private fun onCloseAccountBtnClicked() {
        val fragment =
            AccountClosureConfirmationAdvisoryFragment
                .newInstance()
                .apply {
                    firstBtnClickListener = { advisoryFragment ->
                        advisoryFragment.dismissDialog()
                    }
                    secondBtnClickListener = { advisoryFragment ->
                        advisoryFragment.dismissDialog()
                        this@MyAccountFragment.navigator?.toCloseAccount()
                    }
                }
        fragment.show(childFragmentManager, null)
    }

    /**
     * This sends the user to system security settings. onResume then re-evaluates the touch ID
     * section when they come back.
     */
    private fun startTouchIdSetup() {
        biometricPromptManager.openSecuritySettings(this)
        brivivelTagManager.sendTagWithData(
            "touchidSetupMyAccClickEvent",
        )
    }

    /**
     * The update carries the customer UUID and only the marketing opt-in field, wrapped in
     * BooleanValueUpdate. Errors thrown by the store call are not handled here.
     */
    private fun updateMarketingOptIn(newOptIn: Boolean) {
        val request =
            StoreCustomerDetailsRequest(
                customerUuid = secureUserInfoManager.customerUUID,
                marketingOptIn = BooleanValueUpdate(newOptIn),
            )
        val query = StoreCustomerDetailsQuery(request)
        addDisposable(
            Completable
                .fromAction { customerAccountManager.storeCustomerDetails(query) }
                .subscribeOn(Schedulers.io())
                .subscribe(),
        )
    }

    /**
     * The corporate status check runs fire-and-forget on the io thread, and its result is not used
     * by this screen.
     */
    private fun reloadCustomerAccount() {
        addDisposable(
            Completable
                .fromCallable { customerAccountManager.checkCorporateStatusAndNotify(false) }
                .subscribeOn(Schedulers.io())
                .subscribe(),
        )
    }

    /**
     * The details and address requests run as independent streams, so either can finish first or
     * fail alone. Offline, neither runs and only a generic toast is shown.
     */
    private fun loadAccountData() {
        if (isNetworkConnected) {
            getUserAccountDetails()
            getCustomerAddress()
        } else {
            showToastFromResource(com.brivivel.stagecoachbus.R.string.label_general_error_message)
        }
    }

    /**
     * The names are written back to secure storage as well as shown, so other screens that read
     * them see the latest values.
     */
    private fun setUpAccountDetails(customerDetails: CustomerDetails) {
        secureUserInfoManager.firstName = customerDetails.firstName
        secureUserInfoManager.lastName = customerDetails.lastName

        // The name is joined with a single space, so first name "Ann" and last name "Lee" display
        // as "Ann Lee".
        val name = customerDetails.firstName + " " + customerDetails.lastName
        screenBinding.nameText.text = name
        screenBinding.emailText.text = customerDetails.emailAddress

        // The unverified-email panel is shown only when the email is unverified and the hide flag
        // in secure storage is not set.
        val emailNotVerified =
            !customerDetails.emailVerified && !secureUserInfoManager.isVerifyEmailToHide
        screenBinding.emailNotVerifiedPanel.visibility = if (emailNotVerified) View.VISIBLE else View.GONE

        screenBinding.mobileText.text = customerDetails.mobileNumber

        // The switch is set before detailsLoaded becomes true, so the listener ignores this
        // programmatic change and does not send an update.
        screenBinding.marketingOptInSwitch.isChecked = customerDetails.marketingOptIn
        detailsLoaded = true
    }

    /**
     * All rows are rebuilt from scratch on each call, and a null list just clears the container.
     * Tapping the default billing row remembers it as billingAddress and offers delete and edit.
     * Other rows also offer make default.
     */
    private fun setUpCustomerAddresses(addressList: List<CustomerAddress>?) {
        screenBinding.addressesContainer.removeAllViews()
        addressList?.forEach { customerAddress ->
            val myAccountAddressesSingleView =
                MyAccountAddressesSingleView.create(activity)
            myAccountAddressesSingleView.setData(customerAddress)
            myAccountAddressesSingleView.setOnClickListener {
                brivivelTagManager.logEventWithData("mm_address_popover")
                if (customerAddress.defaultBillingAddress) {
                    billingAddress = customerAddress
                    setUpOnBillingAddressClick(customerAddress)
                } else {
                    setUpOnAddressClick(customerAddress)
                }
            }
            screenBinding.addressesContainer.addView(myAccountAddressesSingleView)
        }
    }

    /**
     * This replaces the list with the single remembered billing address. With no remembered
     * billing address, the list and rows are left unchanged.
     */
    private fun setUpDefaultAddress() {
        billingAddress?.let {
            customerAddresses = listOf(it)
            setUpCustomerAddresses(customerAddresses)
        }
    }

    /**
     * The menu for a non-default address has three actions: delete, edit and make default.
     */
    private fun setUpOnAddressClick(customerAddress: CustomerAddress) {
        SCAlertDialogBuilder(activity)
            .addAction(
                object : SCAlertDialogBuilder.SCAlertAction(
                    getString(com.brivivel.stagecoachbus.R.string.alert_button_delete),
                ) {
                    override fun onClick() {
                        onRemoveAddress(customerAddress)
                    }
                },
            ).addAction(
                object : SCAlertDialogBuilder.SCAlertAction(
                    getString(com.brivivel.stagecoachbus.R.string.alert_button_edit),
                ) {
                    override fun onClick() {
                        onEditAddressClicked(customerAddress)
                    }
                },
            ).addAction(
                object : SCAlertDialogBuilder.SCAlertAction(
                    getString(com.brivivel.stagecoachbus.R.string.alert_button_make_default),
                ) {
                    override fun onClick() {
                        onClickSetBillingAddress(customerAddress)
                    }
                },
            ).show()
    }

    /**
     * The default billing address gets no make-default action, since it already is the default.
     */
    private fun setUpOnBillingAddressClick(customerAddress: CustomerAddress) {
        SCAlertDialogBuilder(activity)
            .addAction(
                object : SCAlertDialogBuilder.SCAlertAction(
                    getString(com.brivivel.stagecoachbus.R.string.alert_button_delete),
                ) {
                    override fun onClick() {
                        onRemoveAddress(customerAddress)
                    }
                },
            ).addAction(
                object : SCAlertDialogBuilder.SCAlertAction(
                    getString(com.brivivel.stagecoachbus.R.string.alert_button_edit),
                ) {
                    override fun onClick() {
                        onEditAddressClicked(customerAddress)
                    }
                },
            ).show()
    }

    /**
     * Only the UUID is stored here, and the actual delete waits for the requestDeleteAddress
     * navigation result handled in onViewCreated.
     */
    fun onRemoveAddress(customerAddress: CustomerAddress) {
        brivivelTagManager.logEventWithData("mm_delete_or_edit_address")
        addressUuidToDelete = customerAddress.addressUuid
        navigator?.toDeleteAddress(customerAddress)
    }

    /**
     * Back simply delegates to the activity. The basket count view is kept, while onResume hides
     * the basket views.
     */
    private fun setUpToolbar() {
        val toolbarBinding = ToolbarWithoutRefreshBinding.bind(binding.toolbar.root)
        toolbarBinding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        toolbarBinding.toolbarTitle.text = getTitle()
        toolbarBasketCount = toolbarBinding.basketCount
    }

    private fun setUpAddAddressButton() {
        screenBinding.addAddress.setOnClickListener {
            brivivelTagManager.logEventWithData("mm_add_address")
            openAddAddress()
        }
    }

    private fun setUpChangePasswordButton() {
        screenBinding.changePassword.setOnClickListener {
            brivivelTagManager.logEventWithData("mm_change_password")
            openChangePassword()
        }
    }

    /**
     * These request and result codes connect this fragment with the screens it starts.
     * ADDRESS_UPDATED_RESULT_CODE is public, unlike the others, so code outside this class can
     * refer to it.
     */
    companion object {
        private const val EDIT_DETAILS_REQUEST_CODE: Int = 14353
        private const val DETAILS_UPDATED_RESULT_CODE: Int = 14354
        const val ADDRESS_UPDATED_RESULT_CODE: Int = 14356
        private const val PASSWORD_APPROVAL_REQUEST_CODE: Int = 16400
    }
}
