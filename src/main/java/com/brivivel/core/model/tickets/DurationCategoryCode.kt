/*
 * Defines the ticket duration categories, each constant carrying a short readable label in value;
 * both Jackson (through the JsonProperty names) and kotlinx.serialization (by default) read and
 * write the constant's own name, never the label.
 */
package com.brivivel.core.model.tickets

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class DurationCategoryCode(val value: String) {
    @JsonProperty("DAY_TICKET")
    DAY_TICKET("Daily"),

    @JsonProperty("WEEKLY_TICKET")
    WEEKLY_TICKET("Weekly"),

    @JsonProperty("SINGLE")
    SINGLE("Single"),

    @JsonProperty("SINGLE_USE")
    SINGLE_USE("Single use"),

    @JsonProperty("LONGER_THAN_A_WEEK")
    LONGER_THAN_A_WEEK("Week+"),

    @JsonProperty("MONTHLY")
    MONTHLY("Monthly"),

    @JsonProperty("LONGER_THAN_A_MONTH")
    LONGER_THAN_A_MONTH("Month+"),

    @JsonProperty("ANNUAL")
    ANNUAL("Annual"),

    @JsonProperty("MULTI_USE")
    MULTI_USE("Flexible"),

    @JsonProperty("RETURN")
    RETURN("Return"),

    @JsonProperty("SINGLES_AND_RETURNS")
    SINGLES_AND_RETURNS("Single and return"),

    @JsonProperty("STUDENT")
    STUDENT("Student"),

    @JsonProperty("OTHER")
    OTHER("Other"),

    @JsonProperty("STUDYRIDER")
    STUDYRIDER("StudyRider"),

    /**
     * UNKNOWN is the only constant with no JsonProperty name and is marked JsonIgnore for Jackson,
     * unlike every other entry.
     */
    @JsonIgnore
    UNKNOWN("Unknown");
}
