/*
 * Lets an EmptyViewState travel in a Parcel, such as a saved bundle. The state has no fields, so
 * only an identity number is written. IdentityCollection maps that number back to a single
 * instance, so repeated references within one parcel read back as the same object.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class EmptyViewState$$Parcelable implements Parcelable, ParcelWrapper<EmptyViewState> {
    private EmptyViewState emptyViewState;

    /**
     * Each unparcel starts a fresh IdentityCollection, so identities are shared only within one
     * parcel.
     */
    public static final Creator<EmptyViewState$$Parcelable> CREATOR = new Creator<EmptyViewState$$Parcelable>() {
        @Override
        public EmptyViewState$$Parcelable createFromParcel(Parcel parcel) {
            return new EmptyViewState$$Parcelable(EmptyViewState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EmptyViewState$$Parcelable[] newArray(int size) {
            return new EmptyViewState$$Parcelable[size];
        }
    };

    @Override
    public EmptyViewState getParcel() {
        return emptyViewState;
    }

    public EmptyViewState$$Parcelable(EmptyViewState emptyViewState) {
        this.emptyViewState = emptyViewState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(emptyViewState, parcel, i, new IdentityCollection());
    }

    public static void write(EmptyViewState emptyViewState, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not seen yet; put then assigns it a key and returns it,
        // and that key is written instead.
        int identity = identityCollection.getKey(emptyViewState);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(emptyViewState));
        }
    }

    public static EmptyViewState read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EmptyViewState) identityCollection.get(identity);
        }
        // Example: reading identity 1 for the first time creates one instance and stores it under
        // a fresh reserved key and under 1; a second 1 later in the same parcel returns that same
        // object.
        int key = identityCollection.reserve();
        EmptyViewState emptyViewState = new EmptyViewState();
        identityCollection.put(key, emptyViewState);
        identityCollection.put(identity, emptyViewState);
        return emptyViewState;
    }
}
