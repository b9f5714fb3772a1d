/*
 * Supplies two argument-free navigation actions out of the edit-account screen, each identified
 * only by a fixed action id.
 */
package com.brivivel.stagecoachbus.views.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EditMyAccountFragmentDirections {
    public static NavDirections actionToFirstDestination() {
        return new ActionOnlyNavDirections(2131363711);
    }

    public static NavDirections actionToSecondDestination() {
        return new ActionOnlyNavDirections(2131363714);
    }
}
