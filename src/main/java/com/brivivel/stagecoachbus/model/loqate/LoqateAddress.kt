/*
 * Holds one Loqate lookup result, serializable from JSON and parcelable for passing between
 * Android components.
 */
package com.brivivel.stagecoachbus.model.loqate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoqateAddress(
    @SerialName("Id") var id: String? = null,
    @SerialName("Type") var type: String? = null,
    @SerialName("Text") var text: String? = null,
    @SerialName("Description") var description: String? = null
) : Parcelable {

    fun getFullAddress(): String {
        // Returns an empty string unless both parts are non-empty; for example, text "A" and
        // description "B" give "A, B".
        return if(text.isNullOrEmpty() || description.isNullOrEmpty()){
            ""
        } else{
            "$text, $description"
        }
    }

    /**
     * True for any type other than exactly "Address", including null.
     */
    fun isAddressIsNotFinal() = this.type != "Address"
}
