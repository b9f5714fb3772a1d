/*
 * Parceler wrapper that carries GetNearbyStopsResults through Android Parcels: writeToParcel and
 * CREATOR hand off to the static write and read, which must handle fields in exactly the same
 * order. An IdentityCollection tracks the instances handled in one pass, so an object met twice is
 * written once and after that only by its key. Nested StopUIModels share the same collection.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class GetNearbyStopsResults$$Parcelable
    implements Parcelable, ParcelWrapper {
  private GetNearbyStopsResults results;

  /**
   * Each parcel read starts a new identity collection; newArray only allocates an empty array.
   */
  public static final Parcelable.Creator<GetNearbyStopsResults$$Parcelable> CREATOR = new Creator<GetNearbyStopsResults$$Parcelable>() {
    @Override public com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults$$Parcelable(
          read(parcel, new IdentityCollection()));
    }

    @Override public com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults$$Parcelable[] newArray(
        int size) {
      return new com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults$$Parcelable[size];
    }
  };

  public GetNearbyStopsResults$$Parcelable(
    GetNearbyStopsResults wrappedResults) {
    results = wrappedResults;
  }

  @Override public GetNearbyStopsResults getParcel() {
    return results;
  }

  /**
   * A new IdentityCollection is created for each top-level write, and createFromParcel likewise uses a new one
   * for each read.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(results, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(
      com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults results,
      Parcel parcel, int flags, IdentityCollection identitySet) {
    // -1 means this instance has not been written yet in this pass; otherwise only its key is
    // written, and read returns the earlier instance for that key.
    int identity = identitySet.getKey(results);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitySet.put(results));
      // Record layout is key, result type, stop count (or -1), each stop, error, then cache id;
      // for two stops that is three ints, two stop records and two serializables.
      parcel.writeInt(results.getRessultType());
      if (results.getStopUIModels() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results.getStopUIModels().size());
        for (StopUIModel stopUIModel : results.getStopUIModels()) {
          StopUIModel$$Parcelable.write(stopUIModel, parcel, flags, identitySet);
        }
      }
      parcel.writeSerializable(results.getError());
      parcel.writeSerializable(results.getCacheId());
    }
  }

  @SuppressWarnings("unchecked")
  public static com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults read(
      Parcel parcel, IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // A key that is only reserved belongs to an instance still being built, so deserialization
      // stops rather than return an unfinished object.
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults) identitySet.get(identity);
    }
    // The key is reserved before any nested stop is read, so keys are handed out in the same order
    // as the write side put them.
    int reservedIdentity = identitySet.reserve();
    GetNearbyStopsResults results = new GetNearbyStopsResults();
    identitySet.put(reservedIdentity, results);
    results.ressultType = parcel.readInt();
    int length = parcel.readInt();
    List<StopUIModel> stopUIModels;
    // A negative count restores null, while 0 gives an empty list, so null and empty stay
    // distinct.
    if (length < 0) {
      stopUIModels = null;
    } else {
      stopUIModels = new ArrayList<StopUIModel>(length);
      for (int i = 0; i < length; i++) {
        stopUIModels.add(StopUIModel$$Parcelable.read(parcel, identitySet));
      }
    }
    results.stopUIModels = stopUIModels;
    results.error = (java.lang.Throwable) parcel.readSerializable();
    results.cacheId = parcel.readSerializable();
    identitySet.put(identity, results);
    return results;
  }

  @Override public int describeContents() {
    // No file descriptors or other special contents are flagged.
    return 0;
  }
}
