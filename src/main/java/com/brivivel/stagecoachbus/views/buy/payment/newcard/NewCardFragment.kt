/*
 * Collects a new payment card and billing address, checks each field as it loses focus and all of
 * them again on pay, then asks NewCardPresenter for a transient token. The presenter answers
 * through setViewState, whose TransientToken case starts TakePaymentActivity with request code
 * 2001, handled in onActivityResult. Form contents live in screenState: onPause snapshots the
 * fields, onSaveInstanceState writes it to the bundle, restoreState reads it back and onResume
 * copies it into the fields. onViewCreated builds the lateinit validators before anything
 * validates, and its attachView pairs with unbindView in onDestroyView.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentNewCardBinding
import com.brivivel.stagecoachbus.logic.CardIODataFormatter
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress
import com.brivivel.stagecoachbus.navigation.BasketNavigator
import com.brivivel.stagecoachbus.utils.SecurityUtils
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.account.ErrorFocusable
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultHandler
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultListener
import com.brivivel.stagecoachbus.views.common.component.SpaceSpan
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.field.CvvFormEditField
import com.brivivel.stagecoachbus.views.field.FormCardNumberField
import com.brivivel.stagecoachbus.views.field.FormEditExpiryDateField
import com.brivivel.stagecoachbus.views.field.FormTextChangeListener
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.validation.AllowedCharsValidator
import com.brivivel.stagecoachbus.views.validation.AmexCardValidation
import com.brivivel.stagecoachbus.views.validation.LengthValidator
import com.brivivel.stagecoachbus.views.validation.LuhnAlgorithmValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyExpiryDateFieldValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.PostCodeValidator
import com.brivivel.stagecoachbus.views.validation.Validator
import io.card.payment.CreditCard
import javax.inject.Inject
import timber.log.Timber
import org.parceler.Parcels

/**
 * Implements NewCardContract.NewCardView so the presenter can push ViewState values into it
 * through setViewState; field injection happens in onAttach, before onViewCreated uses presenter.
 */
class NewCardFragment : BaseFragmentWithTopBar(R.layout.fragment_new_card), NewCardContract.NewCardView {

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentNewCardBinding::bind)
    private val binding by bindingDelegate

    /**
     * Kept lazy so BasketNavigator is only built on first use; navigator delegates to it.
     */
    private val navigatorLazy = lazy { BasketNavigator<NewCardFragment>(this) }
    private val navigator by navigatorLazy

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; startCardScan hands it to the navigator and results go to
     * cardScanResult.
     */
    private val cardScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        cardScanResult(result)
    }

    @Inject
    lateinit var presenter: NewCardPresenter

    @Inject
    lateinit var securityUtils: SecurityUtils

    /**
     * Snapshot of the form, written in onPause and by cardScanResult, restored from the bundle in
     * restoreState and applied to the fields in onResume; while it is null, onResume leaves the
     * fields as they are.
     */
    private var screenState: NewCardContract.NewCardScreenState? = null
    /**
     * First field that failed in the current validation pass; each setter fills it only while it
     * is still null, so the earliest failure in check order wins and focusFirstInvalidField
     * targets it.
     */
    private var firstInvalidView: View? = null
    /**
     * Limits scrolling to one field per pass: scrollToField sets it, and validateForm and
     * onFindAddressClick reset it.
     */
    private var scrolledToField = false
    /**
     * Set once the user confirms the exit dialog, so the next onBackPressed skips the dialog.
     */
    private var navigatingBack = false

    /**
     * Each validator is bound to its EditText in setUpValidator and reads that field's current
     * text when isValid is checked; the field handed to validateField only displays the error, so
     * the two arguments must match.
     */
    private lateinit var validatorNameOfCard: Validator
    private lateinit var validatorCardNumber: Validator
    private lateinit var validatorAmexCardNumber: Validator
    private lateinit var validatorExpiryDateOne: Validator
    private lateinit var validatorCVV: Validator
    private lateinit var validatorFirstName: Validator
    private lateinit var validatorLastName: Validator
    private lateinit var validatorPostCode: Validator

    private fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or one without the key leaves screenState unchanged; a present key whose
        // value is null or not a NewCardScreenState throws IllegalArgumentException.
        savedInstanceState?.let {
            if (it.containsKey("newCardScreenState")) {
                screenState = it.getParcelable<Parcelable>("newCardScreenState") as? NewCardContract.NewCardScreenState
                    ?: throw IllegalArgumentException("Bundle value for key 'newCardScreenState' was null")
            }
        }
    }

    private fun showAmexWarning() {
        // Shows the credit_card_amex_not_accepted dialog only when validatorAmexCardNumber passes.
        // The dialog only informs and does not block submission, since validateForm never consults
        // this validator.
        if (validatorAmexCardNumber.isValid) {
            val context = activity
            AlertDialog.Builder(context)
                .setMessage(R.string.credit_card_amex_not_accepted)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    private fun submitPayment() {
        // The text of e becomes the PAN and the text of f the CVV; month and year come from k as
        // separate values.
        val card = GetTransientTokenUseCase.Card(
            pan = binding.e.text,
            expirationMonth = binding.k.month,
            expirationYear = binding.k.year,
            cvv = binding.f.text
        )

        // The billing address comes from p whether it was typed in or filled from a looked-up
        // address.
        val address = binding.p.getAddress()
        // fall back to the address names when the name fields are blank
        address.firstName = binding.m.text?.takeIf { it.isNotBlank() } ?: address.firstName

        // Same fallback for the last name. Example: o left empty while p holds a last name, so p's
        // value is sent.
        address.lastName = binding.o.text?.takeIf { it.isNotBlank() } ?: address.lastName
        // saveCardDetails follows checkbox s; the token reply arrives later through setViewState,
        // whose TransientToken state carries the billing address and save flag on to
        // TakePaymentActivity.
        presenter.requestTransientToken(
            card = card,
            billingAddress = address,
            saveCardDetails = binding.s.isChecked
        )
    }

    private fun validateForm(): Boolean {
        // Reset so this pass records its own first invalid field and may scroll once.
        firstInvalidView = null
        scrolledToField = false
        var isValid = true
        // Written as validateField(...) && isValid rather than the reverse so every field is still
        // checked and shows its error after an earlier failure; isValid && validateField(...)
        // would short-circuit. Example: with the name invalid, the card number is still validated
        // and marked.
        isValid = validateField(binding.q, validatorNameOfCard, true) && isValid
        isValid = validateField(binding.e, validatorCardNumber, true) && isValid
        isValid = validateField(binding.k, validatorExpiryDateOne, true) && isValid
        isValid = validateField(binding.f, validatorCVV, true) && isValid

        isValid = validateField(binding.m, validatorFirstName, true) && isValid
        isValid = validateField(binding.o, validatorLastName, true) && isValid

        // With h visible the address fields in p are checked. Otherwise the form cannot pass: r
        // gets the select-address error, so an address must be looked up or entered manually
        // before paying.
        if (binding.h.isVisible) {
            // Clears any select-address error left on r by an earlier pass.
            binding.r.clearValidationError()
            if (!binding.p.isValid()) {
                if (firstInvalidView == null) {
                    // p's own first invalid field becomes the focus target only if none of the
                    // fields checked above failed.
                    firstInvalidView = binding.p.getFirstInvalidField()
                }
                brivivelTagManager.logEvent("cnp_format_check_expanded")
                isValid = false
            }
        } else {
            binding.r.setValidationError(getString(R.string.errorPostCodeSelectAddress))
            if (firstInvalidView == null) {
                firstInvalidView = binding.r
            }
            isValid = false
        }
        return isValid
    }

    private fun onPayButtonClick() {
        // Only a fully valid form hides the keyboard, submits and tracks add-payment-info;
        // otherwise the failure is logged and focus moves to the first invalid field.
        if (validateForm()) {
            hideKeyboard(binding.e)
            submitPayment()
            presenter.trackAddPaymentInfo()
        } else {
            brivivelTagManager.logEvent("cnp_inline_validation_incorrect")
            focusFirstInvalidField()
        }
    }

    /**
     * Clears earlier address errors before the manual fields are shown and enabled, and hides the
     * "enter manually" control.
     */
    private fun onEnterAddressManually() {
        binding.r.clearValidationError()
        binding.p.clearErrors()
        binding.h.isVisible = true
        binding.g.isVisible = false
        binding.p.isEnabled = true
    }

    private fun onFindAddressClick() {
        val postcodeEdit = binding.r
        // allow scrolling to an invalid field again
        scrolledToField = false
        // Only the postcode is validated here; a valid one is normalized in place, and that
        // normalized text is what the find-address screen receives.
        if (validateField(postcodeEdit, validatorPostCode, true)) {
            postcodeEdit.setText(PostCodeValidator.normalize(postcodeEdit.text))
            hideKeyboard(postcodeEdit)
            brivivelTagManager.logEvent("cnp_postcode_selector_opened")
            navigator.navigateToFindAddress(postcodeEdit.text)
            // The result listener is set on each click after navigating; the key check inside
            // repeats that key, and a bundle without extra_address is ignored.
            setFragmentResultListener("extra_find_address_request") { requestKey, b ->
                if (requestKey == "extra_find_address_request" && b.containsKey("extra_address")) {
                    val loqateAddress: LoqateAddress? =
                        Parcels.unwrap(b.getParcelable<Parcelable>("extra_address"))
                    // A missing address, or one whose id is null or blank, is only logged and
                    // nothing changes on screen; otherwise the presenter is asked for the full
                    // address, and setViewState's SetUpSelectedAddressDetails case is where a
                    // retrieved address fills p.
                    if (loqateAddress == null || loqateAddress.id.isNullOrBlank()) {
                        Timber.e("onLocationPicked: some problem with retrieved address")
                    } else {
                        presenter.retrieveFullAddress(loqateAddress)
                    }
                }
            }
        }
    }

    private fun startCardScan() {
        // Without camera permission it asks with request code 109; on grant,
        // onRequestPermissionsResult calls this method again, which then passes the check and
        // launches the scanner.
        if (isCameraPermissionGranted()) {
            hideKeyboard(binding.e)
            navigator.launchCardScanner(cardScanLauncher)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 109)
        }
    }

    private fun cardScanResult(result: ActivityResult) {
        // A missing intent or scan extra is ignored. The formatted number only goes into
        // screenState, not into e; the field shows it when onResume next copies screenState into
        // the form, and nothing happens while screenState is null.
        result
            .data
            ?.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
            ?.let { card ->
                screenState?.cardNumber = CardIODataFormatter.format(card).cardNumber
            }
    }

    private fun focusFirstInvalidField() {
        // Made focusable first so the parent's requestChildFocus can target it; views that
        // implement ErrorFocusable also get focusOnError.
        firstInvalidView?.apply {
            isFocusable = true
            parent.requestChildFocus(this, this)
        }
        (firstInvalidView as? ErrorFocusable)?.focusOnError()
    }

    override fun onPause() {
        super.onPause()
        // The postcode is normalized before the snapshot, so the saved postCode is already in
        // normalized form.
        binding.r.let {
            hideKeyboard(it)
            it.setText(PostCodeValidator.normalize(it.text))
        }
        // Every card field, the CVV included, goes into screenState and so into
        // onSaveInstanceState. manualAddress is stored only while h is visible, which is what
        // tells onResume to reopen the manual address section.
        screenState = NewCardContract.NewCardScreenState(
            cardName = binding.q.text,
            cardNumber = binding.e.text,
            expiryMonth = binding.k.month,
            expiryYear = binding.k.year,
            cvvNumber = binding.f.text,
            firstName = binding.m.text,
            lastName = binding.o.text,
            postCode = binding.r.text,
            manualAddress = if (binding.h.isVisible) binding.p.getAddress() else null
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as? MyBasketActivity)?.updateToolbar(title, true, true)
        brivivelTagManager.logScreenView(getString(R.string.ga_new_card), NewCardFragment::class.java.simpleName)
        trackOpenScreen()
        // Restores each field from the snapshot; a saved manualAddress fills p, shows h and hides
        // g, matching what onEnterAddressManually leaves visible.
        screenState?.let {
            with(binding) {
                q.setText(it.cardName)
                e.setText(it.cardNumber)
                k.setText(it.expiryMonth)
                k.setTextTwo(it.expiryYear)
                f.setText(it.cvvNumber)
                m.setText(it.firstName)
                o.setText(it.lastName)
                r.setText(it.postCode)
                it.manualAddress?.let { manualAddress ->
                    binding.p.setFromCustomerAddress(manualAddress)
                    h.isVisible = true
                    g.isVisible = false
                }
            }
        }
        // A non-blank number, whether restored or scanned, gets its group spacing and is validated
        // as if focus had left, which also updates the scan icon and may show the Amex dialog.
        binding.e.apply {
            if (text.isNotBlank()) {
                editField.text?.apply {
                    formatCardNumberText(this, CARD_GROUP_POSITIONS)
                }
                updateFieldValidation(this, validatorCardNumber, false)
                showAmexWarning()
            }
            setOnScanCardClickListener {
                startCardScan()
            }
            // Reapplies the group spacing after every edit, so the gaps follow inserted or deleted
            // digits.
            editField.addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.apply {
                            formatCardNumberText(this, CARD_GROUP_POSITIONS)
                        }
                    }
                }
            )
        }
        // Focus listeners are bound on each resume; clearing focus on the root afterwards leaves
        // no field focused when the screen shows.
        setUpLineValidation()
        binding.root.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        // Secured in onStart and released in onStop, so the window stays secured while the card
        // form is visible.
        securityUtils.secureWindow(activity)
    }

    override fun onStop() {
        super.onStop()
        securityUtils.unsecureWindow(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbindView()
    }

    /**
     * Checked against the host activity; startCardScan uses the answer to choose between launching
     * the scanner and asking for permission.
     */
    private fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Holds the value from the latest onPause or restore, and can be null if neither has run.
        outState.putParcelable("newCardScreenState", screenState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpValidator()
        // restoreState runs after setUpValidator and before attachView; the restored state only
        // reaches the fields in onResume.
        restoreState(savedInstanceState)
        presenter.attachView(this)
    }

    private fun setUpViews() {
        with(binding) {
            r.setOnTextChangeListener(
                object : FormTextChangeListener {
                    override fun onTextChange(text: String) {
                        // l, whose click runs onFindAddressClick, is enabled only when r holds
                        // non-whitespace text; for example "  " leaves it disabled.
                        binding.l.isEnabled = text.trim().isNotEmpty()
                    }
                }
            )
            with(l) {
                setOnClickListener {
                    onFindAddressClick()
                }
            }
            g.setOnClickListener {
                onEnterAddressManually()
            }
            c.setOnClickListener {
                onPayButtonClick()
            }
        }
    }

    private fun setUpLineValidation() {
        // Does nothing while the fragment is not added.
        if (!isAdded) return
        binding.q.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.q, validatorNameOfCard, hasFocus)
        }
        // Leaving e also runs the Amex check and may show the warning dialog.
        binding.e.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.e, validatorCardNumber, hasFocus)
            if (!hasFocus) {
                showAmexWarning()
            }
        }
        binding.f.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.f, validatorCVV, hasFocus)
        }
        // For both parts of k, gaining focus clears the error only while isFieldEmpty() is true;
        // otherwise validation runs even on focus gain, so moving between the parts of a filled,
        // invalid date keeps its error.
        binding.k.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.k, validatorExpiryDateOne, hasFocus && binding.k.isFieldEmpty())
        }
        binding.k.getEditFieldTwo().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.k, validatorExpiryDateOne, hasFocus && binding.k.isFieldEmpty())
        }
        binding.m.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.m, validatorFirstName, hasFocus)
        }
        binding.o.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.o, validatorLastName, hasFocus)
        }
        binding.r.getEditField().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateFieldValidation(binding.r, validatorPostCode, hasFocus)
        }
    }

    /**
     * Gaining focus clears the field's error; losing it validates and updates the per-type
     * indicator: the scan icon for FormCardNumberField, the error icon for
     * FormEditExpiryDateField, the hint for CvvFormEditField. Other fields only log the outcome.
     */
    private fun updateFieldValidation(field: BaseFormEditField?, validator: Validator, hasFocus: Boolean) {
        if (!isAdded || field == null) return
        if (hasFocus) {
            field.clearValidationError()
        } else {
            val valid = validateField(field, validator, true)
            if (field is FormCardNumberField) {
                field.updateScanIcon(valid)
            } else if (field is FormEditExpiryDateField) {
                field.updateErrorIcon(valid)
            } else if (field is CvvFormEditField) {
                field.updateCvvHint(valid)
            }
            Timber.i("Field with title: " + field.fieldTitle + ", isValid: " + valid)
        }
    }

    /**
     * Returns validator.isValid. A pass clears an existing error; a failure records the field as
     * firstInvalidView if none is set yet, shows validator.errorMessage and scrolls once per pass.
     * scrollToField runs whatever the scroll argument, which only goes to setValidationError.
     */
    private fun validateField(field: BaseFormEditField, validator: Validator, scroll: Boolean): Boolean {
        val message: String?
        if (validator.isValid) {
            if (field.hasError()) {
                field.clearValidationError()
            }
            return true
        } else {
            if (firstInvalidView == null) {
                firstInvalidView = field
            }
            message = validator.errorMessage
            field.setValidationError(message, scroll)
            scrollToField(field)
            return false
        }
    }

    private fun scrollToField(view: View) {
        if (scrolledToField) return
        scrolledToField = true
        // Scrolls v to the view's x and y, which Android measures relative to the view's parent.
        binding.v.scrollTo(view.x.toInt(), view.y.toInt())
    }

    private fun setUpValidator() {
        with(binding) {
            // n is hidden whenever the validators are set up.
            n.isVisible = false

            // The same allowed-characters string feeds AllowedCharsValidator for q, m and o.
            getString(R.string.credit_card_allowed_characters).apply {
                q.getEditField().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                validatorNameOfCard = MultiValidator(
                    NonEmptyValidator(q.getEditField(), getString(R.string.error_invalid_name_on_card)),
                    AllowedCharsValidator(q.getEditField(), this)
                )
            }

            // number
            e.getEditField().apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // At most 16 characters can be entered, the same 16 passed to LengthValidator; the
                // group spacing is drawn with spans and adds no characters.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                nextFocusForwardId = k.getEditField().id
                // The IME Next action moves focus to the first part of k and consumes the event;
                // any other action falls through to default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_NEXT -> {
                            k.getEditField().requestFocus()
                            return@setOnEditorActionListener true
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }
                // Long click and text selection are turned off here, as for the CVV field below.
                isLongClickable = false
                setTextIsSelectable(false)
            }
            validatorCardNumber = MultiValidator(
                NonEmptyValidator(e.getEditField(), getString(R.string.error_invalid_card_number)),
                LengthValidator(e.getEditField(), getString(R.string.error_invalid_card_number), 16),
                LuhnAlgorithmValidator(e.getEditField(), getString(R.string.error_invalid_card_number))
            )
            // Used only by showAmexWarning and never by validateForm, so its empty message is
            // never displayed.
            validatorAmexCardNumber = MultiValidator(
                AmexCardValidation(e.getEditField(), "") // None is needed here
            )

            // expiry date
            val digitsFilter: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(EXPIRY_DATE_PATTERNS))
            // Both expiry parts share one filter array limited to EXPIRY_DATE_PATTERNS (2)
            // characters each, and the same 2 goes to the validator.
            k.getEditField().apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = digitsFilter
            }
            k.getEditFieldTwo().apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = digitsFilter
            }
            // One validator covers both parts of k, so updateFieldValidation and validateForm
            // treat the date as a single field.
            validatorExpiryDateOne = MultiValidator(
                NonEmptyExpiryDateFieldValidator(
                    k.getEditField(),
                    k.getEditFieldTwo(),
                    getString(R.string.invalid_expiry_date),
                    EXPIRY_DATE_PATTERNS
                )
            )

            // cvv
            f.getEditField().apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // The CVV is capped at 3 characters, the same 3 that LengthValidator uses.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                isLongClickable = false
                setTextIsSelectable(false)
            }
            validatorCVV = MultiValidator(
                NonEmptyValidator(f.getEditField(), getString(R.string.error_invalid_security_code)),
                LengthValidator(f.getEditField(), getString(R.string.error_invalid_security_code), 3)
            )

            // first name
            validatorFirstName =
                m.getEditField().let { c ->
                    c.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    // The MultiValidator is the result of the let block and becomes
                    // validatorFirstName; the name fields reuse the card-name allowed characters.
                    MultiValidator(
                        NonEmptyValidator(c, getString(R.string.error_name_on_card)),
                        AllowedCharsValidator(c, getString(R.string.credit_card_allowed_characters))
                    )
                }

            // last name
            o.getEditField().apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                validatorLastName = MultiValidator(
                    NonEmptyValidator(this, getString(R.string.error_last_name)),
                    AllowedCharsValidator(this, getString(R.string.credit_card_allowed_characters))
                )
            }

            // postcode
            r.getEditField().apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Both validators use errorPostCodeRequired, so an empty and a malformed postcode
                // show the same message.
                validatorPostCode = MultiValidator(
                    NonEmptyValidator(this, getString(R.string.errorPostCodeRequired)),
                    PostCodeValidator(this, getString(R.string.errorPostCodeRequired))
                )
            }
        }
    }

    fun onBackPressed() {
        // The first press shows the exit dialog; the lambda passed to it sets navigatingBack and
        // leaves, and once set, later presses leave without asking.
        when {
            navigatingBack -> navigator.handleBack()
            else -> navigator.showExitCardScreenDialog(childFragmentManager) {
                navigatingBack = true
                navigator.handleBack()
            }
        }
    }

    /**
     * Shows a gap before each position in [groupPositions] with a [SpaceSpan] on the digit before
     * it; the text itself stays digits only, as the field's input type, length filter and Luhn
     * check need.
     */
    private fun formatCardNumberText(text: Editable, groupPositions: IntArray) {
        // Old SpaceSpans are removed first so formatting after every edit does not stack spans.
        text.getSpans(0, text.length, SpaceSpan::class.java).forEach(text::removeSpan)
        // Only positions below the text length get a span, placed on the character at index
        // position - 1. Example with 4, 8, 12: 16 digits get spans on indices 3, 7 and 11; 8
        // digits only on index 3, since position 8 has no digit after it.
        groupPositions.filter { it < text.length }
            .forEach { text.setSpan(SpaceSpan(), it - 1, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    private fun setUpSelectedAddressDetails(address: LoqateRetrievedAddress) {
        // p is filled from the retrieved address, then onEnterAddressManually clears old errors
        // and reveals the fields so the user can check or edit them.
        binding.p.setFromPCARetrievedAddress(address)
        onEnterAddressManually()
    }

    override fun getTitle(): String = getString(R.string.generic_bookRide)

    override fun isBasketVisible(): Boolean = false
    override fun isNotificationEnabled(): Boolean = true
    override fun getGoogleTagName(): String = getString(R.string.fragment_basket_paymentAmendPaymentToolbarTitle)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 109 matches the request made in startCardScan. An empty grantResults, as Android returns
        // when the request is interrupted, counts as denied and shows a toast.
        if (requestCode == 109) {
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                startCardScan()
            } else {
                Timber.e("onRequestPermissionsResult: permission denied")
                showToast(getString(R.string.camera_permission_denied))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2001 is the request code used when setViewState starts TakePaymentActivity; the host
        // activity must implement TakePaymentResultListener or the cast throws.
        if (requestCode == 2001) {
            TakePaymentResultHandler.handleResult(resultCode, data, false, requireActivity() as TakePaymentResultListener)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so presenter and securityUtils are set before onViewCreated and
        // onStart use them.
        fragmentComponents.inject(this)
    }

    companion object {
        /**
         * Gap positions for a 16-digit number shown as four groups of four.
         */
        private val CARD_GROUP_POSITIONS = intArrayOf(4, 8, 12)
        /**
         * Maximum characters in each part of the expiry field.
         */
        private const val EXPIRY_DATE_PATTERNS = 2
    }

    override fun setViewState(viewState: NewCardContract.ViewState) {
        when (viewState) {
            is NewCardContract.ViewState.TransientToken -> {
                // The cardholder name is read from q at this moment, while the billing address and
                // save flag come back inside the view state.
                startActivityForResult(
                    TakePaymentActivity.createIntent(
                        context = requireContext(),
                        paymentMethod = PaymentMethod.BpsPaymentMethod.NewCard(
                            cardholderName = binding.q.text,
                            flexTransientToken = viewState.token.encoded,
                            customerAddress = viewState.billingAddress,
                            isSaveCard = viewState.saveCardDetails
                        )
                    ),
                    2001
                )
            }
            is NewCardContract.ViewState.Loading -> {
                // Loading drives showProgress, while LoadingFragment switches between showLoading
                // and dismissLoading.
                showProgress(viewState.isShowProgress)
            }
            is NewCardContract.ViewState.LoadingFragment -> {
                when {
                    viewState.isShowProgress -> showLoading()
                    else -> dismissLoading()
                }
            }
            is NewCardContract.ViewState.SetUpSelectedAddressDetails -> {
                setUpSelectedAddressDetails(viewState.retrievedAddress)
            }
            is NewCardContract.ViewState.Error -> {
                // A text message takes precedence over messageResId; with both null, nothing is
                // shown.
                when {
                    viewState.message != null -> showToast(viewState.message)
                    viewState.messageResId != null -> showToastFromResource(viewState.messageResId)
                }
            }
            is NewCardContract.ViewState.NetworkError -> {
                showToastFromResource(R.string.connection_error_msg)
            }
        }
    }
}
