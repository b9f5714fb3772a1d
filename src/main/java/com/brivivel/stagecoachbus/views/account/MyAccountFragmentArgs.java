/*
 * Carries the single focus_payg_panel flag for the account screen: it reads the flag from a
 * navigation Bundle, writes it back, and compares instances by it. fromBundle requires the key and
 * throws without it, and both Builder constructors set it, so every instance holds the flag.
 * toBundle uses the same key, so fromBundle(args.toBundle()) gives an equal instance.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyAccountFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyAccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MyAccountFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyAccountFragmentArgs __result = new MyAccountFragmentArgs();
        bundle.setClassLoader(MyAccountFragmentArgs.class.getClassLoader());
        // A missing key throws rather than falling back to getBoolean's default of false, because
        // the flag has no default value.
        if (bundle.containsKey("focus_payg_panel")) {
            boolean focusPaygPanel;
            focusPaygPanel = bundle.getBoolean("focus_payg_panel");
            __result.arguments.put("focus_payg_panel", focusPaygPanel);
        } else {
            throw new IllegalArgumentException("Required argument \"focus_payg_panel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFocusPaygPanel() {
        return (boolean) arguments.get("focus_payg_panel");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the flag under the same key that fromBundle reads, so the two methods round-trip.
        if (arguments.containsKey("focus_payg_panel")) {
            boolean focusPaygPanel = (boolean) arguments.get("focus_payg_panel");
            __result.putBoolean("focus_payg_panel", focusPaygPanel);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyAccountFragmentArgs that = (MyAccountFragmentArgs) object;
        // Both sides always hold the key, so this check never fails for instances built through
        // fromBundle or the Builder.
        if (arguments.containsKey("focus_payg_panel") != that.arguments.containsKey("focus_payg_panel")) {
            return false;
        }
        if (getFocusPaygPanel() != that.getFocusPaygPanel()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: true gives 31 * 1 + 1 = 32 and false gives 31, so the two possible
        // values hash differently.
        result = 31 * result + (getFocusPaygPanel() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "MyAccountFragmentArgs{"
                + "focusPaygPanel=" + getFocusPaygPanel()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MyAccountFragmentArgs original) {
            // Copies the original's entries, so build returns an instance equal to the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean focusPaygPanel) {
            // Stores the flag under the Bundle key, so build followed by toBundle reproduces it
            // unchanged.
            this.arguments.put("focus_payg_panel", focusPaygPanel);
        }

        @NonNull
        public MyAccountFragmentArgs build() {
            MyAccountFragmentArgs result = new MyAccountFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public boolean getFocusPaygPanel() {
            return (boolean) arguments.get("focus_payg_panel");
        }
    }
}
