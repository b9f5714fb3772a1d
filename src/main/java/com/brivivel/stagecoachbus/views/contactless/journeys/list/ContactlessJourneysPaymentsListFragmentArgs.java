/*
 * Holds the two required navigation arguments for the contactless journeys payments list, a
 * selected card and a form factor, in a map keyed by argument name. fromBundle reads and checks
 * both keys, the getters cast the values back out, and equals, hashCode and toString use exactly
 * those two entries. The nested Builder either copies an existing instance's map or takes both
 * values directly, rejecting nulls.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.contactless.ContactlessCard;
import com.brivivel.stagecoachbus.model.contactless.FormFactor;

import java.io.Serializable;
import java.util.HashMap;

public class ContactlessJourneysPaymentsListFragmentArgs
		implements NavArgs {
	/**
	 * Filled only by fromBundle, which throws before returning unless both keys hold non-null
	 * values.
	 */
	private final HashMap values = new HashMap();

	private ContactlessJourneysPaymentsListFragmentArgs() {
	}

	
	/**
	 * Reads "selectedCard" before "formFactor", so a Bundle missing both reports the card first; a
	 * missing key or a null value throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	public static ContactlessJourneysPaymentsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ContactlessJourneysPaymentsListFragmentArgs __result = new ContactlessJourneysPaymentsListFragmentArgs();
		// Setting the class loader before get lets custom Parcelable or Serializable values in the
		// Bundle be resolved when they are unparceled.
		bundle.setClassLoader(ContactlessJourneysPaymentsListFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("selectedCard")) {
			// The check looks only at the classes, never at the Bundle, so it gives the same
			// result on every call.
			if (Parcelable.class.isAssignableFrom(ContactlessCard.class) || Serializable.class.isAssignableFrom(ContactlessCard.class)) {
				ContactlessCard selectedCard = (ContactlessCard) bundle.get("selectedCard");
				if (selectedCard == null) {
					throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
				}
				__result.values.put("selectedCard", selectedCard);
			} else {
				throw new UnsupportedOperationException(ContactlessCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("formFactor")) {
			if (Parcelable.class.isAssignableFrom(FormFactor.class) || Serializable.class.isAssignableFrom(FormFactor.class)) {
				FormFactor formFactor = (FormFactor) bundle.get("formFactor");
				if (formFactor == null) {
					throw new IllegalArgumentException("Argument \"formFactor\" is marked as non-null but was passed a null value.");
				}
				__result.values.put("formFactor", formFactor);
			} else {
				throw new UnsupportedOperationException(FormFactor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"formFactor\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public FormFactor getFormFactor() {
		return (FormFactor) values.get("formFactor");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public ContactlessCard getSelectedCard() {
		return (ContactlessCard) values.get("selectedCard");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to this one.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ContactlessJourneysPaymentsListFragmentArgs that = (ContactlessJourneysPaymentsListFragmentArgs) object;
		// Key presence is compared before the values, so an absent key and a key mapped to null
		// are told apart.
		if (values.containsKey("selectedCard") != that.values.containsKey("selectedCard")) {
			return false;
		}
		if (getSelectedCard() != null ? !getSelectedCard().equals(that.getSelectedCard()) : that.getSelectedCard() != null) {
			return false;
		}
		if (values.containsKey("formFactor") != that.values.containsKey("formFactor")) {
			return false;
		}
		if (getFormFactor() != null ? !getFormFactor().equals(that.getFormFactor()) : that.getFormFactor() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes the two values with multiplier 31 and counts null as 0; with both null the result
		// is 31 * (31 * 1 + 0) + 0 = 961.
		int result = 1;
		result = 31 * result + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
		result = 31 * result + (getFormFactor() != null ? getFormFactor().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ContactlessJourneysPaymentsListFragmentArgs{"
				+ "selectedCard=" + getSelectedCard()
				+ ", formFactor=" + getFormFactor()
				+ "}";
	}

	public static final class Builder {
		private final HashMap values = new HashMap();

		/**
		 * Copies the original's entries into this builder's own map, so later puts here leave the
		 * original map unchanged; the card and form factor objects themselves are shared.
		 */
		public Builder(@NonNull ContactlessJourneysPaymentsListFragmentArgs original) {
			this.values.putAll(original.values);
		}

		/**
		 * Each value is checked just before it is stored, so a null form factor throws after the
		 * card has already been put into the map.
		 */
		@SuppressWarnings("unchecked")
		public Builder(@NonNull ContactlessCard selectedCard, @NonNull FormFactor formFactor) {
			if (selectedCard == null) {
				throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
			}
			this.values.put("selectedCard", selectedCard);
			if (formFactor == null) {
				throw new IllegalArgumentException("Argument \"formFactor\" is marked as non-null but was passed a null value.");
			}
			this.values.put("formFactor", formFactor);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public FormFactor getFormFactor() {
			return (FormFactor) values.get("formFactor");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ContactlessCard getSelectedCard() {
			return (ContactlessCard) values.get("selectedCard");
		}
	}
}
