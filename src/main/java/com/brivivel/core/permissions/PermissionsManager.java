/*
 * Contract for listing the permissions an activity still lacks, testing whether a permission is
 * one to grant, and requesting them under a request code.
 */
package com.brivivel.core.permissions;

import android.app.Activity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PermissionsManager {
    @NotNull List<String> getMissingPermissions(@NotNull Activity activity);

    boolean isPermissionToGrant(@NotNull String permission);

    void requestPermissions(@NotNull Activity activity, int requestCode);
}
