/*
 * Carries one required boolean navigation argument, "isFromMyTickets", in a map keyed by argument
 * name. fromBundle reads it from a Bundle and fails if it is absent, toBundle writes it back, and
 * Builder either starts from a boolean or copies an existing instance before build produces a new
 * one. equals compares both whether the key is present and its value, while hashCode uses only the
 * value.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditMyAccountFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; "isFromMyTickets" is the only key ever stored.
     */
    private final HashMap values;

    /**
     * Starts empty; only fromBundle uses it, and it fills the key before returning.
     */
    private EditMyAccountFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies into a fresh map, so later changes to a Builder's map do not reach an instance it
     * already built.
     */
    private EditMyAccountFragmentArgs(HashMap hashMap) {
        this.values = new HashMap();
        this.values.putAll(hashMap);
    }

    @NonNull
    public static EditMyAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditMyAccountFragmentArgs editMyAccountFragmentArgs = new EditMyAccountFragmentArgs();
        // Set before reading so any parcelled values in the bundle resolve with this app's class
        // loader.
        bundle.setClassLoader(EditMyAccountFragmentArgs.class.getClassLoader());
        // There is no default value: a bundle without the key raises IllegalArgumentException
        // instead of returning an empty instance.
        if (bundle.containsKey("isFromMyTickets")) {
            editMyAccountFragmentArgs.values.put("isFromMyTickets", Boolean.valueOf(bundle.getBoolean("isFromMyTickets")));
            return editMyAccountFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isFromMyTickets\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            EditMyAccountFragmentArgs editMyAccountFragmentArgs = (EditMyAccountFragmentArgs) object;
            // Both sides must agree on key presence and on the value.
            return this.values.containsKey("isFromMyTickets") == editMyAccountFragmentArgs.values.containsKey("isFromMyTickets") && getIsFromMyTickets() == editMyAccountFragmentArgs.getIsFromMyTickets();
        }
        return false;
    }

    public boolean getIsFromMyTickets() {
        // Unboxes the stored Boolean; instances from fromBundle or either Builder always hold the
        // key, so the lookup is never null for them.
        return ((Boolean) this.values.get("isFromMyTickets")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getIsFromMyTickets() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes the key only when present, so a round trip through fromBundle restores the same
        // value.
        if (this.values.containsKey("isFromMyTickets")) {
            bundle.putBoolean("isFromMyTickets", ((Boolean) this.values.get("isFromMyTickets")).booleanValue());
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "EditMyAccountFragmentArgs{isFromMyTickets=" + getIsFromMyTickets() + "}";
    }

    public static final class Builder {
        private final HashMap values;

        /**
         * Copies the existing instance's map so edits before build leave the source unchanged.
         */
        public Builder(@NonNull EditMyAccountFragmentArgs editMyAccountFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(editMyAccountFragmentArgs.values);
        }

        public Builder(boolean isFromMyTickets) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.put("isFromMyTickets", Boolean.valueOf(isFromMyTickets));
        }

        public EditMyAccountFragmentArgs build() {
            return new EditMyAccountFragmentArgs(this.values);
        }

        public boolean getIsFromMyTickets() {
            return ((Boolean) this.values.get("isFromMyTickets")).booleanValue();
        }
    }
}
