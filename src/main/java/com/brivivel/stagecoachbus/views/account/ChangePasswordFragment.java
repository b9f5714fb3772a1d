/*
 * Lets a signed-in user change their password through two server calls in a row.
 * submitPasswordChange checks the form locally, then savePassword asks CustomerAccountManager to
 * verify the current password on an IO thread. If that succeeds, handleVerifyResponse calls
 * storeNewPassword to send the new password together with the stored customer UUID. Both calls are
 * RxJava chains that deliver on the main thread and are registered through addDisposable. A loader
 * goes up before the first call, and the error and completion handlers take it down; on success
 * handlePasswordUpdate saves the new password in SecureUserInfoManager and swaps the form for the
 * success layout.
 */
package com.brivivel.stagecoachbus.views.account;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage;
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAccountResponse;
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsQuery;
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsRequest;
import com.brivivel.stagecoachbus.model.customeraccount.ValueUpdate;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.RegisterFormPasswordField;
import com.brivivel.stagecoachbus.views.validation.MultiValidator;
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator;
import com.brivivel.stagecoachbus.views.validation.PasswordValidator;
import com.brivivel.stagecoachbus.views.validation.Validator;

import javax.inject.Inject;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangePasswordFragment
        extends BaseFragmentWithTopBar {

    // VIEWS
    LinearLayout rootLayout;

    /**
     * Both inputs are read by isFormValid, and their text is read again when the verify and store
     * calls are built.
     */
    RegisterFormPasswordField currentPasswordField;
    RegisterFormPasswordField newPasswordField;
    /**
     * Container for the new password field. isFormValid shows the new password's error state by
     * switching this container's background, not by styling the field itself.
     */
    LinearLayout newPasswordContainer;

    /**
     * handlePasswordUpdate hides the form scroll view and shows this success layout in its place
     * once the store call reports success.
     */
    ScrollView formScrollView;
    RelativeLayout successLayout;

    SCButton cancelButton;
    SCButton saveButton;

    /**
     * setUpToolbar hides both right-side toolbar items, so this screen shows only the back button
     * and the title.
     */
    AppCompatImageView toolbarRightIcon;
    SCTextView toolbarRightText;

    ImageView backButton;
    SCTextView titleText;

    // INJECTIONS
    @Inject
    SecureUserInfoManager secureUserInfoManager;
    /**
     * Both managers are injected in onAttach, so they are set before any click handler or network
     * call can use them.
     */
    @Inject
    CustomerAccountManager customerAccountManager;

    // VARIABLES
    private Validator currentPasswordValidator;
    /**
     * These stay null until onViewCreated builds them, so isFormValid must not run before the view
     * exists.
     */
    private Validator newPasswordValidator;

    // HELPERS
    private boolean isFormValid() {
        // Holds the rule check and the match against the stored password. The if below repeats the
        // same test to choose the field styling and can only turn this value to false.
        boolean validationResult =
                validateField(currentPasswordField, currentPasswordValidator)
                && currentPasswordField.getText().equals(secureUserInfoManager.getPassword());

        String currentPassword = currentPasswordField.getText();

        String securePassword = secureUserInfoManager.getPassword();

        // Any rule failure or a mismatch with the stored password replaces the field's error with
        // the passwordresetcodevalidation text, overriding the message validateField just set.
        if(validateField(currentPasswordField, currentPasswordValidator)
                && currentPassword.equals(securePassword)) {
            currentPasswordField.setStyleNormal();
        } else {
            currentPasswordField.setValidationError(getString(R.string.passwordresetcodevalidation));
            currentPasswordField.focusOnError();
            currentPasswordField.postInvalidate();
            validationResult = false;
        }

        // The new password is always validated, even when the current one has already failed, so
        // both errors appear after a single tap.
        boolean newPasswordValid = validateField(newPasswordField, newPasswordValidator);
        if(newPasswordValid) {
            // Valid input restores the normal container background; the else branch switches to
            // the failure drawable instead.
            newPasswordContainer.setBackgroundColor(getResources().getColor(R.color.white));
            newPasswordContainer.setBackgroundResource(R.drawable.bottom_rounded_pin_keypad_prompt_bg);
        } else {
            newPasswordContainer.setBackgroundColor(getResources().getColor(R.color.error_red));
            newPasswordContainer.setBackgroundResource(R.drawable.bottom_rounded_pin_keypad_prompt_submittion_failed_bg);
            validationResult = false;
        }

        // True only when the current password passes its validators, equals the stored password,
        // and the new password passes its validators.
        return validationResult;
    }

    // CLICKLISTENERS
    private void onCancelClicked(View v) {
        // getActivity is null once the fragment is detached, so the pop is skipped in that case
        // instead of throwing.
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Save runs the whole flow: hide the keyboard, validate, then start the verify call.
     */
    private void onSaveClicked(View v) {
        submitPasswordChange();
    }

    // BACK PRESS LISTENER
    private void onBackClicked(View v) {
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    // VERIFY PASSWORD CALLS
    private CustomerAccountResponse requestStoreCustomerDetails(StoreCustomerDetailsQuery body) {
        // API call to store the customer uuid and the new password
        return customerAccountManager.storeCustomerDetails(body);
    }
    /**
     * Used as a doOnSubscribe hook. The Disposable is ignored, and showProgress(true) runs on
     * subscription even though showLoading was already called.
     */
    private void showLoadingProgress(Disposable disposable) {
        showProgress(true);
    }
    /**
     * Passes only the success flag on. A null result never arrives here, because fromCallable
     * turns a null return into an error that goes to onStoreDetailsError.
     */
    private void onStoreDetailsResponse(CustomerAccountResponse response) {
        handlePasswordUpdate(response.success());
    }
    /**
     * Dismisses the loader and logs to Crashlytics; the user sees no message on this path.
     */
    private void onStoreDetailsError(Throwable throwable) {
        // error event
        dismissLoading();
        CrashlyticsLogger.logException("storeCustomerDetails " + throwable.getMessage(), throwable);
    }

    /**
     * Static error consumer for the verify chain. By the time it runs, the doOnError step in
     * savePassword has already dismissed the loader.
     */
    private static void logVerifyError(Throwable throwable) {
        CrashlyticsLogger.logException("verifyPW " + throwable.getMessage(), throwable);
    }
    /**
     * A blocking call; it is only invoked inside fromCallable on the IO scheduler.
     */
    private CustomerAccountResponse verifyPassword(String password) {
        return customerAccountManager.verifyPassword(password);
    }
    /**
     * doOnSubscribe hook for the verify chain; like showLoadingProgress, it ignores the
     * Disposable.
     */
    private void showVerifyProgress(Disposable disposable) {
        showProgress(true);
    }
    /**
     * A null response is dropped and the loader is dismissed.
     */
    private void onVerifyResponse(CustomerAccountResponse response) {
        if(response != null) {
            handleVerifyResponse(response);
        } else {
            dismissLoading();
        }
    }

    /**
     * Returns the validator's result. On success it clears any stale error from an earlier
     * attempt; on failure it shows the validator's own message.
     */
    private boolean validateField(RegisterFormPasswordField field, Validator validator) {
        if(validator.isValid()) {
            if (field.hasError()) {
                // clear existing errors
                field.clearValidationError();
            }
            return true;
        } else {
            field.setValidationError(validator.getErrorMessage());
            return false;
        }
    }

    /**
     * Wires the shared toolbar: the back button pops the back stack, the right-side icon and text
     * are hidden, and the title comes from getTitle.
     */
    private void setUpToolbar(View view) {
        backButton = view.findViewById(R.id.toolbarBackButton);
        backButton.setOnClickListener(this::onBackClicked);
        toolbarRightIcon = view.findViewById(R.id.toolbarRightIcon);
        toolbarRightIcon.setVisibility(View.GONE);
        toolbarRightText = view.findViewById(R.id.toolbarRightText);
        toolbarRightText.setVisibility(View.GONE);
        titleText = view.findViewById(R.id.toolbarTitleTextView);
        titleText.setText(getTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);

        // Views are looked up here, so every view field is null until onCreateView has run.
        rootLayout = view.findViewById(R.id.pin_keypad_root_layout);
        currentPasswordField = view.findViewById(R.id.current_password_field);
        currentPasswordField.setTvFieldTitle(getString(R.string.current_password_text));
        newPasswordField = view.findViewById(R.id.new_password_field);
        newPasswordField.setTvFieldTitle(getString(R.string.new_password_text));
        newPasswordContainer = view.findViewById(R.id.layout_new_password);
        formScrollView = view.findViewById(R.id.password_form_scrollView);
        successLayout = view.findViewById(R.id.password_saved_layout);

        cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this::onCancelClicked);
        saveButton = view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(this::onSaveClicked);

        // Called after the form views are bound; the toolbar views come from the same inflated
        // layout.
        setUpToolbar(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard through the current password field when the screen leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard(currentPasswordField);
    }

    /**
     * Second step of the flow. On success it goes on to store the new password, and the loader
     * stays up until handlePasswordUpdate dismisses it. On failure only the first error result is
     * shown. If success is false and there are no error results, only the loader is dismissed.
     */
    void handleVerifyResponse(CustomerAccountResponse response) {
        boolean storePassword = response.success();
        if(storePassword) {
            // if we were successful in verifying the current password in the previous API call
            // then we should now attempt to store the new password
            storeNewPassword(newPasswordField.getText());
        } else if(response.getHeader() != null && response.getHeader().getErrorResults() != null
                && !response.getHeader().getErrorResults().isEmpty()) {
            // Only the first error result is examined; any others are ignored.
            ResponseErrorMessage responseErrorMessage = response.getHeader().getErrorResults().get(0);
            // Error id CAB19 gets the same passwordresetcodevalidation text that isFormValid uses
            // for a failed current password. Any other id shows the server's description, or
            // generic_error when that is null.
            if("CAB19".equals(responseErrorMessage.getId())) {
                currentPasswordField.setValidationError(getString(R.string.passwordresetcodevalidation));
            } else {
                String errorMessage = responseErrorMessage.getDescription() != null ?
                        responseErrorMessage.getDescription() :
                        getString(R.string.generic_error);
                currentPasswordField.setValidationError(errorMessage);
            }
            // The loader is dismissed before the field takes focus, so the error is visible and
            // not covered.
            dismissLoading();
            currentPasswordField.focusOnError();
            currentPasswordField.postInvalidate();
        } else {
            dismissLoading();
        }
    }


    /**
     * Closes the flow. It dismisses the loader that has stayed up since submitPasswordChange, then
     * either records success or shows a generic toast.
     */
    void handlePasswordUpdate(boolean success) {
        dismissLoading();
        if(success) {
            tagManager.logEvent("mm_confirm_password_save");

            // The stored password becomes the new text, so the next isFormValid compares the
            // current-password field against it.
            secureUserInfoManager.setPassword(newPasswordField.getText());

            // Hiding the form and showing the success layout leaves no Save button, so the flow
            // cannot be submitted again from this view.
            formScrollView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);

        } else {
            Timber.e("afterUpdate: Password update failed");
            showToastFromResource(R.string.generic_error);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A screen view is logged on every resume, not only on the first display.
        tagManager.logScreenView(getTitle(), ChangePasswordFragment.class.getSimpleName());
        trackOpenScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The password input type masks the characters as they are typed.
        currentPasswordField.getEditField().setInputType(
                InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The current password must be non-empty and pass PasswordValidator; both rules share the
        // emptyfieldvalidation message.
        currentPasswordValidator = new MultiValidator(
                new NonEmptyValidator(currentPasswordField.getEditField(), getString(R.string.emptyfieldvalidation)),
                new PasswordValidator(currentPasswordField.getEditField(), getString(R.string.emptyfieldvalidation))
        );
        // Entry is capped at 30 characters on both fields, so longer passwords cannot be typed.
        currentPasswordField.setTextLimit(30);

        newPasswordField.getEditField().setInputType(
                InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The new password uses the same two rules, but both fail with the
        // passwordresetcodevalidation message.
        newPasswordValidator = new MultiValidator(
                new NonEmptyValidator(newPasswordField.getEditField(), getString(R.string.passwordresetcodevalidation)),
                new PasswordValidator(newPasswordField.getEditField(), getString(R.string.passwordresetcodevalidation))
        );
        newPasswordField.setTextLimit(30);
        // Sets the starting background to white, the same colour isFormValid uses for a valid new
        // password.
        newPasswordContainer.setBackgroundColor(getResources().getColor(R.color.white));
    }

    // user has filled the form and now clicks to submit changes
    void submitPasswordChange() {
        // The keyboard is hidden first so validation errors and the loader are not hidden behind
        // it.
        hideKeyboard(currentPasswordField);

        // No call is made on invalid input, and no loader is shown.
        if(isFormValid()) {
            tagManager.logEvent("mm_change_pw_validation");

            // The loader stays up across both network calls until a handler dismisses it.
            showLoading();
            // call API
            savePassword(currentPasswordField.getText());

        }
    }

    // api call to store the new password
    void storeNewPassword(String encryptedPassword) {
        // Builds the request: the new password wrapped in ValueUpdate with the flag true, plus the
        // customer UUID, all inside a StoreCustomerDetailsQuery.
        StoreCustomerDetailsRequest body = new StoreCustomerDetailsRequest();
        ValueUpdate updatedPassword = new ValueUpdate(encryptedPassword, true);
        body.setPassword(updatedPassword);
        body.setCustomerUuid(secureUserInfoManager.getCustomerUUID());
        StoreCustomerDetailsQuery storeCustomerDetailsQuery = new StoreCustomerDetailsQuery(body);
        // Runs the store call on IO and delivers on the main thread. The disposable is added so
        // the base fragment can dispose of it.
        addDisposable(Observable.fromCallable(
                () -> requestStoreCustomerDetails(storeCustomerDetailsQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingProgress)
                .subscribe(this::onStoreDetailsResponse, this::onStoreDetailsError));
    }

    /**
     * Despite its name, this method only verifies the current password. Storing the new one
     * happens later in storeNewPassword, after handleVerifyResponse sees success.
     */
    void savePassword(String password) {
        // doOnError dismisses the loader before the static logger receives the throwable, because
        // logVerifyError cannot reach instance methods.
        addDisposable(Observable.fromCallable(
                () -> verifyPassword(password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showVerifyProgress)
                .doOnError(throwable -> dismissLoading())
                .subscribe(this::onVerifyResponse, ChangePasswordFragment::logVerifyError));
    }

    /**
     * The toolbar title and the screen-view event both use this string.
     */
    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.change_password_title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, so both managers are set before onCreateView and every
        // later callback.
        getFragmentComponents().inject(this);
    }
}
