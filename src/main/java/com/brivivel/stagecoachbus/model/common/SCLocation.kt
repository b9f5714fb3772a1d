/*
 * Models a place (bus stop, address, locality, postcode or street) that Jackson and
 * kotlinx.serialization both map from PascalCase JSON keys, and that can be passed as a Parcelable
 * or java.io.Serializable. LocationCategory converts between its constants and lowercase strings.
 * forRequest reduces a location to one identifier plus its text for outgoing requests. similar
 * gives a loose match on any shared identifier, while equals and hashCode compare the five
 * constructor fields exactly.
 */
package com.brivivel.stagecoachbus.model.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@kotlinx.parcelize.Parcelize
data class SCLocation(
    @JsonProperty("Category") @SerialName("Category") var category: LocationCategory? = null,
    @JsonProperty("Geocode") @SerialName("Geocode") var geocode: GeoCode? = null,
    @JsonProperty("FullText") @SerialName("FullText") var fullText: String? = null,
    @JsonProperty("LocalityData") @SerialName("LocalityData") var localityData: LocalityData? = null,
    @JsonProperty("StopData") @SerialName("StopData") var stopData: StopData? = null
) : java.io.Serializable, Parcelable {

    /**
     * Excluded from both JSON libraries and from the parcel, so a deserialized or unparcelled copy
     * always starts at 0.0f.
     */
    @JsonIgnore
    @Transient
    @IgnoredOnParcel
    var zoomLevel: Float = 0.0f

    @JsonIgnore
    @Transient
    @IgnoredOnParcel
    var isCurrentLocation: Boolean = false

    /**
     * Declared in the body rather than the constructor, so equals and hashCode never look at it.
     */
    @JsonProperty("id")
    var id: String? = null

    @Serializable
    enum class LocationCategory {
        @JsonProperty("busStop")
        @SerialName("busStop")
        BusStop,
        @JsonProperty("address")
        @SerialName("address")
        Address,
        @JsonProperty("locality")
        @SerialName("locality")
        Locality,
        @JsonProperty("postcode")
        @SerialName("postcode")
        Postcode,
        @JsonProperty("street")
        @SerialName("street")
        Street,
        /**
         * Carries no serial-name annotation, so its serialized form is its constant name "Other",
         * not the lowercase "other" that toString returns.
         */
        Other;

        companion object {
            const val OTHER = "other"
            const val POSTCODE = "postcode"

            private const val LOCALITY = "locality"
            private const val STREET = "street"
            private const val ADDRESS = "address"
            private const val BUS_STOP = "busStop"

            /**
             * Matches constant names ignoring case, e.g. "busstop" gives BusStop. Returns null for
             * null or unknown input, unlike fromString.
             */
            fun fromName(name: String?): LocationCategory? =
                entries.find { it.name.equals(name, ignoreCase = true) }

            /**
             * Exact, case-sensitive match against the lowercase strings, e.g. "BusStop" falls to
             * Other. Never returns null, and null input also gives Other.
             */
            fun fromString(string: String?): LocationCategory =
                when (string) {
                    LOCALITY -> Locality
                    STREET -> Street
                    ADDRESS -> Address
                    BUS_STOP -> BusStop
                    POSTCODE -> Postcode
                    else -> Other
                }

            @JvmStatic
            fun toString(type: LocationCategory?): String =
                when (type) {
                    Locality -> LOCALITY
                    Street -> STREET
                    Address -> ADDRESS
                    BusStop -> BUS_STOP
                    Postcode -> POSTCODE
                    else -> OTHER
                }
        }
    }

    @Serializable
    @kotlinx.parcelize.Parcelize
    data class LocalityData(
        @JsonProperty("LocalityId") @SerialName("LocalityId") var localityId: String? = null
    ) : Parcelable, java.io.Serializable

    @Serializable
    @kotlinx.parcelize.Parcelize
    data class StopData(
        @JsonProperty("StopLabel") @SerialName("StopLabel") var stopLabel: String? = null
    ) : Parcelable, java.io.Serializable

    @Serializable
    class SCLocationForRequest {
        @SerialName("LocalityId")
        var localityId: String? = null

        @SerialName("StopLabel")
        var stopLabel: String? = null

        @SerialName("Geocode")
        var geocode: GeoCode? = null

        @SerialName("Name")
        var name: String? = null
    }

    /**
     * Sets at most one identifier, in priority order. For example, with stop label "" and locality
     * id "E1", only localityId is filled. The geocode is used only when neither text id is
     * present. The name is always copied from fullText.
     */
    fun forRequest(): SCLocationForRequest {
        val location = SCLocationForRequest()
        // isNullOrEmpty covers a null stopData, a null label and an empty label alike.
        if (!stopData?.stopLabel.isNullOrEmpty()) {
            location.stopLabel = stopData?.stopLabel
        } else if (!localityData?.localityId.isNullOrEmpty()) {
            location.localityId = localityData?.localityId
        } else {
            geocode?.let { location.geocode = it }
        }
        location.name = fullText
        return location
    }

    fun setCategoryFromString(string: String?) {
        this.category = LocationCategory.fromString(string)
    }

    // Matches by stop label, then locality id, then a valid geocode, then postcode text.
    fun similar(location: SCLocation?): Boolean =
        location?.let { location ->
            var similar =
                stopData != null && stopData?.stopLabel != null && stopData?.stopLabel == location.stopData?.stopLabel

            if (!similar) {
                similar = localityData != null && localityData?.localityId != null && localityData?.localityId == location.localityData?.localityId
            }

            if (!similar) {
                // A coordinate equal to Double.MAX_VALUE never counts as a match, even when both
                // geocodes are equal.
                similar = geocode != null && geocode?.latitude != Double.MAX_VALUE && geocode?.longitude != Double.MAX_VALUE && geocode == location.geocode
            }

            if (!similar) {
                // Only this location's category is checked, so a.similar(b) can be true while
                // b.similar(a) is false.
                similar = category == LocationCategory.Postcode && fullText != null && fullText == location.fullText
            }

            similar
        } ?: false

    /**
     * Fields outside the constructor (zoomLevel, isCurrentLocation, id) take no part, so two
     * locations that differ only in id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCLocation) return false

        if (category != other.category) return false
        if (geocode != other.geocode) return false
        if (fullText != other.fullText) return false
        if (localityData != other.localityData) return false
        if (stopData != other.stopData) return false

        return true
    }

    /**
     * Hashes the same five fields, in the same order, as equals uses, which keeps equal objects'
     * hashes equal.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (geocode?.hashCode() ?: 0)
        result = 31 * result + (fullText?.hashCode() ?: 0)
        result = 31 * result + (localityData?.hashCode() ?: 0)
        result = 31 * result + (stopData?.hashCode() ?: 0)
        return result
    }
}
