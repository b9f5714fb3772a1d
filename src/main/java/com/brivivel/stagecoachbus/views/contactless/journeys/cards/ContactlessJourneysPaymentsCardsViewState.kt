/*
 * Holds the screen's stored cards, available form factors and the current card and form factor
 * choices. Its setters keep the choices consistent: a new card resets the form factor, and a
 * one-card list selects itself. Parcelling writes a single int and createFromParcel returns a
 * fresh empty instance, so no lists or choices come back after parcelling.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.FormFactor

class ContactlessJourneysPaymentsCardsViewState : ViewState, Parcelable {
    var selectedCard: ContactlessCard? = null
        set(value) {
            // Compared with equals: assigning the same card again keeps the current form factor.
            if (value != field) {
                field = value
                selectedFormFactor = FormFactor.ALL
            }
        }

    var selectedFormFactor: FormFactor? = null

    var storedCards: List<ContactlessCard> = emptyList()
        set(value) {
            field = value
            // Example: a one-card list selects that card; a two-card list leaves the previous
            // choice as it was.
            if (value.size == 1) {
                selectedCard = value.first()
                // Needed when the single card equals the one already chosen, because the
                // selectedCard setter then leaves the form factor alone.
                selectedFormFactor = FormFactor.ALL
            }
        }

    var availableFormFactors: List<FormFactor> = emptyList()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactlessJourneysPaymentsCardsViewState> = object : Parcelable.Creator<ContactlessJourneysPaymentsCardsViewState> {
            override fun createFromParcel(source: Parcel): ContactlessJourneysPaymentsCardsViewState {
                // Reads the int written by writeToParcel so the parcel's read position stays in
                // step.
                source.readInt()
                return ContactlessJourneysPaymentsCardsViewState()
            }

            override fun newArray(size: Int): Array<ContactlessJourneysPaymentsCardsViewState?> {
                return Array(size) { null }
            }
        }
    }
}
