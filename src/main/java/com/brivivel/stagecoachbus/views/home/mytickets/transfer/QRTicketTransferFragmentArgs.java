/*
 * Holds the arguments of the ticket-transfer destination, a title and an order id, in a
 * string-keyed map and converts them to and from an Android Bundle. fromBundle substitutes an
 * empty string for an absent key and rejects a key that is present with a null value. toBundle
 * writes an empty string for any key the map lacks. The nested Builder starts empty or copies an
 * instance and sets either value with a null check, and build() copies its map into a new
 * instance.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QRTicketTransferFragmentArgs implements NavArgs {
    /**
     * Keys are title and orderId. An instance from fromBundle holds both. One built from Builder()
     * holds only the keys that were set, and its getters return null for the rest.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries into a new map, so setters on this builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull QRTicketTransferFragmentArgs qRTicketTransferFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(qRTicketTransferFragmentArgs.arguments);
        }

        @NonNull
        public QRTicketTransferFragmentArgs build() {
            // The private constructor copies the map again, so further setter calls do not reach
            // the built instance.
            return new QRTicketTransferFragmentArgs(this.arguments);
        }

        @NonNull
        public String getOrderId() {
            return (String) this.arguments.get("orderId");
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @NonNull
        public Builder setOrderId(@NonNull String orderId) {
            if (orderId != null) {
                this.arguments.put("orderId", orderId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts with no keys, so neither value is required before build().
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }

    private QRTicketTransferFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * title is handled before orderId, so a bundle with both keys null reports title. An absent
     * key gets an empty string, while a present null throws.
     */
    @NonNull
    public static QRTicketTransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QRTicketTransferFragmentArgs qRTicketTransferFragmentArgs = new QRTicketTransferFragmentArgs();
        bundle.setClassLoader(QRTicketTransferFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            if (title != null) {
                qRTicketTransferFragmentArgs.arguments.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            qRTicketTransferFragmentArgs.arguments.put("title", "");
        }
        if (bundle.containsKey("orderId")) {
            String orderId = bundle.getString("orderId");
            if (orderId != null) {
                qRTicketTransferFragmentArgs.arguments.put("orderId", orderId);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            qRTicketTransferFragmentArgs.arguments.put("orderId", "");
        }
        return qRTicketTransferFragmentArgs;
    }

    /**
     * Checks the presence and value of title, then the presence of orderId through keysMatch, then
     * its value. A null argument falls through to false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean keysMatch = false;
        if (obj != null) {
            if (getClass() != obj.getClass()) {
                return false;
            }
            QRTicketTransferFragmentArgs qRTicketTransferFragmentArgs = (QRTicketTransferFragmentArgs) obj;
            if (this.arguments.containsKey("title") != qRTicketTransferFragmentArgs.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(qRTicketTransferFragmentArgs.getTitle())) {
                    return false;
                }
            } else if (qRTicketTransferFragmentArgs.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderId") == qRTicketTransferFragmentArgs.arguments.containsKey("orderId")) {
                keysMatch = true;
            }
            if (!keysMatch) {
                return false;
            }
            if (getOrderId() != null) {
                return getOrderId().equals(qRTicketTransferFragmentArgs.getOrderId());
            }
            return qRTicketTransferFragmentArgs.getOrderId() == null;
        }
        return false;
    }

    @NonNull
    public String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    @NonNull
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * Example: title "T" (hash 84) and orderId "1" (hash 49): (84 + 31) * 31 = 3565, plus 49 gives
     * 3614.
     */
    @Override
    public int hashCode() {
        int orderIdHash = 0;
        int hashCode = ((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31;
        if (getOrderId() != null) {
            orderIdHash = getOrderId().hashCode();
        }
        return hashCode + orderIdHash;
    }

    /**
     * Both keys are always written, so even a builder-made instance missing one produces a bundle
     * that fromBundle reads without taking its absent-key path.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        } else {
            bundle.putString("title", "");
        }
        if (this.arguments.containsKey("orderId")) {
            bundle.putString("orderId", (String) this.arguments.get("orderId"));
        } else {
            bundle.putString("orderId", "");
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "QRTicketTransferFragmentArgs{title=" + getTitle() + ", orderId=" + getOrderId() + "}";
    }

    /**
     * Copies the builder's entries into this instance's own map.
     */
    private QRTicketTransferFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }
}
