package com.brivivel.stagecoachbus.views.account.closure;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CloseAccountView {
    void setAccountClosedMessageVisible(boolean visible);

    void showLoading2();

    void setCloseAccountProgressVisible(boolean visible);

    /**
     * The list is raw, so its element type is not checked when compiling.
     */
    void showClosureReasons(List reasons);

    void setAdditionalInfoGroupEnabled(boolean isVisible);

    void setAdditionalInfoTextLength(int length);

    void setCloseAccountBtnEnabled(boolean isEnabled);

    void setClosureReason(@NotNull String reason);

    void navigateToAccountClosed();
}
