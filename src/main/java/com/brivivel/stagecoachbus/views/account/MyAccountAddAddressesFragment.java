/*
 * Lets the user add a new customer address or edit one passed in the "customerAddress" argument. A
 * postcode lookup sends the normalized postcode to an address finder. The finder's fragment result
 * carries an address id, which is resolved on an IO thread and shown in the manual address view;
 * the user can also open that view directly. Saving validates the form, copies it into
 * customerAddress, stores it through CustomerAccountManager off the main thread, then shows a
 * success dialog and finishes the activity. Going back compares the form with the original address
 * and, if it differs, opens a save prompt whose result either saves or exits.
 */
package com.brivivel.stagecoachbus.views.account;

import io.reactivex.Observable;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentKt;

import com.google.common.base.Strings;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress;
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress;
import com.brivivel.stagecoachbus.navigation.MenuNavigator;
import com.brivivel.stagecoachbus.navigation.NavigationExtKt;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.FormEditField;
import com.brivivel.stagecoachbus.views.field.FormEditHalfField;
import com.brivivel.stagecoachbus.views.validation.AllowedCharsValidator;
import com.brivivel.stagecoachbus.views.validation.MultiValidator;
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator;
import com.brivivel.stagecoachbus.views.validation.PostCodeValidator;
import com.brivivel.stagecoachbus.views.validation.Validator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

import org.parceler.Parcels;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;

public class MyAccountAddAddressesFragment extends BaseFragmentWithTopBar {

    LinearLayout formContainer;
    FormEditField aliasField;
    FormEditField firstNameField;
    FormEditField lastNameField;
    FormEditHalfField postCodeField;
    FormEditField extraField;
    LinearLayout manualAddressContainer;
    ManualAddressView manualAddressView;
    SCButton saveButton;
    SCButton confirmButton;
    LinearLayout manualEntryLayout;

    @Inject
    LoqateRepository loqateRepository;
    @Inject
    CustomerAccountManager customerAccountManager;

    /**
     * Form snapshot taken in onPause and written to the instance state bundle; onResume puts these
     * back only when no customerAddress was passed in.
     */
    String savedAlias;
    String savedFirstName;
    String savedLastName;
    String savedPostCode;
    CustomerAddress savedManualAddress;

    /**
     * Address being edited; null means a new address. submitAddressForm creates one when null, and
     * showSuccessAndFinish clears it after a successful store.
     */
    CustomerAddress customerAddress;

    AppCompatImageView closeIcon;
    SCTextView subtitleText;
    ImageView backIcon;
    SCTextView titleText;

    /**
     * Built in setUpValidator once the fields are bound; read by validateAllFields and
     * lookupPostCode.
     */
    private Validator firstNameValidator;
    private Validator lastNameValidator;
    private Validator postCodeValidator;
    /**
     * Result of the last change check in onScreenReady, also returned by isTitleEnabled; forceExit
     * sets it to true.
     */
    private boolean noChanges = false;
    /**
     * Once forceExit sets this, onScreenReady goes straight back without comparing fields.
     */
    private boolean skipChangeCheck = false;
    /**
     * Created at the end of onCreateView; back, save prompt and address finder navigation all go
     * through it.
     */
    private MenuNavigator menuNavigator;
    /**
     * Set only when a store response has no error info; it gates showSuccessAndFinish.
     */
    private boolean addressSaved = false;

    /**
     * First field that failed in the current validation pass. validateAllFields resets it to null,
     * and the per-field helpers fill it only while it is still null, so focus goes to the earliest
     * failure in checking order.
     */
    protected View firstInvalidView;

    /**
     * Returns the validator's verdict and keeps the field's error display in step with it: a stale
     * error is cleared on success, and the validator's message is set on failure.
     */
    private boolean validateField(FormEditField inputView, Validator validator) {
        if (validator.isValid()) {
            if (inputView.hasError()) {
                inputView.clearValidationError();
            }
            return true;
        }
        inputView.setValidationError(validator.getErrorMessage());

        if (firstInvalidView == null) {
            firstInvalidView = inputView;
        }
        return false;
    }

    /**
     * Same logic as validateField, but for the half-width postcode field, which is a different
     * view type.
     */
    private boolean validateHalfField(FormEditHalfField inputView, Validator validator) {
        if (validator.isValid()) {
            if (inputView.hasError()) {
                inputView.clearValidationError();
            }
            return true;
        }
        inputView.setValidationError(validator.getErrorMessage());

        if (firstInvalidView == null) {
            firstInvalidView = inputView;
        }
        return false;
    }

    /**
     * For an edited address, alias and postcode count as changed only when the original value is
     * non-null. First and last name are always compared, so a null original name never equals the
     * field text. For a new address, any non-empty text field counts as a change. If no text field
     * differs, the manual address view decides.
     */
    private boolean hasChanges() {
        if (customerAddress != null) {
            if (customerAddress.getAlias() != null) {
                if (!aliasField.getText().equals(customerAddress.getAlias())) {
                    return true;
                }
            }
            if (!firstNameField.getText().equals(customerAddress.getFirstName())) {
                return true;
            }
            if (!lastNameField.getText().equals(customerAddress.getLastName())) {
                return true;
            }
            if (customerAddress.getPostCode() != null) {
                if (!postCodeField.getText().equals(customerAddress.getPostCode())) {
                    return true;
                }
            }
        } else {
            if (!TextUtils.isEmpty(aliasField.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(firstNameField.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(lastNameField.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(postCodeField.getText())) {
                return true;
            }
        }

        return manualAddressView.isDifferentFrom(customerAddress);
    }

    /**
     * Sets both flags before calling onScreenReady, so the comparison is skipped and handleBack
     * runs; used when the save prompt answers with anything but true.
     */
    private void forceExit() {
        skipChangeCheck = true;
        noChanges = true;
        onScreenReady();
    }

    /**
     * Uses the non-short-circuit & so both name fields show their errors in one pass. While the
     * manual address area is hidden the form is never valid: a well-formed postcode gets the
     * "select address" message, and a malformed one keeps the validator's error. The manual
     * address view is then checked as well, and its first invalid field becomes the focus target
     * if nothing earlier failed.
     */
    private boolean validateAllFields() {
        firstInvalidView = null;

        boolean valid = validateField(firstNameField, firstNameValidator)
                & validateField(lastNameField, lastNameValidator);

        if (manualAddressContainer.getVisibility() != View.VISIBLE) {
            if (validateHalfField(postCodeField, postCodeValidator)) {
                postCodeField.setValidationError(getString(R.string.message_select_address));
                if (firstInvalidView == null) {
                    firstInvalidView = postCodeField;
                }
            }
            valid = false;
        } else {
            postCodeField.clearValidationError();
        }

        if (!manualAddressView.isValid()) {
            valid = false;
            if (firstInvalidView == null) {
                firstInvalidView = manualAddressView.getFirstInvalidField();
            }
        }

        return valid;
    }

    /**
     * Saved values are restored before inflation so that onResume can refill the form. The lookup
     * button is held in saveButton, and the continue button triggers saving. setUpValidator runs
     * only after every field has been bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        restoreSavedState(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_initial_my_address, container, false);
        formContainer = view.findViewById(R.id.contentHolder);

        aliasField = view.findViewById(R.id.aliasInputView);
        aliasField.setTvFieldTitle(getString(R.string.profile_nickname));
        firstNameField = view.findViewById(R.id.firstNameInputView);
        firstNameField.setTvFieldTitle(getString(R.string.first_name_title));
        lastNameField = view.findViewById(R.id.lastNameInputView);
        lastNameField.setTvFieldTitle(getString(R.string.last_name_title));
        postCodeField = view.findViewById(R.id.postCodeInputView);
        postCodeField.setTvFieldTitle(getString(R.string.search_address_title));
        postCodeField.setOnTextChangeListener(this::onPostCodeTextChanged);
        extraField = view.findViewById(R.id.extraInputView);
        extraField.setTvFieldTitle(getString(R.string.address_extra_title));
        manualAddressContainer = view.findViewById(R.id.manualAddressLayout);
        setUpManualEntryButton(view);
        manualAddressView = view.findViewById(R.id.manualAddressView);

        saveButton = view.findViewById(R.id.lookupButton);
        saveButton.setOnClickListener(this::onLookupClick);
        confirmButton = view.findViewById(R.id.continueButton);
        confirmButton.setOnClickListener(this::onSaveClick);

        Bundle bundle = getArguments();
        // Edit mode depends only on whether the key is present; the stored value may still be
        // null.
        if (bundle != null && bundle.containsKey("customerAddress")) {
            customerAddress = (CustomerAddress) bundle.getSerializable("customerAddress");
        }
        setUpValidator();
        setUpToolbar(view);

        menuNavigator = new MenuNavigator<>(this);
        return view;
    }

    /**
     * Adapter for the fragment result listener; it returns null in place of Kotlin Unit.
     */
    private Unit onFindAddressResult(String requestKey, Bundle result) {
        handleFindAddressRequest(requestKey, result);
        return null;
    }

    /**
     * Handles the save prompt's "extra_should_save" result: Boolean true saves the form, and any
     * other value, including a non-Boolean, exits without saving.
     */
    private Unit onNavigationResult(Pair result) {
        if (((String) result.getFirst()).equals("extra_should_save")) {
            if (result.getSecond() instanceof Boolean && (Boolean) result.getSecond()) {
                saveAddress();
            } else {
                forceExit();
            }
        }
        return null;
    }

    /**
     * Other request keys and null bundles are ignored; an address whose id is empty is only logged
     * and never looked up.
     */
    private void handleFindAddressRequest(String requestKey, Bundle result) {
        if (requestKey.equals("extra_find_address_request") && result != null) {
            LoqateAddress retreivedAddress = Parcels.unwrap(result.getParcelable("extra_address"));
            if (retreivedAddress != null && !TextUtils.isEmpty(retreivedAddress.getId())) {
                fetchAddressDetails(retreivedAddress);
            } else {
                Timber.e("onLocationPicked: some problem with retreived address");
            }
        }
    }

    private void setUpManualEntryButton(View intialView) {
        manualEntryLayout = intialView.findViewById(R.id.manualEntryLayout);
        manualEntryLayout.setOnClickListener(this::onManualEntryClick);
    }

    /**
     * Snapshots the form into the saved fields so that onSaveInstanceState and the next onResume
     * can restore them.
     */
    @Override
    public void onPause() {
        super.onPause();

        savedAlias = aliasField.getText();
        savedFirstName = firstNameField.getText();
        savedLastName = lastNameField.getText();
        savedPostCode = postCodeField.getText();
        savedManualAddress = manualAddressView.getAddress();

        hideKeyboard(postCodeField);
    }

    /**
     * When editing, the form is refilled from customerAddress on every resume, so text typed
     * before a pause is replaced by the original values; otherwise the onPause snapshot is
     * restored, with null read as empty text.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restore the form state
        if (this.customerAddress != null) {
            setUpAddressDetailsFromExtra();
        } else {
            aliasField.setText(savedAlias == null ? "" : savedAlias);
            firstNameField.setText(savedFirstName == null ? "" : savedFirstName);
            lastNameField.setText(savedLastName == null ? "" : savedLastName);
            postCodeField.setText(savedPostCode == null ? "" : savedPostCode);

            if (manualAddressView != null && savedManualAddress != null) {
                manualAddressView.setFromCustomerAddress(savedManualAddress);
            }
        }
        tagManager.logScreenView(getTitle(), MyAccountAddAddressesFragment.class.getSimpleName());
        trackOpenScreen();
    }

    /**
     * Keys must match those read in restoreSavedState; the alias is stored under "savedNickName".
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("savedNickName", savedAlias);
        outState.putString("savedFirstName", savedFirstName);
        outState.putString("savedLastName", savedLastName);
        outState.putString("savedPostCode", savedPostCode);
        outState.putSerializable("savedManualAddress", savedManualAddress);
    }

    /**
     * Fills the form from the address being edited, turning null parts into empty text before the
     * manual view is loaded.
     */
    private void setUpAddressDetailsFromExtra() {
        aliasField.setText(Strings.nullToEmpty(this.customerAddress.getAlias()));
        firstNameField.setText(Strings.nullToEmpty(this.customerAddress.getFirstName()));
        lastNameField.setText(Strings.nullToEmpty(this.customerAddress.getLastName()));
        postCodeField.setText(Strings.nullToEmpty(this.customerAddress.getPostCode()));

        manualAddressView.setFromCustomerAddress(this.customerAddress);

        if (this.customerAddress.getLine1() != null) {
            // An address with a first line is shown in the manual address fields
            showManualAddressFields();
        }
    }

    /**
     * Hides the close icon and subtitle; the back arrow runs the same change check as
     * onScreenReady.
     */
    private void setUpToolbar(View view) {
        backIcon = view.findViewById(R.id.backArrowIcon);
        backIcon.setOnClickListener(this::onBackClick);
        closeIcon = view.findViewById(R.id.closeIcon);
        closeIcon.setVisibility(View.GONE);
        subtitleText = view.findViewById(R.id.subtitleText);
        subtitleText.setVisibility(View.GONE);
        titleText = view.findViewById(R.id.titleText);
        titleText.setText(getTitle());
    }

    /**
     * Sets keyboard types and builds the validators. Names must be non-empty and pass the
     * allowed-characters check. The postcode must be non-empty and in postcode form, and both
     * checks show the same required-star message. The alias gets no validator.
     */
    private void setUpValidator() {
        aliasField.getEditField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        {
            firstNameField.getEditField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            firstNameValidator = new MultiValidator(
                    new NonEmptyValidator(firstNameField.getEditField(), getString(R.string.message_first_name_required)),
                    new AllowedCharsValidator(firstNameField.getEditField(), getString(R.string.message_invalid_chars))
            );
        }
        {
            lastNameField.getEditField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            lastNameValidator = new MultiValidator(
                    new NonEmptyValidator(lastNameField.getEditField(), getString(R.string.message_last_name_required)),
                    new AllowedCharsValidator(lastNameField.getEditField(), getString(R.string.message_invalid_chars))
            );
        }
        {
            postCodeField.getEditField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            postCodeValidator = new MultiValidator(
                    new NonEmptyValidator(postCodeField.getEditField(), getString(R.string.required_field_red_star)),
                    new PostCodeValidator(postCodeField.getEditField(), getString(R.string.required_field_red_star))
            );
        }
    }

    /**
     * Reports ADDRESS_UPDATED_RESULT_CODE to the host activity and closes it.
     */
    void finishWithResult() {
        requireActivity().setResult(MyAccountFragment.ADDRESS_UPDATED_RESULT_CODE);
        requireActivity().finish();
    }

    /**
     * Listens for both the address finder's result and the save prompt's result on this
     * destination.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentKt.setFragmentResultListener(this, "extra_find_address_request", this::onFindAddressResult);
        NavigationExtKt.observeNavigationResult(this, R.id.myAccountAddAddressesFragment, new String[]{"extra_should_save"}, this::onNavigationResult);
    }

    /**
     * With changes pending this opens the save prompt, whose answer comes back through
     * onNavigationResult; otherwise, or after forceExit, it navigates back.
     */
    @Override
    public void onScreenReady() {
        if (!skipChangeCheck) {
            noChanges = !hasChanges();

            if (!noChanges) {
                menuNavigator.toSaveAccountDataAlert();
            } else {
                menuNavigator.handleBack();
            }
        } else {
            menuNavigator.handleBack();
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.my_account_my_addresses);
    }

    @Override
    public boolean isTitleEnabled() {
        return noChanges;
    }

    /**
     * Stops on an invalid postcode and leaves its error shown. Otherwise it writes the normalized
     * postcode back into the field before passing it on, so the finder and the form hold the same
     * text.
     */
    void lookupPostCode() {
        if (!validateHalfField(postCodeField, postCodeValidator)) {
            return;
        }

        postCodeField.setText(PostCodeValidator.normalize(postCodeField.getText()));
        String postcode = postCodeField.getText();
        hideKeyboard(postCodeField);
        menuNavigator.toFindAddress(postcode);
    }

    /**
     * The validation event is logged only after the whole form passes.
     */
    void saveAddress() {
        hideKeyboard(postCodeField);

        if (!validateAllFields()) {
            focusFirstInvalidField();
            return;
        }
        tagManager.logEvent("mm_address_form_validation");
        submitAddressForm();
    }

    void enterManualAddress() {
        showManualAddressFields();
    }

    /**
     * Injection happens here, before onCreateView, because the injected repositories are used by
     * the lookup and save paths.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponents().inject(this);
    }

    /**
     * Opening manual entry hides its own trigger, copies the normalized postcode into the manual
     * view and then focuses its first line.
     */
    private void showManualAddressFields() {
        manualAddressContainer.setVisibility(View.VISIBLE);
        manualEntryLayout.setVisibility(View.GONE);
        postCodeField.setText(PostCodeValidator.normalize(postCodeField.getText()));
        manualAddressView.setPostCode(postCodeField.getText());
        manualAddressView.focusLine1();
    }

    /**
     * A null result leaves the form untouched.
     */
    private void onAddressRetrieved(LoqateRetrievedAddress retreivedAddress) {
        if (retreivedAddress != null) {
            setUpSelectedAddressDetails(retreivedAddress);
        }
    }

    /**
     * Synchronous repository call, used only from fetchAddressDetails, which runs it on the IO
     * scheduler.
     */
    private LoqateRetrievedAddress fetchRetrievedAddress(LoqateAddress address) {
        return loqateRepository.retrieveAddress(address.getId());
    }

    /**
     * Shows the manual area filled from the retrieved address; unlike showManualAddressFields, it
     * leaves the manual entry trigger visible and does not touch the postcode.
     */
    void setUpSelectedAddressDetails(LoqateRetrievedAddress retreivedAddress) {
        manualAddressContainer.setVisibility(View.VISIBLE);
        manualAddressView.setFromPCARetrievedAddress(retreivedAddress);
    }

    void fetchAddressDetails(LoqateAddress address) {
        // Runs the repository lookup through Observable.fromCallable. Results go to
        // onAddressRetrieved and failures to onFetchAddressError. The subscription is tracked by
        // addDisposable.
        addDisposable(
                Observable.fromCallable(() -> fetchRetrievedAddress(address))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAddressRetrieved, this::onFetchAddressError)
        );
    }

    /**
     * Chooses update or add by whether an address was passed in, and creates a fresh one
     * otherwise. Empty name or postcode fields keep the existing values, whereas an empty alias
     * clears it. Manual fields are merged only while their area is visible, and the object
     * returned by populateAddress replaces the instance.
     */
    void submitAddressForm() {
        boolean isUpdate = true;
        if (customerAddress == null) {
            isUpdate = false;
            customerAddress = new CustomerAddress();
        }

        if (!Utils.isNullOrEmptyString(aliasField.getText())) {
            customerAddress.setAlias(aliasField.getText());
        } else {
            // Clear the alias when the field is empty
            customerAddress.setAlias(null);
        }

        if (!Utils.isNullOrEmptyString(firstNameField.getText())) {
            customerAddress.setFirstName(firstNameField.getText());
        }

        if (!Utils.isNullOrEmptyString(lastNameField.getText())) {
            customerAddress.setLastName(lastNameField.getText());
        }

        if (!Utils.isNullOrEmptyString(postCodeField.getText())) {
            customerAddress.setPostCode(postCodeField.getText());
        }

        if (manualAddressContainer.getVisibility() == View.VISIBLE) {
            customerAddress = manualAddressView.populateAddress(customerAddress);
        }

        saveCustomerAddress(isUpdate);
    }

    /**
     * Both branches store the same object through storeAddress and differ only in their response
     * handler and log text. Thrown errors are reported through CrashlyticsLogger without any
     * message to the user.
     */
    public void saveCustomerAddress(boolean isUpdate) {
        if (isUpdate) {
            addDisposable(
                    Observable.fromCallable(this::updateCustomerAddress)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onUpdateAddressResponse, MyAccountAddAddressesFragment::onUpdateAddressError));
        } else {
            addDisposable(
                    Observable.fromCallable(this::addCustomerAddress)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAddAddressResponse, MyAccountAddAddressesFragment::onAddAddressError));
        }
    }

    private BaseHeaderResponse updateCustomerAddress() {
        return customerAccountManager.storeAddress(customerAddress);
    }

    private BaseHeaderResponse addCustomerAddress() {
        return customerAccountManager.storeAddress(customerAddress);
    }

    private void onBackClick(View view) {
        onScreenReady();
    }

    /**
     * The lookup button is enabled only while the postcode has non-blank text.
     */
    private void onPostCodeTextChanged(String postCode) {
        saveButton.setEnabled(!(postCode.trim().isEmpty()));
    }

    private void onLookupClick(View view) {
        lookupPostCode();
    }

    private void onSaveClick(View view) {
        saveAddress();
    }

    private void onManualEntryClick(View view) {
        tagManager.logEvent("mm_manually_enter_address");
        enterManualAddress();
    }

    /**
     * Reports the failure and shows a generic error toast.
     */
    private void onFetchAddressError(Throwable error) {
        CrashlyticsLogger.logThrowable(error);
        showToastFromResource(R.string.message_default_error);
    }

    /**
     * A non-success response shows a toast, but the success path depends only on errorInfo being
     * null. A failed response without errorInfo therefore shows the toast and still finishes.
     */
    private void onUpdateAddressResponse(BaseHeaderResponse response) {
        if (!response.success()) {
            Timber.i("saveAddress: error update customer address error1");
            showToastFromResource(R.string.message_default_error);
        }

        if (response.getErrorInfo() != null) {
            Timber.e("onSave: update address error id:" + response.getErrorInfo().getId() + " desc:" + response.getErrorInfo().getDescription());
        } else {
            addressSaved = true;
            showSuccessAndFinish();
        }
    }

    private static void onUpdateAddressError(Throwable error) {
        CrashlyticsLogger.logThrowable(error);
    }

    /**
     * Same handling as onUpdateAddressResponse, for a newly added address.
     */
    private void onAddAddressResponse(BaseHeaderResponse response) {
        if (!response.success()) {
            Timber.e("saveAddress: update cusomer address error2");
            showToastFromResource(R.string.message_default_error);
        }

        if (response.getErrorInfo() != null) {
            Timber.e("onSave: save new address error id:" + response.getErrorInfo().getId() + " desc:" + response.getErrorInfo().getDescription());
        } else {
            addressSaved = true;
            showSuccessAndFinish();
        }
    }

    private static void onAddAddressError(Throwable error) {
        CrashlyticsLogger.logThrowable(error);
    }

    /**
     * Clears customerAddress, so hasChanges and submitAddressForm treat the form as new
     * afterwards. It then shows the success dialog and finishes after a three-second main-thread
     * timer tracked by addDisposable.
     */
    void showSuccessAndFinish() {
        if (addressSaved) {
            customerAddress = null;
            OperationSuccessFragment successFragment = OperationSuccessFragment.newInstance(getString(R.string.sci_message_operation_success));
            successFragment.show(requireActivity().getSupportFragmentManager(), "OperationSuccessFragment");
            addDisposable(Completable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(this::finishWithResult));
        }
    }

    /**
     * Focuses the field and asks its parent to bring it into view; fields that implement
     * ErrorFocusable also move focus to their error.
     */
    private void focusFirstInvalidField() {
        if (firstInvalidView != null) {
            firstInvalidView.requestFocus();
            firstInvalidView.setFocusable(true);
            firstInvalidView.getParent().requestChildFocus(firstInvalidView, firstInvalidView);
            if (firstInvalidView instanceof ErrorFocusable) {
                ((ErrorFocusable) firstInvalidView).focusOnError();
            }
        }
    }

    /**
     * Called from onCreateView. On first creation the bundle is null and the saved fields stay
     * null, which onResume reads as empty text.
     */
    private void restoreSavedState(Bundle savedState) {
        if (savedState == null) return;

        savedAlias = savedState.getString("savedNickName");
        savedFirstName = savedState.getString("savedFirstName");
        savedLastName = savedState.getString("savedLastName");
        savedPostCode = savedState.getString("savedPostCode");
        savedManualAddress = (CustomerAddress) savedState.getSerializable("savedManualAddress");
    }
}
