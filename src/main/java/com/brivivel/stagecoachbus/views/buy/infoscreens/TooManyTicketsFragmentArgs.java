/*
 * Navigation arguments for a too-many-tickets screen, kept as a boolean isShowGoToBasketBtn and a
 * String message in a key/value map. fromBundle reads both keys from a Bundle and throws if either
 * is missing, while toBundle writes back whichever keys the map holds. Builder either copies
 * existing args or takes both values, and build() copies its map again into a new args object.
 * equals, hashCode and toString all read through the getters.
 */
package com.brivivel.stagecoachbus.views.buy.infoscreens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TooManyTicketsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names, mapped to a Boolean and a String; every instance made through
     * fromBundle or Builder holds both keys.
     */
    private final HashMap values;

    private TooManyTicketsFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the map so the args object never shares storage with the Builder that made it.
     */
    private TooManyTicketsFragmentArgs(HashMap map) {
        this.values = new HashMap();
        this.values.putAll(map);
    }

    @NonNull
    public static TooManyTicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TooManyTicketsFragmentArgs tooManyTicketsFragmentArgs = new TooManyTicketsFragmentArgs();
        bundle.setClassLoader(TooManyTicketsFragmentArgs.class.getClassLoader());
        // isShowGoToBasketBtn is checked first, so a bundle lacking both keys throws the
        // isShowGoToBasketBtn error rather than the message one.
        if (bundle.containsKey("isShowGoToBasketBtn")) {
            boolean isShowGoToBasketBtn = bundle.getBoolean("isShowGoToBasketBtn");
            tooManyTicketsFragmentArgs.values.put("isShowGoToBasketBtn", Boolean.valueOf(isShowGoToBasketBtn));
            if (bundle.containsKey("message")) {
                // If the key maps to null, the null is stored, so message can be null even though
                // it is required.
                String message = bundle.getString("message");
                tooManyTicketsFragmentArgs.values.put("message", message);
                return tooManyTicketsFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isShowGoToBasketBtn\" is missing and does not have an android:defaultValue");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each key is written only if present; since every instance holds both keys, both reach
        // the bundle.
        if (this.values.containsKey("isShowGoToBasketBtn")) {
            bundle.putBoolean("isShowGoToBasketBtn", ((Boolean) this.values.get("isShowGoToBasketBtn")).booleanValue());
        }
        if (this.values.containsKey("message")) {
            bundle.putString("message", (String) this.values.get("message"));
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TooManyTicketsFragmentArgs tooManyTicketsFragmentArgs = (TooManyTicketsFragmentArgs) obj;
        // Compares whether each key is present as well as its value; messages compare with
        // null-safe equals, so two null messages are equal.
        return this.values.containsKey("isShowGoToBasketBtn") == tooManyTicketsFragmentArgs.values.containsKey("isShowGoToBasketBtn") && getIsShowGoToBasketBtn() == tooManyTicketsFragmentArgs.getIsShowGoToBasketBtn() && this.values.containsKey("message") == tooManyTicketsFragmentArgs.values.containsKey("message") && (getMessage() != null ? getMessage().equals(tooManyTicketsFragmentArgs.getMessage()) : tooManyTicketsFragmentArgs.getMessage() == null);
    }

    public boolean getIsShowGoToBasketBtn() {
        // Unboxing would throw NullPointerException if the key were absent.
        return ((Boolean) this.values.get("isShowGoToBasketBtn")).booleanValue();
    }

    public String getMessage() {
        return (String) this.values.get("message");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: true and "hi" give (1 + 31) * 31 + "hi".hashCode() = 992 + 3329 = 4321; false
        // and null give 31 * 31 = 961.
        return (((getIsShowGoToBasketBtn() ? 1 : 0) + 31) * 31) + (getMessage() != null ? getMessage().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "TooManyTicketsFragmentArgs{isShowGoToBasketBtn=" + getIsShowGoToBasketBtn() + ", message=" + getMessage() + "}";
    }

    public static final class Builder {
        private final HashMap values;

        /**
         * Copies the given args' map, so the builder and the source args never share storage.
         */
        public Builder(@NonNull TooManyTicketsFragmentArgs tooManyTicketsFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(tooManyTicketsFragmentArgs.values);
        }

        /**
         * Stores message exactly as passed, including null.
         */
        public Builder(boolean isShowGoToBasketBtn, String message) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.put("isShowGoToBasketBtn", Boolean.valueOf(isShowGoToBasketBtn));
            hashMap.put("message", message);
        }

        public TooManyTicketsFragmentArgs build() {
            return new TooManyTicketsFragmentArgs(this.values);
        }

        public boolean getIsShowGoToBasketBtn() {
            return ((Boolean) this.values.get("isShowGoToBasketBtn")).booleanValue();
        }

        public String getMessage() {
            return (String) this.values.get("message");
        }
    }
}
