/*
 * Holds two navigation arguments, a non-null ticket UUID string and an int position, in a
 * string-keyed map and converts them to and from a Bundle. fromBundle, toBundle and the
 * no-argument Builder fall back to the same defaults for a missing key, an empty string and -1, so
 * every instance created through fromBundle or the Builder holds both keys. A null UUID is
 * rejected with IllegalArgumentException both when read from a Bundle and when set on the Builder.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActiveTicketFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ActiveTicketFragmentArgs() {
    }

    private ActiveTicketFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActiveTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ActiveTicketFragmentArgs orderItemCartFragmentArgs = new ActiveTicketFragmentArgs();
        // Setting the class loader before reading lets the Bundle unmarshal its contents with this
        // app's classes.
        bundle.setClassLoader(ActiveTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticketToActivateUuid")) {
            String ticketToActivateUuid = bundle.getString("ticketToActivateUuid");
            // containsKey is true even when the key was stored with a null string, so presence
            // alone does not guarantee a value; the null is rejected here.
            if (ticketToActivateUuid == null) {
                throw new IllegalArgumentException("Argument \"ticketToActivateUuid\" is marked as non-null but was passed a null value.");
            }
            orderItemCartFragmentArgs.arguments.put("ticketToActivateUuid", ticketToActivateUuid);
        } else {
            orderItemCartFragmentArgs.arguments.put("ticketToActivateUuid", "");
        }
        if (bundle.containsKey("ticketPosition")) {
            // Bundle.getInt returns 0 when the key holds a value that is not an int, so a mistyped
            // entry reads as position 0 rather than failing.
            int ticketPosition = bundle.getInt("ticketPosition");
            orderItemCartFragmentArgs.arguments.put("ticketPosition", ticketPosition);
        } else {
            // The -1 default applies only to a missing key; a present key keeps its value,
            // including 0.
            orderItemCartFragmentArgs.arguments.put("ticketPosition", -1);
        }
        return orderItemCartFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActiveTicketFragmentArgs that = (ActiveTicketFragmentArgs) object;
        // Both instances come with both keys from fromBundle or the Builder, so in practice this
        // check passes and the value comparisons below decide the result.
        if (arguments.containsKey("ticketToActivateUuid") != that.arguments.containsKey("ticketToActivateUuid")) {
            return false;
        }
        if (getTicketToActivateUuid() != null ? !getTicketToActivateUuid().equals(that.getTicketToActivateUuid()) : that.getTicketToActivateUuid() != null) {
            return false;
        }
        if (arguments.containsKey("ticketPosition") != that.arguments.containsKey("ticketPosition")) {
            return false;
        }
        if (getTicketPosition() != that.getTicketPosition()) {
            return false;
        }
        return true;
    }

    public int getTicketPosition() {
        // The (int) cast unboxes an Integer and would throw NullPointerException for a missing
        // key, which fromBundle and the Builder prevent by always storing it.
        return (int) arguments.get("ticketPosition");
    }

    @NonNull
    public String getTicketToActivateUuid() {
        return (String) arguments.get("ticketToActivateUuid");
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTicketToActivateUuid() != null ? getTicketToActivateUuid().hashCode() : 0);
        // Example: UUID "a" at position 3 gives 31 * (31 * 1 + 97) + 3 = 31 * 128 + 3 = 3971,
        // since "a".hashCode() is 97.
        result = 31 * result + getTicketPosition();
        return result;
    }

    @Override
    public String toString() {
        return "ActiveTicketFragmentArgs{"
                + "ticketToActivateUuid=" + getTicketToActivateUuid()
                + ", ticketPosition=" + getTicketPosition()
                + "}";
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The fallback values match fromBundle's, so passing the result of toBundle back through
        // fromBundle yields an equal instance.
        if (arguments.containsKey("ticketToActivateUuid")) {
            __result.putString("ticketToActivateUuid", (String) arguments.get("ticketToActivateUuid"));
        } else {
            __result.putString("ticketToActivateUuid", "");
        }
        if (arguments.containsKey("ticketPosition")) {
            __result.putInt("ticketPosition", (int) arguments.get("ticketPosition"));
        } else {
            __result.putInt("ticketPosition", -1);
        }
        return __result;
    }

    /**
     * Arguments left unset take the defaults fromBundle uses.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull ActiveTicketFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            // Seeding both keys here is what lets build() and this builder's getters work with no
            // setter calls; without the position key, getTicketPosition would throw
            // NullPointerException when unboxing.
            this.arguments.put("ticketToActivateUuid", "");
            this.arguments.put("ticketPosition", -1);
        }

        @NonNull
        public ActiveTicketFragmentArgs build() {
            ActiveTicketFragmentArgs result = new ActiveTicketFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTicketPosition(int ticketPosition) {
            this.arguments.put("ticketPosition", ticketPosition);
            return this;
        }

        @NonNull
        public Builder setTicketToActivateUuid(@NonNull String ticketToActivateUuid) {
            // @NonNull is not enforced at runtime, so this explicit check keeps a null from ever
            // reaching the map.
            if (ticketToActivateUuid == null) {
                throw new IllegalArgumentException("Argument \"ticketToActivateUuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticketToActivateUuid", ticketToActivateUuid);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getTicketPosition() {
            return (int) arguments.get("ticketPosition");
        }

        @NonNull
        public String getTicketToActivateUuid() {
            return (String) arguments.get("ticketToActivateUuid");
        }
    }
}
