/*
 * Builds the navigation actions that leave the favourites screen. Each factory returns a builder
 * that stores arguments in a HashMap keyed by argument name, and getArguments turns that map into
 * a Bundle for the builder's action id. Keys that were never set are still written to the Bundle
 * as null or 0, so the receiver always finds them. equals and hashCode compare the stored
 * arguments and the action id, and equals also tells an unset key apart from one set to null.
 */
package com.brivivel.stagecoachbus.views.home.favourites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;
import com.brivivel.stagecoachbus.model.stopevent.Stop;

import java.io.Serializable;
import java.util.HashMap;

public class MyFavouritesFragmentDirections {
	@NonNull
	public static NavigateToPlanFavouriteJourney navigateToPlanFavouriteJourney() {
		// Returns a builder with no arguments set; chain setFavouriteJourney to add one.
		return new NavigateToPlanFavouriteJourney();
	}

	@NonNull
	public static NavigateToFavouriteBusStop navigateToFavouriteBusStop() {
		return new NavigateToFavouriteBusStop();
	}

	public static class NavigateToPlanFavouriteJourney implements NavDirections {
		/**
		 * Only setFavouriteJourney writes to this map, so the ticketDeepLinkParams key is never
		 * present and its getter returns null.
		 */
		private final HashMap arguments = new HashMap();

		private NavigateToPlanFavouriteJourney() {
		}

		@NonNull
		public NavigateToPlanFavouriteJourney setFavouriteJourney(
				@Nullable FavouriteJourney favouriteJourney) {
			this.arguments.put("favouriteJourney", favouriteJourney);
			return this;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			NavigateToPlanFavouriteJourney that = (NavigateToPlanFavouriteJourney) object;
			// Because presence is compared as well as value, a builder given
			// setFavouriteJourney(null) is not equal to a fresh builder, even though both getters
			// return null.
			if (arguments.containsKey("favouriteJourney") != that.arguments.containsKey(
					"favouriteJourney")) {
				return false;
			}
			if (getFavouriteJourney() != null ? !getFavouriteJourney().equals(
					that.getFavouriteJourney()) : that.getFavouriteJourney() != null) {
				return false;
			}
			if (arguments.containsKey("ticketDeepLinkParams")
					!= that.arguments.containsKey("ticketDeepLinkParams")) {
				return false;
			}
			if (getTicketDeepLinkParams() != null ? !getTicketDeepLinkParams().equals(
					that.getTicketDeepLinkParams())
					: that.getTicketDeepLinkParams() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Multiplies by 31 per argument and uses 0 for null; an unset key and one set to null
			// hash alike, which equals allows because equal objects still get equal hashes.
			result =
					31 * result + (getFavouriteJourney() != null ? getFavouriteJourney().hashCode()
							: 0);
			result =
					31 * result + (getTicketDeepLinkParams() != null ? getTicketDeepLinkParams()
							.hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "NavigateToPlanFavouriteJourney(actionId=" + getActionId() + "){"
					+ "favouriteJourney=" + getFavouriteJourney()
					+ ", ticketDeepLinkParams=" + getTicketDeepLinkParams()
					+ "}";
		}

		@Override
		public int getActionId() {
			return R.id.navigate_to_plan_favourite_journey;
		}

		@Override
		@NonNull
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __outBundle = new Bundle();
			if (arguments.containsKey("favouriteJourney")) {
				FavouriteJourney favouriteJourney = (FavouriteJourney) arguments.get(
						"favouriteJourney");
				// The check looks at the class, not the value. A null value goes through
				// putParcelable because null casts to any type, and a type that is neither
				// Parcelable nor Serializable throws UnsupportedOperationException here, at
				// navigation time.
				if (Parcelable.class.isAssignableFrom(FavouriteJourney.class)
						|| favouriteJourney == null) {
					__outBundle.putParcelable("favouriteJourney",
							Parcelable.class.cast(favouriteJourney));
				} else if (Serializable.class.isAssignableFrom(FavouriteJourney.class)) {
					__outBundle.putSerializable("favouriteJourney",
							Serializable.class.cast(favouriteJourney));
				} else {
					throw new UnsupportedOperationException(FavouriteJourney.class.getName()
							+ " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__outBundle.putSerializable("favouriteJourney", null);
			}
			if (arguments.containsKey("ticketDeepLinkParams")) {
				TicketForYourJourneyDeepLinkParams ticketDeepLinkParams =
						(TicketForYourJourneyDeepLinkParams) arguments.get("ticketDeepLinkParams");
				if (Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)
						|| ticketDeepLinkParams == null) {
					__outBundle.putParcelable("ticketDeepLinkParams",
							Parcelable.class.cast(ticketDeepLinkParams));
				} else if (Serializable.class.isAssignableFrom(
						TicketForYourJourneyDeepLinkParams.class)) {
					__outBundle.putSerializable("ticketDeepLinkParams",
							Serializable.class.cast(ticketDeepLinkParams));
				} else {
					throw new UnsupportedOperationException(
							TicketForYourJourneyDeepLinkParams.class.getName() + " must implement "
									+ "Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__outBundle.putSerializable("ticketDeepLinkParams", null);
			}
			return __outBundle;
		}

		@Nullable
		public FavouriteJourney getFavouriteJourney() {
			return (FavouriteJourney) arguments.get("favouriteJourney");
		}

		@Nullable
		public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
			return (TicketForYourJourneyDeepLinkParams) arguments.get("ticketDeepLinkParams");
		}
	}

	public static class NavigateToFavouriteBusStop implements NavDirections {
		private final HashMap arguments = new HashMap();

		private NavigateToFavouriteBusStop() {
		}

		@NonNull
		public NavigateToFavouriteBusStop setViewOptions(int viewOptions) {
			// The int is boxed to Integer in the map; getArguments and getViewOptions unbox it
			// again.
			this.arguments.put("viewOptions", viewOptions);
			return this;
		}

		@NonNull
		public NavigateToFavouriteBusStop setStop(@Nullable Stop stop) {
			this.arguments.put("stop", stop);
			return this;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			NavigateToFavouriteBusStop that = (NavigateToFavouriteBusStop) object;
			if (arguments.containsKey("viewOptions") != that.arguments.containsKey("viewOptions")) {
				return false;
			}
			if (getViewOptions() != that.getViewOptions()) {
				return false;
			}
			// No setter writes value, so this key is never present and getValue always returns
			// null.
			if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
				return false;
			}
			if (getValue() != null ? !getValue().equals(that.getValue())
					: that.getValue() != null) {
				return false;
			}
			if (arguments.containsKey("stop") != that.arguments.containsKey("stop")) {
				return false;
			}
			if (getStop() != null ? !getStop().equals(that.getStop()) : that.getStop() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + getViewOptions();
			result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
			result = 31 * result + (getStop() != null ? getStop().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "NavigateToFavouriteBusStop(actionId=" + getActionId() + "){"
					+ "viewOptions=" + getViewOptions()
					+ ", value=" + getValue()
					+ ", stop=" + getStop()
					+ "}";
		}

		@Override
		public int getActionId() {
			return R.id.navigate_to_favourite_bus_stop;
		}

		@Override
		@NonNull
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __outBundle = new Bundle();
			if (arguments.containsKey("viewOptions")) {
				int viewOptions = (int) arguments.get("viewOptions");
				__outBundle.putInt("viewOptions", viewOptions);
			} else {
				// An unset viewOptions is written as 0 here, while getViewOptions needs the value
				// to have been set.
				__outBundle.putInt("viewOptions", 0);
			}
			if (arguments.containsKey("value")) {
				String value = (String) arguments.get("value");
				__outBundle.putString("value", value);
			} else {
				__outBundle.putString("value", null);
			}
			if (arguments.containsKey("stop")) {
				Stop stop = (Stop) arguments.get("stop");
				// Same rule as the journey arguments: a Parcelable class or a null value is stored
				// as a Parcelable, otherwise as a Serializable, and any other type throws.
				if (Parcelable.class.isAssignableFrom(Stop.class) || stop == null) {
					__outBundle.putParcelable("stop", Parcelable.class.cast(stop));
				} else if (Serializable.class.isAssignableFrom(Stop.class)) {
					__outBundle.putSerializable("stop", Serializable.class.cast(stop));
				} else {
					throw new UnsupportedOperationException(Stop.class.getName() + " must implement "
							+ "Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__outBundle.putSerializable("stop", null);
			}
			return __outBundle;
		}

		/**
		 * Requires setViewOptions to have run; unboxing the absent value throws
		 * NullPointerException, and equals, hashCode and toString all call this method.
		 */
		public int getViewOptions() {
			return (int) arguments.get("viewOptions");
		}

		@Nullable
		public String getValue() {
			return (String) arguments.get("value");
		}

		@Nullable
		public Stop getStop() {
			return (Stop) arguments.get("stop");
		}
	}
}
