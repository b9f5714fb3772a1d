/*
 * Writes a BusTimelineViewState to an Android Parcel and rebuilds it from one, as an int id
 * followed by the int and double fields. An IdentityCollection maps instances to ids, so one
 * instance appears in full only once per parcel. writeToParcel and CREATOR each start a new
 * collection, and read must consume values in exactly the order that write produced them.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BusTimelineViewState$$Parcelable implements Parcelable, ParcelWrapper {
    private BusTimelineViewState busTimelineViewState$$0;
    public static final Creator<BusTimelineViewState$$Parcelable> CREATOR = new Creator<BusTimelineViewState$$Parcelable>() {
        @Override
        public BusTimelineViewState$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level unparcel starts from a new IdentityCollection, so ids are only matched within one
            // parcel.
            return new BusTimelineViewState$$Parcelable(BusTimelineViewState$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BusTimelineViewState$$Parcelable[] newArray(int size) {
            return new BusTimelineViewState$$Parcelable[size];
        }
    };

    public BusTimelineViewState$$Parcelable(BusTimelineViewState busTimelineViewState$$2) {
        this.busTimelineViewState$$0 = busTimelineViewState$$2;
    }

    @Override
    public BusTimelineViewState getParcel() {
        return this.busTimelineViewState$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.busTimelineViewState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BusTimelineViewState busTimelineViewState, Parcel parcel$$1, int parcelableFlags, IdentityCollection identityMap$$0) {
        // An instance already written is stored only as its id
        int identity$$1 = identityMap$$0.getKey(busTimelineViewState);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        // put registers the instance and returns its new id, which is written first so read can
        // recognise later references; if put returned 3, a second write of the same instance in
        // this parcel emits just 3.
        parcel$$1.writeInt(identityMap$$0.put(busTimelineViewState));
        // Field order here must match read: the int lastStationFrom, then the double
        // lastStationProgress.
        parcel$$1.writeInt(busTimelineViewState.lastStationFrom);
        parcel$$1.writeDouble(busTimelineViewState.lastStationProgress);
    }

    public static BusTimelineViewState read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$2.readInt();
        // An id seen before refers to an instance already read
        if (identityMap$$1.containsKey(id$$0)) {
            if (identityMap$$1.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BusTimelineViewState) identityMap$$1.get(id$$0);
        }
        BusTimelineViewState busTimelineViewState = new BusTimelineViewState();
        // The new instance sits under a reserved id while its fields are read, so a nested read
        // that reaches it throws the loop exception above instead of returning a half-built
        // object.
        identityMap$$1.put(identityMap$$1.reserve(), busTimelineViewState);
        busTimelineViewState.lastStationFrom = parcel$$2.readInt();
        busTimelineViewState.lastStationProgress = parcel$$2.readDouble();
        // Only now is it stored under the id from the parcel, so later references to that id
        // return this instance.
        identityMap$$1.put(id$$0, busTimelineViewState);
        return busTimelineViewState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
