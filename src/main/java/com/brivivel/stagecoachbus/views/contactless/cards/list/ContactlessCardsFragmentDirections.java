/*
 * Builds the toEditCardNickname navigation action, which carries one required ContactlessCard
 * under the key selectedCard. The factory method passes the card to a private constructor that
 * rejects null. getArguments later turns the stored card into a Bundle entry, choosing parcelable
 * or serializable storage by the card's class. equals and hashCode combine the card with the fixed
 * action id.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

import java.io.Serializable;
import java.util.HashMap;

public class ContactlessCardsFragmentDirections {

    public static ToEditCardNickname toEditCardNickname(ContactlessCard selectedCard) {
        return new ToEditCardNickname(selectedCard);
    }

    public static class ToEditCardNickname implements NavDirections {
        private final HashMap arguments;

        private ToEditCardNickname(ContactlessCard selectedCard) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Rejects null before the object can be used, so every instance holds the key with a
            // non-null card.
            if (selectedCard != null) {
                hashMap.put("selectedCard", selectedCard);
                return;
            }
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("selectedCard")) {
                ContactlessCard selectedCard = (ContactlessCard) this.arguments.get("selectedCard");
                // With a guaranteed non-null card, only the interfaces ContactlessCard implements
                // decide the branch. Parcelable wins when both apply.
                if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || selectedCard == null) {
                    __result.putParcelable("selectedCard", Parcelable.class.cast(selectedCard));
                } else if (Serializable.class.isAssignableFrom(ContactlessCard.class)) {
                    __result.putSerializable("selectedCard", Serializable.class.cast(selectedCard));
                } else {
                    throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // A constant, identical for every instance, which NavDirections reports as the action
            // to navigate.
            return 2131363712;
        }

        @NonNull
        public ContactlessCard getSelectedCard() {
            return (ContactlessCard) this.arguments.get("selectedCard");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEditCardNickname that = (ToEditCardNickname) object;
            if (this.arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
                return false;
            }
            if (getSelectedCard() == null ? that.getSelectedCard() != null : !getSelectedCard().equals(that.getSelectedCard())) {
                return false;
            }
            // Because the action id never varies in this class, equality in practice rests on the
            // card alone.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Computes (cardHash + 31) * 31 + actionId. With cardHash 0 and actionId 1 that is 31
            // * 31 + 1 = 962.
            return ((getSelectedCard() != null ? getSelectedCard().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToEditCardNickname(actionId=" + getActionId() + "){selectedCard=" + getSelectedCard() + "}";
        }
    }
}
