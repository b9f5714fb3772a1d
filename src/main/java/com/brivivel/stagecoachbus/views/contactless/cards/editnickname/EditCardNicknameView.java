/*
 * Notifies an implementer that a nickname was saved and switches loading and save-enabled state.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname;

public interface EditCardNicknameView {
    void onNicknameSaved();
    void setLoadingVisible(boolean isLoadingVisible);
    void setSaveEnabled(boolean isEnabled);
}
