/*
 * Holds an optional ContactlessCard argument under the key selectedCard and moves it between a
 * Bundle and a map. fromBundle always leaves the key in the map, storing null when the bundle
 * lacks it or holds null. The Builder can build an instance whose map lacks the key entirely.
 * toBundle writes the key in every case, so a round trip through toBundle and fromBundle keeps the
 * card or null. equals checks key presence as well as the card.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

import java.io.Serializable;
import java.util.HashMap;

public class ContactlessJourneysPaymentsCardsFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private ContactlessJourneysPaymentsCardsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so a Builder changed after build does not alter the built instance.
     */
    private ContactlessJourneysPaymentsCardsFragmentArgs(HashMap args) {
        this.arguments = new HashMap();
        this.arguments.putAll(args);
    }

    @NonNull
    public static ContactlessJourneysPaymentsCardsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ContactlessJourneysPaymentsCardsFragmentArgs __result = new ContactlessJourneysPaymentsCardsFragmentArgs();
        bundle.setClassLoader(ContactlessJourneysPaymentsCardsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedCard")) {
            if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || Serializable.class.isAssignableFrom(ContactlessCard.class)) {
                // No null check here: a stored null card passes through, and getSelectedCard then
                // returns null.
                __result.arguments.put("selectedCard", (ContactlessCard)bundle.get("selectedCard"));
            } else {
                throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Stores an explicit null so containsKey reports the key as present afterwards.
            __result.arguments.put("selectedCard", null);
        }
        return __result;
    }

    public ContactlessCard getSelectedCard() {
        return (ContactlessCard)this.arguments.get("selectedCard");
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("selectedCard")) {
            ContactlessCard selectedCard = (ContactlessCard)this.arguments.get("selectedCard");
            // A null card takes this branch. Class.cast(null) returns null, so the key is written
            // with a null value.
            if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || selectedCard == null) {
                result.putParcelable("selectedCard", Parcelable.class.cast(selectedCard));
            } else if (Serializable.class.isAssignableFrom(ContactlessCard.class)) {
                result.putSerializable("selectedCard", Serializable.class.cast(selectedCard));
            } else {
                throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes the key even when the map lacks it, so the bundle always carries
            // selectedCard.
            result.putSerializable("selectedCard", null);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactlessJourneysPaymentsCardsFragmentArgs that = (ContactlessJourneysPaymentsCardsFragmentArgs) object;
        // Key presence matters here. Builder().build() has no key, while fromBundle on an empty
        // bundle stores null. The two are therefore unequal, though both return a null card and
        // share hash 31.
        if (this.arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
            return false;
        }
        return getSelectedCard() == null ? that.getSelectedCard() == null : getSelectedCard().equals(that.getSelectedCard());
    }

    @Override
    public int hashCode() {
        int selectedCardHash;
        if (getSelectedCard() == null) {
            selectedCardHash = 0;
        } else {
            selectedCardHash = getSelectedCard().hashCode();
        }
        return 31 + selectedCardHash;
    }

    @Override
    public String toString() {
        return "ContactlessJourneysPaymentsCardsFragmentArgs{selectedCard=" + getSelectedCard() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull ContactlessJourneysPaymentsCardsFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * The builder's map is copied, so the builder can go on being changed and reused.
         */
        public ContactlessJourneysPaymentsCardsFragmentArgs build() {
            ContactlessJourneysPaymentsCardsFragmentArgs result = new ContactlessJourneysPaymentsCardsFragmentArgs(this.arguments);
            return result;
        }

        public Builder setSelectedCard(ContactlessCard selectedCard) {
            // Accepts null, which later makes the key present with a null card. Returns this for
            // chaining.
            this.arguments.put("selectedCard", selectedCard);
            return this;
        }

        public ContactlessCard getSelectedCard() {
            return (ContactlessCard)this.arguments.get("selectedCard");
        }
    }
}
