/*
 * Holds the login screen's navigation arguments, of which there is one, the string
 * originDestination, kept in a private map. fromBundle reads it from an incoming Bundle,
 * substituting an empty string when the key is absent and rejecting a present but null value.
 * toBundle writes it back with the same empty default. Builder either copies an existing
 * instance's map or starts empty, accepts only non-null values and builds a new instance from a
 * copy of its map. equals and hashCode look only at the presence and value of originDestination.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private LoginFragmentArgs() {
        this.arguments = new HashMap();
    }

    private LoginFragmentArgs(@NonNull HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginFragmentArgs loginFragmentArgs = new LoginFragmentArgs();
        // Gives the Bundle this class's loader for any unparcelling it does while values are read.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("originDestination")) {
            String originDestination = bundle.getString("originDestination");
            if (originDestination != null) {
                loginFragmentArgs.arguments.put("originDestination", originDestination);
            } else {
                throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key is not an error: the argument defaults to "", so instances made here
            // return "" rather than null from getOriginDestination.
            loginFragmentArgs.arguments.put("originDestination", "");
        }
        return loginFragmentArgs;
    }

    static HashMap getArgumentsMap(LoginFragmentArgs loginFragmentArgs) {
        return loginFragmentArgs.arguments;
    }

    @NonNull
    public String getOriginDestination() {
        // Returns null when the map lacks the key, which is the case for an instance built from a
        // Builder that was never given a value; fromBundle always sets the key.
        return (String) this.arguments.get("originDestination");
    }

    @Override
    public int hashCode() {
        // With originDestination "" the result is 31 + 0 = 31, since "".hashCode() is 0; a missing
        // value also gives 31.
        return 31 + (getOriginDestination() != null ? getOriginDestination().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{originDestination=" + getOriginDestination() + "}";
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is always written, using "" when absent, so passing the Bundle back through
        // fromBundle always gives an instance that holds the key.
        if (this.arguments.containsKey("originDestination")) {
            bundle.putString("originDestination", (String) this.arguments.get("originDestination"));
        } else {
            bundle.putString("originDestination", "");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        // An instance without the key differs from one that has it, before any values are
        // compared.
        if (this.arguments.containsKey("originDestination") != loginFragmentArgs.arguments.containsKey("originDestination")) {
            return false;
        }
        return getOriginDestination() == null ? loginFragmentArgs.getOriginDestination() == null : getOriginDestination().equals(loginFragmentArgs.getOriginDestination());
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map so later setter calls on the builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull LoginFragmentArgs loginFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(LoginFragmentArgs.getArgumentsMap(loginFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public LoginFragmentArgs build() {
            // The constructor copies the map again, so setter calls made after build() do not
            // alter the built instance.
            return new LoginFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setOriginDestination(String originDestination) {
            if (originDestination != null) {
                this.arguments.put("originDestination", originDestination);
                return this;
            }
            throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getOriginDestination() {
            return (String) this.arguments.get("originDestination");
        }
    }
}
