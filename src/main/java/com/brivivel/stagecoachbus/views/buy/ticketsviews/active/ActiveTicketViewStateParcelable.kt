/*
 * Lets ActiveTicketViewState travel in an Android Parcel through Parceler's wrapper contract.
 * write emits an identity id, then, for an instance not yet written, the firstOpen flag as an int.
 * read takes the id and returns the instance already built for it, or builds a new one and reads
 * the flag. CREATOR rebuilds wrappers from parcels, and writeToParcel starts a fresh
 * IdentityCollection per top-level write.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ActiveTicketPresenter$ActiveTicketViewState$$Parcelable`(private val activeTicketViewState: ActiveTicketPresenter.ActiveTicketViewState) : Parcelable, ParcelWrapper<ActiveTicketPresenter.ActiveTicketViewState> {
    override fun getParcel(): ActiveTicketPresenter.ActiveTicketViewState {
        return activeTicketViewState
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(activeTicketViewState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ActiveTicketPresenter$ActiveTicketViewState$$Parcelable`> = object : Parcelable.Creator<`ActiveTicketPresenter$ActiveTicketViewState$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ActiveTicketPresenter$ActiveTicketViewState$$Parcelable` {
                return `ActiveTicketPresenter$ActiveTicketViewState$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ActiveTicketPresenter$ActiveTicketViewState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ActiveTicketPresenter.ActiveTicketViewState {
            // The id comes first, matching the order write uses.
            val id = parcel.readInt()
            return if (identityMap.containsKey(id)) {
                // A reserved id means its instance is still being built, so returning it would
                // hand back an incomplete object.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityMap.get(id) as ActiveTicketPresenter.ActiveTicketViewState
            } else {
                // The slot is reserved before construction so that a recursive read of the same id
                // hits the loop check above.
                val activeTicketViewState = identityMap.reserve()
                val activeTicketViewState1 = ActiveTicketPresenter.ActiveTicketViewState()
                identityMap.put(activeTicketViewState, activeTicketViewState1)
                // Only 1 gives true; any other int gives false, e.g. a written 0 restores
                // firstOpen = false.
                activeTicketViewState1.firstOpen = parcel.readInt() == 1
                identityMap.put(id, activeTicketViewState1)
                activeTicketViewState1
            }
        }

        @JvmStatic
        fun write(activeTicketViewState: ActiveTicketPresenter.ActiveTicketViewState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not been written yet; a known instance writes only its
            // id, and read resolves it from its own map.
            val id = identityMap.getKey(activeTicketViewState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val identity = identityMap.put(activeTicketViewState)
                parcel.writeInt(identity)
                parcel.writeInt(if (activeTicketViewState.firstOpen) 1 else 0)
            }
        }
    }
}
