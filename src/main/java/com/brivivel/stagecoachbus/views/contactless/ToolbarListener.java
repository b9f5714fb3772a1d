/*
 * Declares the two no-argument callbacks for back and help actions.
 */
package com.brivivel.stagecoachbus.views.contactless;

public interface ToolbarListener {
    void onBackClick();
    void onHelpClick();
}
