/*
 * Turns a BusRouteRowUIModel into an Android Parcel and back, wrapping the model so it can go
 * anywhere a Parcelable is accepted. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can call write and
 * read directly with a shared collection. Each object is tagged with an integer id, so a repeat
 * within one pass is stored as the id alone and read back as the same instance. read must take
 * values in exactly the order write puts them.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.stagecoachbus.model.common.GeoCode;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BusRouteRowUIModel$$Parcelable
    implements Parcelable, ParcelWrapper<BusRouteRowUIModel> {
  private BusRouteRowUIModel busRouteRowUIModel$$0;

  public BusRouteRowUIModel$$Parcelable(BusRouteRowUIModel busRouteRowUIModel$$2) {
    busRouteRowUIModel$$0 = busRouteRowUIModel$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new collection per call means shared identity covers only this one top-level write.
    BusRouteRowUIModel$$Parcelable.write(busRouteRowUIModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(BusRouteRowUIModel busRouteRowUIModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$1) {
    // getKey gives -1 when this instance has not yet been written in the current pass; otherwise
    // only its earlier id is written and the fields are not repeated.
    int identity$$1 = identityCollection$$1.getKey(busRouteRowUIModel$$1);
    if (identity$$1 != -1) {
       parcel$$3.writeInt(identity$$1);
    } else {
       // put registers the instance and returns its new id, which goes first so read can look it
       // up; the fields follow in a fixed order that read mirrors, with booleans stored as 1 or 0.
       parcel$$3.writeInt(identityCollection$$1.put(busRouteRowUIModel$$1));
       parcel$$3.writeInt(busRouteRowUIModel$$1.isCancelled ? 1 : 0);
       parcel$$3.writeInt(busRouteRowUIModel$$1.isDimmed ? 1 : 0);
       parcel$$3.writeSerializable(busRouteRowUIModel$$1.liveDate);
       parcel$$3.writeInt(busRouteRowUIModel$$1.rowOrdinal);
       parcel$$3.writeFloat(busRouteRowUIModel$$1.distanceFromUser);
       parcel$$3.writeString(busRouteRowUIModel$$1.stopLabel);
       parcel$$3.writeSerializable(busRouteRowUIModel$$1.displayDate);
       parcel$$3.writeString(busRouteRowUIModel$$1.name);
       parcel$$3.writeSerializable(busRouteRowUIModel$$1.scheduledDate);
       parcel$$3.writeInt(busRouteRowUIModel$$1.hasLiveTimeDate ? 1 : 0);
       parcel$$3.writeSerializable(busRouteRowUIModel$$1.stopGeoCode);
    }
  }

  @Override
  public BusRouteRowUIModel getParcel() {
    return busRouteRowUIModel$$0;
  }

  /**
   * Android looks up this field by the name CREATOR to rebuild the wrapper on the receiving side.
   */
  public static final Parcelable.Creator<BusRouteRowUIModel$$Parcelable> CREATOR
      = new Parcelable.Creator<BusRouteRowUIModel$$Parcelable>() {
    @Override
    public BusRouteRowUIModel$$Parcelable[] newArray(int size) {
      return new BusRouteRowUIModel$$Parcelable[size];
    }

    @Override
    public BusRouteRowUIModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new BusRouteRowUIModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }
  };

  public static BusRouteRowUIModel read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$5.readInt();
    // A known id is either a finished instance, returned as it is so shared references stay
    // shared, or one still reserved while its own fields are being read, which is a loop that
    // cannot be resolved.
    if (identityCollection$$2.containsKey(identity$$2)) {
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BusRouteRowUIModel) identityCollection$$2.get(identity$$2);
    }
    // The empty instance is registered under a reservation before any field is read, and is filed
    // under the parcel's id only once complete.
    int reservation$$0 = identityCollection$$2.reserve();
    BusRouteRowUIModel busRouteRowUIModel$$4 = new BusRouteRowUIModel();
    identityCollection$$2.put(reservation$$0, busRouteRowUIModel$$4);
    // Any stored value other than 1 reads as false.
    busRouteRowUIModel$$4.isCancelled = parcel$$5.readInt()==1;
    busRouteRowUIModel$$4.isDimmed = parcel$$5.readInt()==1;
    busRouteRowUIModel$$4.liveDate = (Date)parcel$$5.readSerializable();
    busRouteRowUIModel$$4.rowOrdinal = parcel$$5.readInt();
    busRouteRowUIModel$$4.distanceFromUser = parcel$$5.readFloat();
    busRouteRowUIModel$$4.stopLabel = parcel$$5.readString();
    busRouteRowUIModel$$4.displayDate = (Date)parcel$$5.readSerializable();
    busRouteRowUIModel$$4.name = parcel$$5.readString();
    busRouteRowUIModel$$4.scheduledDate = (Date)parcel$$5.readSerializable();
    busRouteRowUIModel$$4.hasLiveTimeDate = parcel$$5.readInt()==1;
    busRouteRowUIModel$$4.stopGeoCode = (GeoCode)parcel$$5.readSerializable();
    identityCollection$$2.put(identity$$2, busRouteRowUIModel$$4);
    return busRouteRowUIModel$$4;
  }
}
