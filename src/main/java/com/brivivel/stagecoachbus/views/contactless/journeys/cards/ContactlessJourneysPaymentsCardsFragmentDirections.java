/*
 * Builds the toShowContactlessJourneyPaymentsListScreen navigation action, which carries two
 * required arguments: a ContactlessCard under selectedCard and a FormFactor under formFactor. The
 * private constructor validates both before the object is usable. getArguments converts each
 * stored value into a Bundle entry, picking parcelable or serializable storage from the value's
 * class. equals, hashCode and toString read the values back through the two getters and include
 * the fixed action id.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;
import com.brivivel.stagecoachbus.model.contactless.FormFactor;

import java.io.Serializable;
import java.util.HashMap;

public class ContactlessJourneysPaymentsCardsFragmentDirections {

    public static ToShowContactlessJourneyPaymentsListScreen toShowContactlessJourneyPaymentsListScreen(ContactlessCard selectedCard, FormFactor formFactor) {
        // Forwards to the private constructor, which throws IllegalArgumentException on a null
        // card or form factor.
        return new ToShowContactlessJourneyPaymentsListScreen(selectedCard, formFactor);
    }

    public static class ToShowContactlessJourneyPaymentsListScreen implements NavDirections {
        private final HashMap arguments;

        private ToShowContactlessJourneyPaymentsListScreen(ContactlessCard selectedCard, FormFactor formFactor) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Checks the card first, so if both arguments are null the selectedCard error is the
            // one thrown.
            if (selectedCard != null) {
                hashMap.put("selectedCard", selectedCard);
                if (formFactor != null) {
                    hashMap.put("formFactor", formFactor);
                    return;
                }
                // Reached with the card already put in the map, but the exception means no
                // instance escapes.
                throw new IllegalArgumentException("Argument \"formFactor\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("selectedCard")) {
                ContactlessCard selectedCard = (ContactlessCard) this.arguments.get("selectedCard");
                // The constructor guarantees both keys with non-null values, so the branch depends
                // only on the class of ContactlessCard here, and of FormFactor below.
                if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || selectedCard == null) {
                    __result.putParcelable("selectedCard", Parcelable.class.cast(selectedCard));
                } else if (Serializable.class.isAssignableFrom(ContactlessCard.class)) {
                    __result.putSerializable("selectedCard", Serializable.class.cast(selectedCard));
                } else {
                    throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("formFactor")) {
                FormFactor formFactor = (FormFactor) this.arguments.get("formFactor");
                // FormFactor follows the same rule: Parcelable first, then Serializable. Otherwise
                // getArguments throws UnsupportedOperationException when it runs.
                if (Parcelable.class.isAssignableFrom(FormFactor.class) || formFactor == null) {
                    __result.putParcelable("formFactor", Parcelable.class.cast(formFactor));
                } else if (Serializable.class.isAssignableFrom(FormFactor.class)) {
                    __result.putSerializable("formFactor", Serializable.class.cast(formFactor));
                } else {
                    throw new UnsupportedOperationException(FormFactor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Constant action id, the same for every instance of this class.
            return 2131363724;
        }

        @NonNull
        public ContactlessCard getSelectedCard() {
            return (ContactlessCard) this.arguments.get("selectedCard");
        }

        /**
         * Non-null for any instance, since the constructor rejects a null form factor.
         */
        @NonNull
        public FormFactor getFormFactor() {
            return (FormFactor) this.arguments.get("formFactor");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToShowContactlessJourneyPaymentsListScreen that = (ToShowContactlessJourneyPaymentsListScreen) object;
            // Each argument is compared by key presence and then by value. The action id check
            // comes last.
            if (this.arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
                return false;
            }
            if (getSelectedCard() == null ? that.getSelectedCard() != null : !getSelectedCard().equals(that.getSelectedCard())) {
                return false;
            }
            if (this.arguments.containsKey("formFactor") != that.arguments.containsKey("formFactor")) {
                return false;
            }
            if (getFormFactor() == null ? that.getFormFactor() != null : !getFormFactor().equals(that.getFormFactor())) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Computes ((31 + cardHash) * 31 + formFactorHash) * 31 + actionId. For hashes 1 and 2
            // and action id 3 this gives (32 * 31 + 2) * 31 + 3 = 30817.
            return (((31 + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0)) * 31) + (getFormFactor() != null ? getFormFactor().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToShowContactlessJourneyPaymentsListScreen(actionId=" + getActionId() + "){selectedCard=" + getSelectedCard() + ", formFactor=" + getFormFactor() + "}";
        }
    }
}
