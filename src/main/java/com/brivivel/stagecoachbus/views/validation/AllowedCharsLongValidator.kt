/*
 * Limits the field to ASCII letters, digits, hyphens, quotes and spaces, checked by
 * RegexValidator.
 */
package com.brivivel.stagecoachbus.views.validation

import android.widget.EditText
import java.util.regex.Pattern

class AllowedCharsLongValidator(
        field: EditText,
        errorText: String
) : RegexValidator(field, errorText, Pattern.compile("[a-zA-Z0-9-\"' ]+"))
