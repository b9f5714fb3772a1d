/*
 * Turns a BusRouteUIModel, including its list of stop rows, into an Android Parcel and back.
 * writeToParcel and createFromParcel each open a fresh IdentityCollection. The static write and
 * read pass that same collection to BusRouteRowUIModel$$Parcelable for every row, so a row object
 * reached twice in one pass is stored once. Strings, ints and flags are written directly, dates,
 * route and service use Java serialization, and serviceData is a nested Parcelable. Enums are
 * stored by constant name, and the row list as a count followed by its items. read has to take
 * values in the exact order write puts them.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.stagecoachbus.model.busservice.ServiceData;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.itinerary.Service;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.Kml;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BusRouteUIModel$$Parcelable
    implements Parcelable, ParcelWrapper<BusRouteUIModel> {
  private BusRouteUIModel busRouteUIModel$$0;

  public BusRouteUIModel$$Parcelable(BusRouteUIModel busRouteUIModel$$2) {
    busRouteUIModel$$0 = busRouteUIModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // One collection per top-level write; it spans this model and all of its rows.
    BusRouteUIModel$$Parcelable.write(busRouteUIModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(BusRouteUIModel busRouteUIModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$1) {
    // A model already written in this pass is emitted as its id only.
    int identity$$1 = identityCollection$$1.getKey(busRouteUIModel$$1);
    if (identity$$1 != -1) {
       parcel$$3.writeInt(identity$$1);
    } else {
       // The id goes first; the field order below is a contract with read, so any field added,
       // removed or reordered must be changed in both methods together.
       parcel$$3.writeInt(identityCollection$$1.put(busRouteUIModel$$1));
       parcel$$3.writeString(busRouteUIModel$$1.selectedTimetableColumnId);
       parcel$$3.writeString(busRouteUIModel$$1.serviceNumber);
       parcel$$3.writeInt(busRouteUIModel$$1.hasEarlierTimetable ? 1 : 0);
       parcel$$3.writeSerializable(busRouteUIModel$$1.originDepartureTime);
       parcel$$3.writeString(busRouteUIModel$$1.towards);
       parcel$$3.writeInt(busRouteUIModel$$1.hasLaterTimetable ? 1 : 0);
       parcel$$3.writeString(busRouteUIModel$$1.kmlUrl);
       parcel$$3.writeSerializable(busRouteUIModel$$1.route);
       parcel$$3.writeSerializable(busRouteUIModel$$1.service);
       parcel$$3.writeString(busRouteUIModel$$1.nextStopId);
       // serviceData is written through its own Parcelable implementation with the same flags.
       parcel$$3.writeParcelable(busRouteUIModel$$1.serviceData, flags);
       // Enums are stored as their constant name, and null is stored as a null string.
       parcel$$3.writeString(busRouteUIModel$$1.transportMode == null ? null : busRouteUIModel$$1.transportMode.name());
       parcel$$3.writeString(busRouteUIModel$$1.serviceId);
       parcel$$3.writeInt(busRouteUIModel$$1.nearWithUser ? 1 : 0);
       parcel$$3.writeSerializable(busRouteUIModel$$1.lastUpdateTime);
       // A null list is marked by -1 and an empty one by 0, so read can tell the two apart.
       if (busRouteUIModel$$1.routeRows == null) {
          parcel$$3.writeInt(-1);
       } else {
          parcel$$3.writeInt(busRouteUIModel$$1.routeRows.size());
          // Rows share this model's identity collection. For rows [A, B, A] the parcel holds the
          // count 3, A's id and fields, B's id and fields, then A's id alone.
          for (BusRouteRowUIModel busRouteRowUIModel : busRouteUIModel$$1.routeRows) {
             BusRouteRowUIModel$$Parcelable.write(busRouteRowUIModel, parcel$$3, flags, identityCollection$$1);
          }
       }
       parcel$$3.writeString(busRouteUIModel$$1.status == null ? null : busRouteUIModel$$1.status.name());
    }
  }

  @Override
  public BusRouteUIModel getParcel() {
    return busRouteUIModel$$0;
  }

  public static final Parcelable.Creator<BusRouteUIModel$$Parcelable> CREATOR
      = new Parcelable.Creator<BusRouteUIModel$$Parcelable>() {
    @Override
    public BusRouteUIModel$$Parcelable[] newArray(int size) {
      return new BusRouteUIModel$$Parcelable[size];
    }

    @Override
    public BusRouteUIModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each unmarshalling starts with an empty collection, matching the fresh one writeToParcel
      // used.
      return new BusRouteUIModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }
  };

  public static BusRouteUIModel read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$5.readInt();
    if (identityCollection$$2.containsKey(identity$$2)) {
      // A reserved id belongs to an object still being read, so returning it would hand out a
      // half-built instance; reading stops with an exception instead.
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BusRouteUIModel) identityCollection$$2.get(identity$$2);
    }
    // Reserving and storing the empty model before its fields are read lets any nested read see it
    // as in progress.
    int reservation$$0 = identityCollection$$2.reserve();
    BusRouteUIModel busRouteUIModel$$4 = new BusRouteUIModel();
    identityCollection$$2.put(reservation$$0, busRouteUIModel$$4);
    busRouteUIModel$$4.selectedTimetableColumnId = parcel$$5.readString();
    busRouteUIModel$$4.serviceNumber = parcel$$5.readString();
    busRouteUIModel$$4.hasEarlierTimetable = parcel$$5.readInt()==1;
    busRouteUIModel$$4.originDepartureTime = (Date)parcel$$5.readSerializable();
    busRouteUIModel$$4.towards = parcel$$5.readString();
    busRouteUIModel$$4.hasLaterTimetable = parcel$$5.readInt()==1;
    busRouteUIModel$$4.kmlUrl = parcel$$5.readString();
    busRouteUIModel$$4.route = (Kml)parcel$$5.readSerializable();
    busRouteUIModel$$4.service = (Service)parcel$$5.readSerializable();
    busRouteUIModel$$4.nextStopId = parcel$$5.readString();
    // This wrapper's class loader is used to resolve the concrete Parcelable class recorded for
    // serviceData.
    busRouteUIModel$$4.serviceData = (ServiceData)parcel$$5.readParcelable(BusRouteUIModel$$Parcelable.class.getClassLoader());
    String enum$$0 = parcel$$5.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a constant
    // of ItineraryLeg.TransportMode.
    busRouteUIModel$$4.transportMode = enum$$0 == null ? null : Enum.valueOf(ItineraryLeg.TransportMode.class, enum$$0);
    busRouteUIModel$$4.serviceId = parcel$$5.readString();
    busRouteUIModel$$4.nearWithUser = parcel$$5.readInt()==1;
    busRouteUIModel$$4.lastUpdateTime = (Date)parcel$$5.readSerializable();
    int int$$0 = parcel$$5.readInt();
    // Any negative count, not only -1, restores a null list.
    if (int$$0 < 0) {
      busRouteUIModel$$4.routeRows = null;
    } else {
      // The restored list is an ArrayList whatever List type was written. In the [A, B, A]
      // example, the third read finds A's id and adds the same A instance again.
      ArrayList<BusRouteRowUIModel> list$$1 = new ArrayList<BusRouteRowUIModel>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        list$$1.add(BusRouteRowUIModel$$Parcelable.read(parcel$$5, identityCollection$$2));
      }
      busRouteUIModel$$4.routeRows = list$$1;
    }
    String enum$$1 = parcel$$5.readString();
    busRouteUIModel$$4.status = enum$$1 == null ? null : Enum.valueOf(Status.class, enum$$1);
    // Files the finished model under the id read from the parcel, so later references in this pass
    // resolve to it.
    identityCollection$$2.put(identity$$2, busRouteUIModel$$4);
    return busRouteUIModel$$4;
  }
}
