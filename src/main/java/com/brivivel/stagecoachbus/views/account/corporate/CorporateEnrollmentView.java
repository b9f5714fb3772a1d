package com.brivivel.stagecoachbus.views.account.corporate;

/**
 * Screen contract for corporate enrollment. The loading indicator has separate show and hide
 * calls, so each show needs a matching hide.
 */
public interface CorporateEnrollmentView {
    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showSchemeIdForm();

    void showVerificationCodeError(String errorMessage);

    void showCorporateSchemeDetails();

    void showWelcomeScreen();

    void showVerificationCodeForm();

    void showSchemeEnrollmentSuccess();

    void showGeneralError(String message);

    void navigateBackToAccount();

    void showSchemeIdError(String errorMessage);

    void clearVerificationCodeField();

    void showEmailError(String error);

    void setVerificationCodeRequestEmailButtonEnabled(boolean isEnabled);

    void setVerificationCodeFieldsEnabled(boolean isEnabled);

    void showLeaveSchemeConfirmation();

    void showLeaveSchemeSuccess();

    void showCorporateStatusUnavailable();

    void setSubmitVerificationCodeEnabled(boolean b);
}
