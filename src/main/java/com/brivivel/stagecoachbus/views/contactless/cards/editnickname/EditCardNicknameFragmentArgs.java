/*
 * Reads the edit-nickname screen's single required argument, a ContactlessCard under the key
 * selectedCard, out of a Bundle. The constructor is private, so fromBundle is the only outside
 * path to an instance. fromBundle throws unless the key is present with a non-null card, so
 * getSelectedCard on such an instance never returns null. equals, hashCode and toString all read
 * the card through getSelectedCard.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;

import java.io.Serializable;
import java.util.HashMap;

public class EditCardNicknameFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private EditCardNicknameFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static EditCardNicknameFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditCardNicknameFragmentArgs __result = new EditCardNicknameFragmentArgs();
        // Hands the Bundle this class's loader so a parcelled ContactlessCard can be unmarshalled
        // by the get call below.
        bundle.setClassLoader(EditCardNicknameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedCard")) {
            // Checks the ContactlessCard class, not the value, so the outcome is fixed by which
            // interface the model implements.
            if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || Serializable.class.isAssignableFrom(ContactlessCard.class)) {
                // A value of some other type under this key fails this cast with a
                // ClassCastException.
                ContactlessCard selectedCard = (ContactlessCard)bundle.get("selectedCard");
                if (selectedCard == null) {
                    throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("selectedCard", selectedCard);
            } else {
                throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditCardNicknameFragmentArgs that = (EditCardNicknameFragmentArgs) object;
        // On instances made by fromBundle the key is always present, so the card comparison below
        // decides equality.
        if (this.arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
            return false;
        }
        if (getSelectedCard() == null ? that.getSelectedCard() != null : !getSelectedCard().equals(that.getSelectedCard())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a card hash of 5 gives 36. The result depends only on the card, which matches
        // equals.
        return 31 + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditCardNicknameFragmentArgs{selectedCard=" + getSelectedCard() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries into a fresh map, so later changes to this builder's map leave the
         * original untouched. The card object itself is shared.
         */
        public Builder(@NonNull EditCardNicknameFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ContactlessCard selectedCard) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (selectedCard == null) {
                throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("selectedCard", selectedCard);
        }

        @NonNull
        public ContactlessCard getSelectedCard() {
            return (ContactlessCard)this.arguments.get("selectedCard");
        }
    }

    @NonNull
    public ContactlessCard getSelectedCard() {
        return (ContactlessCard)this.arguments.get("selectedCard");
    }
}
