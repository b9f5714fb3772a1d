/*
 * Reads and holds the arguments of the find-address screen: a required non-null post code and a
 * required fromNewCard flag. fromBundle is the only way to get an instance, and it throws if
 * either key is absent, so every instance holds both values. The keys match the ones written by
 * the directions that lead to this screen. The Builder can start from new values or copy an
 * existing instance.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyAccountFindAddressFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only fromBundle writes it, and it always stores both keys.
     */
    private final HashMap arguments = new HashMap();

    private MyAccountFindAddressFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyAccountFindAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyAccountFindAddressFragmentArgs __result = new MyAccountFindAddressFragmentArgs();
        // Sets the Bundle's class loader before any read, so values that need unparcelling resolve
        // against this app's classes.
        bundle.setClassLoader(MyAccountFindAddressFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("postCode")) {
            String postCode;
            postCode = bundle.getString("postCode");
            // A present key holding a null string is rejected as well as a missing key, so
            // getPostCode never returns null.
            if (postCode == null) {
                throw new IllegalArgumentException("Argument \"postCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("postCode", postCode);
        } else {
            throw new IllegalArgumentException("Required argument \"postCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromNewCard")) {
            boolean fromNewCard;
            // getBoolean would default to false, but the containsKey check above makes a missing
            // flag throw instead of quietly becoming false.
            fromNewCard = bundle.getBoolean("fromNewCard");
            __result.arguments.put("fromNewCard", fromNewCard);
        } else {
            throw new IllegalArgumentException("Required argument \"fromNewCard\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPostCode() {
        return (String) arguments.get("postCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromNewCard() {
        // The unboxing cannot meet null because fromBundle always stores this key.
        return (boolean) arguments.get("fromNewCard");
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
        MyAccountFindAddressFragmentArgs that = (MyAccountFindAddressFragmentArgs) object;
        // For instances built by fromBundle these key checks always agree, so the value
        // comparisons below decide the result.
        if (arguments.containsKey("postCode") != that.arguments.containsKey("postCode")) {
            return false;
        }
        if (getPostCode() != null ? !getPostCode().equals(that.getPostCode()) : that.getPostCode() != null) {
            return false;
        }
        if (arguments.containsKey("fromNewCard") != that.arguments.containsKey("fromNewCard")) {
            return false;
        }
        if (getFromNewCard() != that.getFromNewCard()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: a post code with hash h and fromNewCard false gives (31 + h) * 31.
        // Unlike the directions object, no action id is mixed in.
        result = 31 * result + (getPostCode() != null ? getPostCode().hashCode() : 0);
        result = 31 * result + (getFromNewCard() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "MyAccountFindAddressFragmentArgs{"
                + "postCode=" + getPostCode()
                + ", fromNewCard=" + getFromNewCard()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String postCode, boolean fromNewCard) {
            // Same null check as fromBundle, so a Builder never holds a null post code.
            if (postCode == null) {
                throw new IllegalArgumentException("Argument \"postCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postCode", postCode);
            this.arguments.put("fromNewCard", fromNewCard);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MyAccountFindAddressFragmentArgs original) {
            // Copies the original's entries into the Builder's own map, so the two maps are
            // separate while the immutable values are shared.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getPostCode() {
            return (String) arguments.get("postCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromNewCard() {
            return (boolean) arguments.get("fromNewCard");
        }
    }
}
