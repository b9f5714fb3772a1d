/*
 * Converts a StopUIModel to and from an Android Parcel: an id, the minutes int, the bus list, two
 * strings, the geocode as a Serializable, the refresh time, and the favourite flag as 1 or 0. Bus
 * models are written inline through BusWithEventsUIModel$$Parcelable with the same
 * IdentityCollection, so a bus model that appears twice in one parcel is stored once and read back
 * as one shared instance. read must consume exactly what write produced, in the same order.
 */
package com.brivivel.stagecoachbus.views.busstop.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.stagecoachbus.model.common.GeoCode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class StopUIModel$$Parcelable implements Parcelable, ParcelWrapper {

    public static final Creator<StopUIModel$$Parcelable> CREATOR = new Creator<StopUIModel$$Parcelable>() {
        @Override
        public StopUIModel$$Parcelable createFromParcel(Parcel parcel) {
            return new StopUIModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StopUIModel$$Parcelable[] newArray(int size) {
            return new StopUIModel$$Parcelable[size];
        }
    };
    private StopUIModel stopUIModel$$0;

    public StopUIModel$$Parcelable(StopUIModel stopUIModel$$0) {
        this.stopUIModel$$0 = stopUIModel$$0;
    }

    @Override
    public StopUIModel getParcel() {
        return stopUIModel$$0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(stopUIModel$$0, out, flags, new IdentityCollection());
    }

    public static void write(StopUIModel stopUIModel, Parcel parcel, int flags, IdentityCollection identitySet) {
        // An instance already written is stored only as its id
        int items = identitySet.getKey(stopUIModel);
        if (items != -1) {
            parcel.writeInt(items);
        } else {
            // Registered before any field is written, because read expects the id first.
            items = identitySet.put(stopUIModel);
            parcel.writeInt(items);
            parcel.writeInt(stopUIModel.distanceFromUserInMinutes);
            // -1 encodes a null list and 0 an empty one; a stop with two buses writes 2, then each
            // bus's full record, or just its id if that bus was already written.
            if (stopUIModel.busWithEvents == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(stopUIModel.busWithEvents.size());
                for (BusWithEventsUIModel busWithEventsUIModel : stopUIModel.busWithEvents) {
                    BusWithEventsUIModel$$Parcelable.write(busWithEventsUIModel, parcel, flags, identitySet);
                }
            }
            parcel.writeString(stopUIModel.stopLabel);
            parcel.writeString(stopUIModel.name);
            parcel.writeSerializable(stopUIModel.geoCode);
            parcel.writeLong(stopUIModel.lastRefreshTime);
            // The boolean is stored as an int, and read treats only 1 as true.
            parcel.writeInt(stopUIModel.isFavorite ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static StopUIModel read(Parcel parcel, IdentityCollection identitySet) {
        StopUIModel stopUIModel;
        int id = parcel.readInt();
        // An id seen before refers to an instance already read
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            stopUIModel = (StopUIModel) identitySet.get(id);
        } else {
            stopUIModel = new StopUIModel();
            // A reserved id is held while the nested buses and fields are read, so a cycle back to
            // this stop throws instead of yielding a half-built object.
            identitySet.put(identitySet.reserve(), stopUIModel);
            stopUIModel.distanceFromUserInMinutes = parcel.readInt();
            int busWithEvents$$1 = parcel.readInt();
            List<BusWithEventsUIModel> list = busWithEvents$$1 < 0 ? null : new ArrayList<BusWithEventsUIModel>(busWithEvents$$1);
            stopUIModel.busWithEvents = list;
            for (int i$$1 = 0; i$$1 < busWithEvents$$1; i$$1++) {
                // Passing the same identitySet lets a bus id written earlier resolve to the
                // instance already built.
                list.add(BusWithEventsUIModel$$Parcelable.read(parcel, identitySet));
            }
            stopUIModel.stopLabel = parcel.readString();
            stopUIModel.name = parcel.readString();
            stopUIModel.geoCode = (GeoCode) parcel.readSerializable();
            stopUIModel.lastRefreshTime = parcel.readLong();
            stopUIModel.isFavorite = parcel.readInt() == 1;
            // Stored under the parcel's id only once the stop is fully read.
            identitySet.put(id, stopUIModel);
        }
        return stopUIModel;
    }
}
