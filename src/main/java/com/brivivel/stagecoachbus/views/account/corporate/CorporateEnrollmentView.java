package com.brivivel.stagecoachbus.views.account.corporate;

/**
 * Screen contract for corporate enrollment: the join form (scheme ID, then the emailed code), the
 * membership panel with its leave button, and the answers to each step.
 */
public interface CorporateEnrollmentView {
    void showNotCorporateMember();

    void showCorporateMembership(String companyName);

    void showSchemeIdAccepted(String message);

    void showVerificationCodeRequested();

    void showVerificationCodeAccepted(String corporateSchemeName);

    void showSchemeIdInvalidError();

    void showSchemeIdCannotJoinError();

    void showVerificationCodeInvalidError();

    void showVerificationCodeExpiredError();

    void showVerificationCodeAttemptsExceededError();

    void showErrorMessage(String message);

    void showSubmitSchemeIdError();

    void showSubmitVerificationCodeError();

    void showRequestVerificationCodeError();

    void setVerificationCodeRequestEmailButtonEnabled(boolean isEnabled);

    void setVerificationCodeFieldsEnabled(boolean isEnabled);

    void setSubmitVerificationCodeEnabled(boolean isEnabled);

    void showLeaveSchemeSuccess();

    void showLeaveSchemeError();
}
