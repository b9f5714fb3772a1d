/*
 * Models a ticket passenger category: its type code, optional age bounds and text. It also has
 * helpers that turn codes into localized labels and plurals, and that parse a deep-link count list
 * into a code-to-count map. Code values map to upper-case wire names for both Jackson and kotlinx
 * serialization, and fromString and jsonCodeName follow those names.
 */
package com.brivivel.core.model.tickets

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable
import com.brivivel.stagecoachbus.R.plurals as Plurals
import com.brivivel.stagecoachbus.R.string as Strings

@KSerializable
class PassengerClass {
        /**
         * Marks an age bound as unset; both bounds start at this value.
         */
        val DEFAULT_RANGE_VALUE: Int = -1
        var code: Code? = null
        var startAgeRange: Int = DEFAULT_RANGE_VALUE
        var endAgeRange: Int = DEFAULT_RANGE_VALUE
        var description: String? = null
        /**
         * Evaluated once at construction from the bounds as they are at that moment, so later
         * changes to the bounds do not update it; bounds of 5 and 15 would give (5–15).
         */
        var rangeString: String = if ((startAgeRange != DEFAULT_RANGE_VALUE) && (endAgeRange != DEFAULT_RANGE_VALUE))
            "(" + startAgeRange + "–" + endAgeRange + ")" else ""

    @KSerializable
    enum class Code : Serializable {
        @JsonProperty("ADULT")
        @SerialName("ADULT")
        Adult,
        @JsonProperty("CHILD")
        @SerialName("CHILD")
        Child,
        @JsonProperty("CONCESSION")
        @SerialName("CONCESSION")
        Concession,
        @JsonProperty("STUDENT")
        @SerialName("STUDENT")
        Student,
        @JsonProperty("YOUNG_PERSON")
        @SerialName("YOUNG_PERSON")
        YoungPerson,
        @JsonProperty("SENIOR")
        @SerialName("SENIOR")
        Senior,
        @JsonProperty("GROUP")
        @SerialName("GROUP")
        Group,
        /**
         * Has no wire name annotations, and fromString never returns it.
         */
        InvalidType;


        /**
         * Gives the localized label for each code; InvalidType gets a fixed marker that is not
         * localized.
         */
        fun toString(context: Context): String {
            return when (this) {
                Adult -> context.getString(Strings.adult)
                Child -> context.getString(Strings.child)
                Concession -> context.getString(Strings.concession)
                Student -> context.getString(Strings.student)
                YoungPerson -> context.getString(Strings.youngPerson)
                Senior -> context.getString(Strings.senior)
                Group -> context.getString(Strings.group)
                else -> "INVALID!!!"
            }
        }

        companion object {
            /**
             * Matches only the exact upper-case wire names; any other string, lower case included,
             * gives null.
             */
            fun fromString(codeString: String): PassengerClass.Code? {
                return when (codeString) {
                    "SENIOR" -> Senior
                    "CONCESSION" -> Concession
                    "STUDENT" -> Student
                    "YOUNG_PERSON" -> YoungPerson
                    "ADULT" -> Adult
                    "CHILD" -> Child
                    "GROUP" -> Group
                    else -> null
                }
            }

            /**
             * Puts an underscore between a lower-case and an upper-case letter, then upper-cases,
             * so YoungPerson becomes YOUNG_PERSON; a null code gives null.
             */
            fun jsonCodeName(code: Code?): String? =
                    code?.name?.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_")?.uppercase(Locale.ROOT)
        }
    }

    companion object {
        @JvmStatic
        fun getPluralDescription(context: Context, code: Code?, integer: Int?): String {
            // Senior, Group, InvalidType and null all fall back to the generic passenger plural.
            val stringId = when (code) {
                Code.Adult -> Plurals.adult
                Code.Child -> Plurals.child
                Code.YoungPerson -> Plurals.youngPerson
                Code.Student -> Plurals.student
                Code.Concession -> Plurals.concession
                else -> Plurals.passenger
            }
            // A null count picks the quantity-one form but is still passed as the format argument.
            return context.resources.getQuantityString(stringId, integer ?: 1, integer)
        }

        // Comma-separated counts in the order adult, child, concession, student, young person.
        fun deepLinkFormatToMap(value: String): MutableMap<Code, Int> {
            val passengers = HashMap<Code, Int>()
            // Trailing empty fields are dropped, so "2,1,," yields Adult 2 and Child 1, and an
            // empty string yields an empty map; fields past the fifth are ignored.
            val par = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (par.isNotEmpty()) {
                // toInt throws NumberFormatException on a non-numeric or empty inner field, such
                // as the middle of "2,,1".
                passengers[Code.Adult] = (par[0].toInt())
            }
            if (par.size > 1) {
                passengers[Code.Child] = (par[1].toInt())
            }
            if (par.size > 2) {
                passengers[Code.Concession] = (par[2].toInt())
            }
            if (par.size > 3) {
                passengers[Code.Student] = (par[3].toInt())
            }
            if (par.size > 4) {
                passengers[Code.YoungPerson] = (par[4].toInt())
            }
            return passengers
        }
    }

}
