/*
 * Operations a close-account screen offers its presenter: toggling progress, message, button and
 * additional-info input, offering and setting a closure reason, and switching to the success or
 * error screen.
 */
package com.brivivel.stagecoachbus.views.account.closure;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CloseAccountView {
    void setAccountClosedMessageVisible(boolean visible);

    void showAccountClosedSuccessfullyScreen();

    void setCloseAccountProgressVisible(boolean visible);

    void showReasonsPicker(List<String> reasons);

    void setAdditionalInfoGroupEnabled(boolean isVisible);

    void setAdditionalInfoTextLength(int length);

    void setCloseAccountBtnEnabled(boolean isEnabled);

    void setClosureReason(@NotNull String reason);

    void showErrorClosingAccountScreen();
}
