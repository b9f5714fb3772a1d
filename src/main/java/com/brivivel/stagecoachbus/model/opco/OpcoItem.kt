/*
 * Holds one operating-company record read from JSON, with Gson and Jackson both mapping spaced
 * keys such as "TIS Codes" onto these properties. Each code field is a single '|'-delimited
 * string; getMergedTISCodes turns the TIS pair into one list, and set copies code data from
 * another record.
 */
package com.brivivel.stagecoachbus.model.opco

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class OpcoItem {
                @SerializedName("Name")
                var name: String = ""
                /**
                 * Has no key annotation, so both libraries bind it under its own property name.
                 */
                var opcoCode: String? = null
                @SerializedName("TIS Codes")@JsonProperty("TIS Codes")
                var tisCodes: String? = null
                @SerializedName("AVL Codes")@JsonProperty("AVL Codes")
                var avlCodes: String? = null
                @SerializedName("Extra TIS Codes")@JsonProperty("Extra TIS Codes")
                var extraTISCodes: String? = null
                @SerializedName("Content Areas")@JsonProperty("Content Areas")
                var contentAreas: ArrayList<ContentArea>? = null

      /**
       * Copies the name and the three code strings only; opcoCode and contentAreas keep their
       * current values.
       */
      fun set(opcoItem: OpcoItem) {
            this.name = opcoItem.name
            this.tisCodes = opcoItem.tisCodes
            this.extraTISCodes = opcoItem.extraTISCodes
            this.avlCodes = opcoItem.avlCodes
        }

        // TIS codes and extra TIS codes are '|'-separated; both lists are joined in that order
        @JsonIgnore
        fun getMergedTISCodes(): List<String>{
            // A null field adds nothing, but an empty string still splits into one empty entry;
            // e.g. tisCodes "A|B" with extraTISCodes "C" gives [A, B, C].
            var mergedTISCodes : List<String>? = null
            if (this.tisCodes != null){
                mergedTISCodes = this.tisCodes!!.split("|")
            }

            var mergedExtraTISCodes : List<String>? = null
            if (this.extraTISCodes != null){
                mergedExtraTISCodes = this.extraTISCodes!!.split("|")
            }

            val mergedCodes = mutableListOf<String>()
            if (mergedTISCodes != null) {
                mergedCodes.addAll(mergedTISCodes) }
            if (mergedExtraTISCodes != null) {
                mergedCodes.addAll(mergedExtraTISCodes) }

            return mergedCodes
        }
    }
