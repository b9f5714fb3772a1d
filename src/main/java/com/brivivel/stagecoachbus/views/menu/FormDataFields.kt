/*
 * Holds the id, name and type strings that describe one form.
 */
package com.brivivel.stagecoachbus.views.menu

data class FormDataFields(
        val formId: String,
        val formName: String,
        val formType: String
)
