package com.brivivel.core.model.tickets

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.utils.parseIsoDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

/**
 * Read and written by both Jackson and kotlinx, and also java.io.Serializable, so annotations for
 * each format must stay in step.
 */
@Serializable
class BundleDiscountSettings: java.io.Serializable {

    @JsonProperty("alertVolume")
    var alertVolume: Int = 0

    @JsonProperty("qualifyingVolume")
    var qualifyingVolume: Int = 0

    @JsonProperty("discountPercent")
    var discountPercent: Float = 0.0f

    /**
     * The "startDate" key fills this raw string in both Jackson and kotlinx; the parsed Date keeps
     * the plain name.
     */
    @JsonProperty("startDate")
    @SerialName("startDate")
    var startDateWrapper: String? = null
        set(value) {
            field = value
            startDate = value.parseIsoDate()
        }
    // Parsed from the raw string on construction and by the setter above; not serialized itself
    @Transient
    @JsonIgnore
    var startDate = startDateWrapper.parseIsoDate()


    @JsonProperty("endDate")
    @SerialName("endDate")
    var endDateWrapper: String? = null
        set(value) {
            field = value
            endDate = value.parseIsoDate()
        }
    /**
     * Must stay after endDateWrapper, whose value the initializer reads; later changes to
     * endDateWrapper reach endDate through its setter.
     */
    @Transient
    @JsonIgnore
    var endDate = endDateWrapper.parseIsoDate()

}
