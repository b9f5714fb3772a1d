/*
 * Asks the signed-in user to confirm their password, by typing it or through a biometric prompt,
 * and reports approval back to the host activity. A typed password is checked locally, then sent
 * with the stored email to AuthenticationManager.login on an IO thread. A response without errors
 * stores the password, posts LoginSuccessEvent and calls finishWithPasswordApproved. The biometric
 * callback reaches that method too: it records the prompt timestamp, sets RESULT_OK with
 * is_password_approved set to true, and navigates back. The prompt is built in onViewCreated and
 * tried once right away, and a host that implements ConfirmPasswordListener receives cancel
 * requests.
 */
package com.brivivel.stagecoachbus.views.account;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.events.LoginSuccessEvent;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.RegisterFormPasswordField;
import com.brivivel.stagecoachbus.views.validation.MultiValidator;
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator;
import com.brivivel.stagecoachbus.views.validation.PasswordValidator;
import com.brivivel.stagecoachbus.views.validation.Validator;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConfirmPasswordFragment extends BaseFragmentWithTopBar {

    /**
     * Passed as the tag argument to createBiometricPrompt in initBiometricPrompt.
     */
    public static String TAG2 = "ConfirmPasswordFragment";

    SCTextView closeButton;
    RegisterFormPasswordField passwordField;
    SCTextView messageText;
    SCTextView errorText;
    SCButton continueButton;
    SCButton cancelButton;
    SCButton touchIdButton;

    /**
     * Taken from the alternativeMessageText argument. When set, it replaces the message text and
     * makes handleContinue send the checkout click tag.
     */
    String alternativeMessage;

    @Inject
    BiometricPromptManager biometricPromptManager;
    @Inject
    SecureUserInfoManager secureUserInfoManager;
    @Inject
    AuthenticationManager authenticationManager;



    private Validator passwordValidator;
    /**
     * Goes up by one for each CAB4 authentication error and returns to 0 on any other error.
     */
    int failedAttempts = 0;

    /**
     * Built in initBiometricPrompt, and only valid from onViewCreated onward, since
     * showBiometricPrompt and tryAuthenticate both use it.
     */
    private BiometricPrompt biometricPrompt;

    /**
     * Kotlin-style callback for a successful biometric check. It approves first, then runs
     * resetBiometrics on the IO scheduler, and returns null in place of Unit.
     */
    private Unit onBiometricAuthenticated() {
        finishWithPasswordApproved();
        addDisposable(
                Completable.fromAction(() ->
                        startBiometricAuth()
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );

        return null;
    }

    /**
     * Finishes the whole activity without setting a result, unlike finishWithPasswordApproved.
     */
    private void onCloseClicked(View v) {
        requireActivity().finish();
    }

    /**
     * Clears accessibility focus from the continue button first. On failure it moves accessibility
     * focus to the message and input focus to the field.
     */
    private boolean validateForm() {
        // A11Y
        continueButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);

        boolean valid = validateField(passwordField, passwordValidator);
        if (!valid) {
            // A11Y
            messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            passwordField.focusOnError();
        }

        return valid;
    }

    /**
     * The prompt is tied to this fragment, and its success callback is onBiometricAuthenticated.
     */
    private void initBiometricPrompt() {

        biometricPrompt = biometricPromptManager.createBiometricPrompt(
                this,
                TAG2,
                this::onBiometricAuthenticated
        );
    }

    private void startBiometricAuth() {
        biometricPromptManager.resetBiometrics();
    }

    private void onContinueClicked(View v) {
        handleContinue();
    }

    private void onCancelClicked(View v) {
        notifyListenerCancel();
    }

    private void onTouchIdClicked(View v) {
        handleTouchIdClick();
    }

    /**
     * Blocking login using the stored email and the typed password; it only runs inside
     * fromCallable on IO.
     */
    private AuthenticationResponse authenticatePassword(String password) {
        return authenticationManager.login(secureUserInfoManager.getEmail(), password);
    }

    /**
     * A null response is ignored, so the screen stays as it is with no message.
     */
    private void onAuthenticationResponse(AuthenticationResponse response) {
        if(response != null) {
            handleAuthenticationResult(response);
        }
    }

    /**
     * Any failure in the login chain is logged, and the activity is closed with no result set.
     */
    private void onAuthenticationError(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
        requireActivity().finish();
    }

    /**
     * The single exit for approval. It records the prompt timestamp, then sets the result and
     * presses back only while attached to an activity.
     */
    private void finishWithPasswordApproved() {
        secureUserInfoManager.setLastPasswordPromptTimestamp();
        final Intent intent = new Intent();
        intent.putExtra("is_password_approved", true);
        if(getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().onBackPressed();
        }
    }

    private void showBiometricPrompt() {
        biometricPromptManager.authenticate(this, biometricPrompt);
    }

    /**
     * Same logic as the copy in ChangePasswordFragment: clear a stale error on pass, show the
     * validator's message on fail.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_confirm_password, container, false);
        closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this::onCloseClicked);
        passwordField = view.findViewById(R.id.field_content);
        messageText = view.findViewById(R.id.textView_message);
        errorText = view.findViewById(R.id.errorText);

        continueButton = view.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(this::onContinueClicked);
        cancelButton = view.findViewById(R.id.sc_cancel_button);
        cancelButton.setOnClickListener(this::onCancelClicked);
        touchIdButton = view.findViewById(R.id.btn_touch_id);

        // When biometrics are unavailable the button is made INVISIBLE, not GONE, so it keeps its
        // space in the layout and gets no click listener.
        if (biometricPromptManager.isBiometricPromptAvailable()) {
            touchIdButton.setVisibility(View.VISIBLE);
            touchIdButton.setOnClickListener(this::onTouchIdClicked);
        } else {
            touchIdButton.setVisibility(View.INVISIBLE);
        }

        // Fills the inherited noNetworkAlertView field from this layout.
        noNetworkAlertView = view.findViewById(R.id.no_network_alert_view);

        // Arguments are read here, before onViewCreated, which applies alternativeMessage to
        // messageText.
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("alternativeMessageText")) {
            alternativeMessage = bundle.getString("alternativeMessageText");
        }

        return view;
    }

    @Override
    public void onDetach() {
        // Cleared before detaching so notifyListenerCancel cannot reach an activity that is going
        // away.
        listener = null;
        super.onDetach();
    }

    private ConfirmPasswordFragment.ConfirmPasswordListener listener;

    /**
     * Implemented by the host context; onAttach picks it up through an instanceof check.
     */
    public interface ConfirmPasswordListener {
        void onCancelRequested();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackOpenScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The prompt has to exist before tryAuthenticate at the end of this method, and before any
        // Touch ID click.
        initBiometricPrompt();
        if (alternativeMessage != null) {
            messageText.setText(alternativeMessage);
        }
        // The no-suggestions flag keeps the keyboard from offering suggestions for the typed
        // password.
        passwordField.getEditField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        passwordValidator = new MultiValidator(
                new NonEmptyValidator(passwordField.getEditField(), getString(R.string.passwordresetcodevalidation)),
                new PasswordValidator(passwordField.getEditField(), getString(R.string.passwordresetcodevalidation))
        );
        passwordField.setTextLimit(30);
        // Tries biometric authentication as soon as the view is ready, so the user may approve
        // without typing.
        biometricPromptManager.tryAuthenticate(biometricPrompt);
    }

    void handleContinue() {
        // The inherited network flag is checked first. When offline, the error text shows
        // no_network_connection and no validation runs.
        if (isNetworkConnected) {
            errorText.setVisibility(View.GONE);
            if (alternativeMessage != null) {
                getGoogleTagName();

                // The checkout click tag is sent only when the screen was opened with
                // alternativeMessageText.
                getBrivivelTagManager()
                        .sendTagWithData(
                                "confirmPasswordCheckoutClickEvent",
                                BrivivelTagManager.TagBundle.obtain()
                                        .setScreenName(
                                                getGoogleTagName()
                                        )
                                        .getBundle());
            }

            // Validation failures stop here, and submitPassword never runs.
            if (validateForm()) {
                submitPassword();
            }
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.no_network_connection);
        }
    }

    /**
     * Does nothing when the host does not implement ConfirmPasswordListener or the fragment has
     * been detached.
     */
    void notifyListenerCancel() {
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    /**
     * Shows the biometric prompt first, then sends the click tag only if the tag manager is
     * available.
     */
    void handleTouchIdClick() {
        showBiometricPrompt();
        BrivivelTagManager tagManager = getBrivivelTagManager();
        if (tagManager != null) {
            tagManager.sendTag(
                    "useTouchIDClickEvent"
            );
        }
    }

    void submitPassword() {
        if (passwordField != null) {
            final String password = passwordField.getText();

            // An empty password skips the call without any message; validateForm's non-empty rule
            // normally blocks this case earlier.
            if (!Utils.isNullOrEmptyString(password)) {
                addDisposable(
                        Observable.fromCallable(
                                () -> authenticatePassword(password)
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // The typed password is stored only when the login returned no
                                    // errors, and before handleAuthenticationResult finishes the
                                    // screen.
                                    if (response != null && !response.hasErrors()) {
                                        secureUserInfoManager.setPassword(password);
                                    }
                                    onAuthenticationResponse(response);
                                }, this::onAuthenticationError)
                );
            }
        }
    }

    /**
     * A CAB4 error counts a failed attempt and hides the error text. Any other error resets the
     * count and shows login_error_description. No error approves and leaves.
     */
    void handleAuthenticationResult(AuthenticationResponse response) {
        if (response != null) {
            if (response.hasErrors()) {
                if (response.getError().contains("CAB4")) {
                    failedAttempts += 1;
                    if (errorText != null) {
                        errorText.setVisibility(View.GONE);
                    }
                } else {
                    failedAttempts = 0;
                    if (errorText != null) {
                        errorText.setText(R.string.login_error_description);
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The success event is posted on the application bus before the keyboard is hidden
                // and the result is returned.
                SCApplication.getInstance().getBus().post(new LoginSuccessEvent());
                hideKeyboard(passwordField);
                finishWithPasswordApproved();
            }
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.payment_confirmyourpassword);
    }

    /**
     * The basket is hidden while this confirmation screen is shown.
     */
    @Override
    public boolean isBasketVisible() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponents().inject(this);
        // The listener is only set when the attaching context implements the interface; otherwise
        // cancel requests are dropped.
        if (context instanceof ConfirmPasswordFragment.ConfirmPasswordListener) {
            listener = (ConfirmPasswordListener) context;
        }
    }
}
