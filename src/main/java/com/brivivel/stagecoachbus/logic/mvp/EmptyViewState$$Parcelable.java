package com.brivivel.stagecoachbus.logic.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import h7.a_2;
import h7.c_2;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for EmptyViewState. The class has no fields, so only an identity int goes into
 * the parcel.
 */
public class EmptyViewState$$Parcelable implements Parcelable, c_2<EmptyViewState> {
    private EmptyViewState emptyViewState;

    public static final Creator<EmptyViewState$$Parcelable> CREATOR = new Creator<EmptyViewState$$Parcelable>() {
        @Override
        public EmptyViewState$$Parcelable createFromParcel(Parcel parcel) {
            return new EmptyViewState$$Parcelable(EmptyViewState$$Parcelable.read(parcel, new a_2()));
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
        write(emptyViewState, parcel, i, new a_2());
    }

    public static void write(EmptyViewState emptyViewState, Parcel parcel, int i, a_2 identityCollection) {
        int identity = identityCollection.c(emptyViewState);
        // -1 means this instance has no identity yet, so a new one is assigned; either way exactly
        // one int is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.e(emptyViewState));
        }
    }

    public static EmptyViewState read(Parcel parcel, a_2 identityCollection) {
        int identity = parcel.readInt();
        // A known identity gives back the shared instance. The exception fires only when that
        // identity is still being built.
        if (identityCollection.a(identity)) {
            if (identityCollection.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EmptyViewState) identityCollection.b(identity);
        }
        int key = identityCollection.g();
        EmptyViewState emptyViewState = new EmptyViewState();
        // Registered under both the new key and the identity read, so later references in the same
        // parcel resolve to this one instance.
        identityCollection.f(key, emptyViewState);
        identityCollection.f(identity, emptyViewState);
        return emptyViewState;
    }
}
