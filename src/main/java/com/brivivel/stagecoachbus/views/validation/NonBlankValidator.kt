/*
 * Rejects text that is null, empty or only whitespace, and accepts anything else.
 */
package com.brivivel.stagecoachbus.views.validation

import android.widget.EditText

class NonBlankValidator(
        field: EditText,
        errorText: String
) : BaseFieldValidator(field, errorText) {

    override fun validate(s: String?): Boolean {
        return s?.isNotBlank() == true
    }
}
