/*
 * A screen for editing the signed-in customer's details. Injection happens in onAttach, the form
 * is wired in onViewCreated and the stored details are loaded last. A successful load fills the
 * form and keeps those details as the baseline that hasChanges and saveDetails compare against, so
 * until it succeeds nothing counts as changed and nothing can be saved. A save first validates the
 * three required fields, may detour through the email warning dialog, then sends a request holding
 * only the differences and on success updates the local user cache and finishes the activity.
 * Answers from the save and warning dialogs come back as navigation results and re-enter this same
 * path.
 */
package com.brivivel.stagecoachbus.views.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentEditMyAccountBinding
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase
import com.brivivel.stagecoachbus.model.customeraccount.BooleanValueUpdate
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAccountResponse
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsQuery
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsRequest
import com.brivivel.stagecoachbus.model.customeraccount.ValueUpdate
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes.ErrorGroup
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.views.account.educationalestablishment.EducationalEstablishmentSearchActivity
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import com.brivivel.stagecoachbus.views.validation.AllowedCharsValidator
import com.brivivel.stagecoachbus.views.validation.EmailValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.Validator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * "Edit personal details": title, name, email address, mobile number, the university of a student
 * and the marketing opt-in. Saving stores only the fields that changed and returns
 * DETAILS_UPDATED_RESULT_CODE to My account.
 * Leaving with unsaved changes asks whether to save them; a corporate member changing the email
 * address is warned first, since the scheme membership is tied to it.
 */
class EditMyAccountFragment : BaseFragmentWithTopBar() {

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var getUniversitiesUseCase: GetUniversitiesUseCase

    @Inject
    lateinit var secureApiServiceRepository: SecureApiServiceRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    /**
     * Set in onCreateView; reading it earlier throws, and nothing clears it when the view is
     * destroyed.
     */
    private lateinit var binding: FragmentEditMyAccountBinding

    /**
     * Lazy, so the navigator is first built on use, when the fragment is already attached.
     */
    private val navigator by lazy { MenuNavigator(this) }

    /**
     * Baseline for change detection and for building the save request; null until loadDetails gets
     * details back.
     */
    private var customerDetails: CustomerDetails? = null

    /**
     * Built in setUpValidation; isFormValid must not run before onViewCreated has called it.
     */
    private lateinit var firstNameValidator: Validator
    private lateinit var lastNameValidator: Validator
    private lateinit var emailValidator: Validator

    /** The university a student picks in the search, which answers with its own result code. */
    private val universityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == UNIVERSITY_SELECTED_RESULT_CODE) {
            // Other result codes, such as a cancel, leave the text unchanged; a missing extra
            // gives null, which empties the text.
            universityText.text = result.data?.getStringExtra(EducationalEstablishmentSearchActivity.EDUCATION_SEARCH_EXTRA)
        }
    }

    /**
     * Looked up by id on each read, so it only works while binding.root exists.
     */
    private val universityText: TextView get() = binding.root.findViewById(R.id.universityText)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the injected fields are ready when onViewCreated and
        // loadDetails use them.
        fragmentComponents.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEditMyAccountBinding.bind(inflater.inflate(R.layout.fragment_edit_my_account, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validators exist before the save button can be pressed.
        setUpValidation()
        binding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.toolbarTitle.text = getTitle()
        binding.saveButton.setOnClickListener { onSaveClicked() }
        // The same titles array is searched in showDetails, so spinner positions and that lookup
        // stay in step.
        binding.titleSpinner.spinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.customer_titles))
        universityText.setOnClickListener { navigator.launchEducationalEstablishmentSearch(universityLauncher) }
        // Each dialog reports back under its own key; true means the user confirmed.
        observeNavigationResult(R.id.edit_my_account, arrayOf(EXTRA_SHOULD_SAVE, EXTRA_EMAIL_WARNING_CONTINUE)) { (key, value) ->
            when (key) {
                // Confirming runs the full save path, validation and email warning included;
                // declining leaves without saving.
                EXTRA_SHOULD_SAVE -> if (value == true) onSaveClicked() else navigator.handleBack()
                // The form had already passed isFormValid before the warning was shown, so this
                // goes straight to the request.
                EXTRA_EMAIL_WARNING_CONTINUE -> if (value == true) saveDetails()
            }
        }
        // Called last, so listeners and the title adapter exist before the fields are filled.
        loadDetails()
    }

    override fun getTitle(): String = getString(R.string.edit)

    /**
     * With unsaved changes, back comes to onScreenReady instead of leaving at once.
     */
    override fun isTitleEnabled(): Boolean = !hasChanges()

    /**
     * Back with unsaved changes asks first (DoYouWantToSaveAccountDataAlertFragment).
     */
    override fun onScreenReady() {
        // Before the details load, hasChanges is false, so back leaves at once.
        if (hasChanges()) {
            navigator.toEditSaveAccountAlert()
        } else {
            navigator.handleBack()
        }
    }

    private fun setUpValidation() {
        with(binding) {
            firstNameValidator = MultiValidator(
                NonEmptyValidator(firstNameField.editField, getString(R.string.message_first_name_required)),
                AllowedCharsValidator(firstNameField.editField, getString(R.string.message_invalid_chars))
            )
            lastNameValidator = MultiValidator(
                NonEmptyValidator(lastNameField.editField, getString(R.string.message_last_name_required)),
                AllowedCharsValidator(lastNameField.editField, getString(R.string.message_invalid_chars))
            )
            // Only first name, last name and email are checked; mobile, title and university take
            // any value.
            emailValidator = MultiValidator(
                NonEmptyValidator(emailField.editField, getString(R.string.error_email_empty)),
                EmailValidator(emailField.editField, getString(R.string.error_email))
            )
        }
    }

    private fun loadDetails() {
        showLoading()
        addDisposable(
            Observable.fromCallable { customerAccountManager.customerDetails }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissLoading()
                    // A response without details leaves the form blank and customerDetails null,
                    // so saving does nothing.
                    response.customerDetails?.let { showDetails(it) }
                }, { error ->
                    dismissLoading()
                    CrashlyticsLogger.logThrowable(error)
                    // Every load failure is reported under the code "Timeout" in the default
                    // group, whatever the actual error.
                    showError(ErrorGroup.defaultGroup, "Timeout", getString(R.string.error_server_error))
                })
        )
    }

    private fun showDetails(details: CustomerDetails) {
        // Stored before the fields are filled so the baseline matches what the form shows.
        customerDetails = details
        with(binding) {
            firstNameField.setText(details.firstName)
            lastNameField.setText(details.lastName)
            emailField.setText(details.emailAddress)
            mobileField.setText(details.mobileNumber)
            marketingCheckBox.isChecked = details.marketingOptIn
            universityText.text = details.student?.university
            // A null title or one not in the list gives -1 from indexOf, which coerceAtLeast turns
            // into 0, the prompt entry.
            titleSpinner.spinner.setSelection(resources.getStringArray(R.array.customer_titles).indexOf(details.title).coerceAtLeast(0))
        }
    }

    private fun hasChanges(): Boolean {
        val details = customerDetails ?: return false
        return with(binding) {
            // orEmpty lets a null stored value match an empty field; the title counts only when a
            // real entry (position above 0) differs from the stored one, e.g. stored "Mr" with
            // "Mrs" picked.
            firstNameField.text != details.firstName.orEmpty() ||
                lastNameField.text != details.lastName.orEmpty() ||
                emailField.text != details.emailAddress.orEmpty() ||
                mobileField.text != details.mobileNumber.orEmpty() ||
                marketingCheckBox.isChecked != details.marketingOptIn ||
                titleSpinner.spinner.selectedItemPosition > 0 && titleSpinner.spinner.selectedItem != details.title ||
                universityText.text.toString() != details.student?.university.orEmpty()
        }
    }

    private fun isFormValid(): Boolean {
        // Every field is checked, so each invalid one shows its error; focus goes to the first.
        val fields = listOf(
            binding.firstNameField to firstNameValidator,
            binding.lastNameField to lastNameValidator,
            binding.emailField to emailValidator
        )
        // filterNot visits every field, so each one's error is set or cleared, not just the first
        // failure's.
        val invalid = fields.filterNot { (field, validator) -> validateField(field, validator) }
        invalid.firstOrNull()?.first?.focusOnError()
        return invalid.isEmpty()
    }

    private fun validateField(field: BaseFormEditField, validator: Validator): Boolean =
        if (validator.isValid) {
            // An error is only cleared if one is showing.
            if (field.hasError()) field.clearValidationError()
            true
        } else {
            field.setValidationError(validator.errorMessage)
            false
        }

    private fun onSaveClicked() {
        if (!isFormValid()) {
            return
        }
        // Only a corporate customer whose email changed sees the warning; everyone else saves at
        // once.
        if (isEmailChanged() && secureUserInfoManager.isCorporateEnabled()) {
            navigator.toEmailChangeWarning()
        } else {
            saveDetails()
        }
    }

    private fun isEmailChanged(): Boolean =
        !binding.emailField.text.trim().equals(customerDetails?.emailAddress.orEmpty(), ignoreCase = true)

    private fun saveDetails() {
        // Without loaded details there is no baseline, so nothing is sent.
        val details = customerDetails ?: return
        val email = binding.emailField.text.trim()
        val firstName = binding.firstNameField.text.trim()
        val lastName = binding.lastNameField.text.trim()
        // The request starts with just the customer UUID; each field below is added only when it
        // differs, so unchanged fields are left out.
        val request = StoreCustomerDetailsRequest(customerUuid = secureUserInfoManager.customerUUID)
        if (isEmailChanged()) request.emailAddress = ValueUpdate(email)
        // Trimmed text is compared with the stored value as is; a null stored name always differs,
        // so the name is sent.
        if (firstName != details.firstName) request.firstName = ValueUpdate(firstName)
        if (lastName != details.lastName) request.lastName = ValueUpdate(lastName)
        // The mobile number is compared and sent untrimmed.
        if (binding.mobileField.text != details.mobileNumber.orEmpty()) request.mobileNumber = ValueUpdate(binding.mobileField.text)
        if (binding.marketingCheckBox.isChecked != details.marketingOptIn) {
            request.marketingOptIn = BooleanValueUpdate(binding.marketingCheckBox.isChecked)
        }
        // The first entry of the titles is the prompt, so only a picked title is sent.
        if (binding.titleSpinner.spinner.selectedItemPosition > 0) {
            // A picked title is sent even when it equals the stored one.
            request.title = ValueUpdate(binding.titleSpinner.spinner.selectedItem.toString())
        }
        val university = universityText.text.toString()
        // A changed university also marks the customer as a student; if the text was cleared, an
        // empty university is sent with the student flag true.
        if (university != details.student?.university.orEmpty()) {
            request.customerIsStudent = BooleanValueUpdate(true)
            request.university = ValueUpdate(university)
        }

        showLoading()
        addDisposable(
            Observable.fromCallable { customerAccountManager.storeCustomerDetails(StoreCustomerDetailsQuery(request)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissLoading()
                    // Passes the trimmed values, so the local cache gets exactly what the request
                    // carried.
                    onDetailsStored(response, email, firstName, lastName)
                }, { error ->
                    dismissLoading()
                    CrashlyticsLogger.logThrowable(error)
                    // Store failures that throw get the same generic message and "Timeout" code as
                    // load failures.
                    showError(ErrorGroup.defaultGroup, "Timeout", getString(R.string.error_server_error))
                })
        )
    }

    private fun onDetailsStored(response: CustomerAccountResponse, email: String, firstName: String, lastName: String) {
        if (response.success()) {
            // Email and names are rewritten locally on every success, even when they were not part
            // of the request.
            secureUserInfoManager.setEmail(email)
            secureUserInfoManager.setFirstName(firstName)
            secureUserInfoManager.setLastName(lastName)
            requireActivity().setResult(DETAILS_UPDATED_RESULT_CODE)
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        } else {
            val error = response.errorInfo
            // The server's error id is looked up in the customer-account group, falling back to
            // the server's description and then to the generic message.
            showError(ErrorGroup.customerAccount, error?.id, error?.description ?: getString(R.string.error_server_error))
        }
    }

    companion object {
        private const val DETAILS_UPDATED_RESULT_CODE = 14354
        /**
         * Public, unlike the other constants, so other classes can refer to it.
         */
        const val UNIVERSITY_SELECTED_RESULT_CODE = 10001
        /**
         * Keys observed in onViewCreated for the save prompt and the email warning.
         */
        private const val EXTRA_SHOULD_SAVE = "extra_should_save"
        private const val EXTRA_EMAIL_WARNING_CONTINUE = "extra_email_warning_continue"
    }
}
