/*
 * Converts a BusWithEventsUIModel to and from an Android Parcel: an id, the mode as its enum name,
 * the service as a Serializable, two strings, then the event count and one Parcelable per event.
 * An IdentityCollection gives each model an id, so a repeat write stores only that id. read
 * mirrors write field for field, so any change to one needs the same change at the same place in
 * the other.
 */
package com.brivivel.stagecoachbus.views.busstop.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.itinerary.Service;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BusWithEventsUIModel$$Parcelable implements Parcelable, ParcelWrapper {

    public static final Creator<BusWithEventsUIModel$$Parcelable> CREATOR = new Creator<BusWithEventsUIModel$$Parcelable>() {
        @Override
        public BusWithEventsUIModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection is used for every top-level unparcel.
            return new BusWithEventsUIModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BusWithEventsUIModel$$Parcelable[] newArray(int size) {
            return new BusWithEventsUIModel$$Parcelable[size];
        }
    };
    private BusWithEventsUIModel busWithEventsUIModel$$0;

    public BusWithEventsUIModel$$Parcelable(BusWithEventsUIModel busWithEventsUIModel$$0) {
        this.busWithEventsUIModel$$0 = busWithEventsUIModel$$0;
    }

    @Override
    public BusWithEventsUIModel getParcel() {
        return busWithEventsUIModel$$0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(busWithEventsUIModel$$0, out, flags, new IdentityCollection());
    }

    public static void write(BusWithEventsUIModel busWithEventsUIModel, Parcel parcel, int flags, IdentityCollection identitySet) {
        // An instance already written is stored only as its id
        int items = identitySet.getKey(busWithEventsUIModel);
        if (items != -1) {
            parcel.writeInt(items);
        } else {
            // put assigns the new id before any field is written, so read sees the id first.
            items = identitySet.put(busWithEventsUIModel);
            parcel.writeInt(items);
            ItineraryLeg.TransportMode transportMode$$1 = busWithEventsUIModel.mode;
            // A null mode is written as a null string and any other mode as its constant's name,
            // so renaming a constant makes older parcels fail in Enum.valueOf on read.
            parcel.writeString(transportMode$$1 == null ? null : transportMode$$1.name());
            // writeSerializable needs the service to be Serializable; read casts it back to
            // Service.
            parcel.writeSerializable(busWithEventsUIModel.service);
            parcel.writeString(busWithEventsUIModel.busName);
            parcel.writeString(busWithEventsUIModel.towards);
            // -1 marks a null list, distinct from 0 for an empty one; two events write 2 and then
            // two parcelables.
            if (busWithEventsUIModel.events == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(busWithEventsUIModel.events.size());
                for (EventUIModel eventUIModel : busWithEventsUIModel.events) {
                    // Events go through the Parcel's own Parcelable writing, not through
                    // identitySet, so an event shared by two models is written twice and read back
                    // as two objects.
                    parcel.writeParcelable(eventUIModel, flags);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BusWithEventsUIModel read(Parcel parcel, IdentityCollection identitySet) {
        BusWithEventsUIModel busWithEventsUIModel;
        int id = parcel.readInt();
        // An id seen before refers to an instance already read
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            busWithEventsUIModel = (BusWithEventsUIModel) identitySet.get(id);
        } else {
            busWithEventsUIModel = new BusWithEventsUIModel();
            // The model is held under a reserved id while its fields are read, so a loop back to
            // this instance throws rather than returning a partial object.
            identitySet.put(identitySet.reserve(), busWithEventsUIModel);
            String transportMode$$1 = parcel.readString();
            busWithEventsUIModel.mode = transportMode$$1 == null ? null : Enum.valueOf(ItineraryLeg.TransportMode.class, transportMode$$1);
            busWithEventsUIModel.service = (Service) parcel.readSerializable();
            busWithEventsUIModel.busName = parcel.readString();
            busWithEventsUIModel.towards = parcel.readString();

            int events$$2 = parcel.readInt();
            // A negative count rebuilds null, and the loop below then runs zero times; otherwise
            // the list is presized to the count.
            List<EventUIModel> list = events$$2 < 0 ? null : new ArrayList<EventUIModel>(events$$2);
            busWithEventsUIModel.events = list;
            for (int i$$1 = 0; i$$1 < events$$2; i$$1++) {
                // The class loader of this wrapper is passed so readParcelable can find each
                // event's CREATOR.
                list.add((EventUIModel) parcel.readParcelable(BusWithEventsUIModel$$Parcelable.class.getClassLoader()));
            }
            // Stored under the parcel's id only after all fields are read, so later references to
            // it resolve to this instance.
            identitySet.put(id, busWithEventsUIModel);
        }
        return busWithEventsUIModel;
    }
}
