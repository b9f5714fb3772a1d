/*
 * Limits the field to ASCII letters and digits; the pattern itself also accepts empty text.
 */
package com.brivivel.stagecoachbus.views.validation

import android.widget.EditText
import java.util.regex.Pattern

class LettersAndDigitsValidator(
        field: EditText,
        errorText: String
) : RegexValidator(field, errorText, Pattern.compile("^[a-zA-Z\\d]*$"))
