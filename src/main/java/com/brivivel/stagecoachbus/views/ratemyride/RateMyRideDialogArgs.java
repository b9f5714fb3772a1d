/*
 * Holds the navigation arguments for the rate-my-ride dialog: a single required RateMyRideUiModel
 * kept in a map under the key "uiModel". fromBundle checks that a Bundle contains the key and a
 * non-null value, and toBundle writes the value back as a Parcelable or a Serializable. The
 * Builder either copies an existing args object or starts from a model, and build hands its map to
 * a private constructor that copies it again. Equality, the hash code and the text form all depend
 * only on the stored model.
 */
package com.brivivel.stagecoachbus.views.ratemyride;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.uimodel.ratemyride.RateMyRideUiModel;

import java.io.Serializable;
import java.util.HashMap;

public class RateMyRideDialogArgs implements NavArgs {

    /**
     * Keyed by argument name; the only key used is "uiModel".
     */
    private final HashMap arguments;

    public static final class Builder {

        private final HashMap arguments;

        public Builder(@NonNull RateMyRideDialogArgs rateMyRideDialogArgs) {
            this.arguments = new HashMap();
            // The entries are copied into a new map, so changes made through the builder leave the
            // source args unchanged.
            this.arguments.putAll(rateMyRideDialogArgs.arguments);
        }

        public RateMyRideDialogArgs build() {
            // The private constructor copies the map again, so reusing this builder later does not
            // alter args that were already built.
            return new RateMyRideDialogArgs(this.arguments);
        }

        @NonNull
        public RateMyRideUiModel getUiModel() {
            return (RateMyRideUiModel) this.arguments.get("uiModel");
        }

        public Builder(@NonNull RateMyRideUiModel rateMyRideUiModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The map is assigned before this check, but a null model still aborts construction
            // with IllegalArgumentException.
            if (rateMyRideUiModel == null) {
                throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("uiModel", rateMyRideUiModel);
        }
    }

    private RateMyRideDialogArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static RateMyRideDialogArgs fromBundle(@NonNull Bundle bundle) {
        RateMyRideDialogArgs rateMyRideDialogArgs = new RateMyRideDialogArgs();
        // The bundle needs this class loader before it can unmarshal the app's RateMyRideUiModel
        // class.
        bundle.setClassLoader(RateMyRideDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("uiModel")) {
            throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
        }
        // This tests the model class, not the value, so it gives the same result on every call.
        if (!Parcelable.class.isAssignableFrom(RateMyRideUiModel.class) && !Serializable.class.isAssignableFrom(RateMyRideUiModel.class)) {
            throw new UnsupportedOperationException(RateMyRideUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RateMyRideUiModel rateMyRideUiModel = (RateMyRideUiModel) bundle.get("uiModel");
        // A key that is present but mapped to null is rejected just like a missing key.
        if (rateMyRideUiModel == null) {
            throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
        }
        rateMyRideDialogArgs.arguments.put("uiModel", rateMyRideUiModel);
        return rateMyRideDialogArgs;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // If the key is absent, an empty Bundle is returned.
        if (this.arguments.containsKey("uiModel")) {
            RateMyRideUiModel rateMyRideUiModel = (RateMyRideUiModel) this.arguments.get("uiModel");
            // A null model takes this branch whatever the class type is;
            // Parcelable.class.cast(null) returns null, so null is stored as a Parcelable.
            if (Parcelable.class.isAssignableFrom(RateMyRideUiModel.class) || rateMyRideUiModel == null) {
                bundle.putParcelable("uiModel", Parcelable.class.cast(rateMyRideUiModel));
            } else {
                if (!Serializable.class.isAssignableFrom(RateMyRideUiModel.class)) {
                    throw new UnsupportedOperationException(RateMyRideUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("uiModel", Serializable.class.cast(rateMyRideUiModel));
            }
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
        RateMyRideDialogArgs rateMyRideDialogArgs = (RateMyRideDialogArgs) obj;
        // Checking for the key first separates an args object with no key from one whose key maps
        // to null, because getUiModel returns null for both.
        if (this.arguments.containsKey("uiModel") != rateMyRideDialogArgs.arguments.containsKey("uiModel")) {
            return false;
        }
        return getUiModel() == null ? rateMyRideDialogArgs.getUiModel() == null : getUiModel().equals(rateMyRideDialogArgs.getUiModel());
    }

    @NonNull
    public RateMyRideUiModel getUiModel() {
        return (RateMyRideUiModel) this.arguments.get("uiModel");
    }

    @Override
    public int hashCode() {
        // With no model this gives 31; with a model whose hash is 5 it gives 36.
        return 31 + (getUiModel() != null ? getUiModel().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RateMyRideDialogArgs{uiModel=" + getUiModel() + "}";
    }

    private RateMyRideDialogArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }
}
