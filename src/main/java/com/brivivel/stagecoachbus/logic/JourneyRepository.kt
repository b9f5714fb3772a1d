/*
 * Holds the journey planner's current inputs (origin, destination, leave or arrive choice, time,
 * passenger classes, passenger total and per-code quantities), each in a BehaviorSubject so a new
 * subscriber gets the latest value at once. Setters push values into the subjects. Observable
 * getters expose them through hide(), so callers can listen but not emit. Value getters read the
 * current value synchronously. Per-code quantities are the only state saved to UIPrefs as JSON:
 * they are written on each set and decoded at construction. updateJourneyInfo combines the current
 * values into a JourneyInfo snapshot.
 */
package com.brivivel.stagecoachbus.logic

import androidx.core.os.bundleOf
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.journey.JourneyInfo
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumMap
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

@ApplicationScope
class JourneyRepository(
    private val brivivelTagManager: BrivivelTagManager,
    private val uiPrefs: UIPrefs,
    private val json: Json
) {
    /**
     * One shared instance with empty fullText. It is the default for origin and destination and is
     * reused by resetDefaults, switchRoute and defaultJourneyInfo.
     */
    private val blankLocation = SCLocation().apply { fullText = "" }
    private val originSubject = BehaviorSubject.createDefault(blankLocation)
    private val destinationSubject = BehaviorSubject.createDefault(blankLocation)
    private val targetTimeTypeSubject = BehaviorSubject.createDefault(TargetTimeType.Leave)
    private val leavingArrivalTimeSubject = BehaviorSubject.createDefault(0L)
    private val passengerClassSubject = BehaviorSubject.createDefault<Map<PassengerClass.Code, PassengerClass>>(emptyMap())
    private val totalPassengerSubject = BehaviorSubject.createDefault(0)
    /**
     * Seeded from the saved JSON when the preference string is non-empty, using the same
     * serializer as setPassengerCodeQuantity. A malformed saved string makes decodeFromString
     * throw during construction. Otherwise zip pairs every code with a one-element array, so the
     * map has one entry: codes [X, Y, Z] give {X=1}, and the other codes are absent rather than 0.
     */
    private val passengerCodeQuantitySubject: BehaviorSubject<EnumMap<PassengerClass.Code, Int>> =
        BehaviorSubject.createDefault(
            if (uiPrefs.passengerCodeQuantity().get().isNotEmpty()) {
                json.decodeFromString(
                    MapSerializer(
                        PassengerClass.Code.serializer(),
                        Int.serializer()
                    ),
                    uiPrefs.passengerCodeQuantity().get()
                ).let { EnumMap(it) }
            } else {
                // Only the first passenger code gets a default quantity of 1
                PassengerClass.Code.values().zip(arrayOf(1))
                    .toMap(EnumMap<PassengerClass.Code, Int>(PassengerClass.Code::class.java))
            },
        )
    /**
     * Created with no default, so its value is null until emitJourneyInfo or updateJourneyInfo
     * runs. The journeyInfo getter falls back to defaultJourneyInfo in that case.
     */
    private val journeyInfoSubject = BehaviorSubject.create<JourneyInfo>()
    private val defaultJourneyInfo = JourneyInfo(
        origin = blankLocation,
        destination = blankLocation,
        targetTimeType = TargetTimeType.Leave,
        time = 0,
        passengers = PassengerClassFilters()
    )

    val destinationLocation: Observable<SCLocation>
        get() = destinationSubject.hide()

    val destinationSCLocation: SCLocation?
        get() = destinationSubject.value

    val journeyInfo: JourneyInfo
        get() = journeyInfoSubject.value ?: defaultJourneyInfo

    val leavingArrivalTime: Observable<Long>
        get() = leavingArrivalTimeSubject.hide()

    val originLocation: Observable<SCLocation>
        get() = originSubject.hide()

    val originSCLocation: SCLocation?
        get() = originSubject.value

    val passengerClass: Observable<Map<PassengerClass.Code, PassengerClass>>
        get() = passengerClassSubject.hide()

    val passengerCodeQuantity: Observable<EnumMap<PassengerClass.Code, Int>>
        get() = passengerCodeQuantitySubject.hide()

    val passengerCodeQuantityValue: EnumMap<PassengerClass.Code, Int>?
        get() = passengerCodeQuantitySubject.value

    val targetTimeType: Observable<TargetTimeType>
        get() = targetTimeTypeSubject.hide()

    val targetTimeTypeValue: TargetTimeType?
        get() = targetTimeTypeSubject.value

    val timeValue: Long?
        get() = leavingArrivalTimeSubject.value

    val totalPassenger: Observable<Int>
        get() = totalPassengerSubject.hide()

    /**
     * Pushes the blank default, replacing any snapshot stored by updateJourneyInfo.
     */
    fun emitJourneyInfo() {
        journeyInfoSubject.onNext(defaultJourneyInfo)
    }

    fun setDestinationLocation(location: SCLocation) {
        destinationSubject.onNext(location)
    }

    /**
     * Restores the initial values but leaves targetTimeType and journeyInfo unchanged. It does not
     * write UIPrefs, so the saved quantities are still decoded the next time this class is
     * constructed.
     */
    fun resetDefaults() {
        originSubject.onNext(blankLocation)
        destinationSubject.onNext(blankLocation)
        leavingArrivalTimeSubject.onNext(0)
        passengerClassSubject.onNext(emptyMap())
        totalPassengerSubject.onNext(0)
        passengerCodeQuantitySubject.onNext(
            PassengerClass.Code.values().zip(arrayOf(1))
                .toMap(EnumMap<PassengerClass.Code, Int>(PassengerClass.Code::class.java)),
        )
    }

    fun setLeavingArrivingTime(time: Long) {
        leavingArrivalTimeSubject.onNext((time))
    }

    fun setOriginLocation(location: SCLocation) {
        originSubject.onNext(location)
    }

    fun setPassengerClasses(passengerClasses: Map<PassengerClass.Code, PassengerClass>) =
        passengerClassSubject.onNext(passengerClasses)

    /**
     * The JSON is saved before the subject emits, so the stored string already matches any
     * quantity a subscriber receives.
     */
    fun setPassengerCodeQuantity(passengerCodeQuantity: EnumMap<PassengerClass.Code, Int>) {
        uiPrefs.edit().setPassengerCodeQuantity(
            json.encodeToString(
                MapSerializer(
                    PassengerClass.Code.serializer(),
                    Int.serializer()
                ),
                passengerCodeQuantity
            )
        )
        passengerCodeQuantitySubject.onNext(passengerCodeQuantity)
    }

    fun setTargetTimeType(timeType: TargetTimeType) {
        targetTimeTypeSubject.onNext((timeType))
    }

    fun setTotalPassenger(total: Int) {
        totalPassengerSubject.onNext(total)
    }

    /**
     * Both values are read before either setter runs. Setting the destination first would
     * otherwise overwrite the value read for the new origin. A missing value becomes
     * blankLocation.
     */
    fun switchRoute() {
        val previousOrigin = originSubject.value
        val previousDestination = destinationSubject.value

        if (previousOrigin != null) {
            setDestinationLocation(previousOrigin)
        } else {
            setDestinationLocation(blankLocation)
        }

        if (previousDestination != null) {
            setOriginLocation(previousDestination)
        } else {
            setOriginLocation(blankLocation)
        }
        // The logged values are the post-swap ones: "origin" is the previous destination's text. A
        // null location is logged as an empty string.
        brivivelTagManager.logEventWithData(
            eventName = "switch_route",
            metadata = bundleOf(
                "origin" to (previousDestination?.fullText ?: ""),
                "destination" to (previousOrigin?.fullText ?: "")
            )
        )
    }

    fun updateJourneyInfo(
        passengerFilters: PassengerClassFilters
    ) {
        // Each !! throws NullPointerException if its subject holds no value. The passenger filters
        // come from the caller, not from the passenger subjects.
        journeyInfoSubject.onNext(
            JourneyInfo(
                originSCLocation!!,
                destinationSCLocation!!,
                targetTimeTypeValue!!,
                timeValue!!,
                passengerFilters,
            ),
        )
    }
}
