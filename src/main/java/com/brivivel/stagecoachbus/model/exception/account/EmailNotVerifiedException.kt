/*
 * Unchecked exception with no message or data; only its type identifies the failure.
 */
package com.brivivel.stagecoachbus.model.exception.account

class EmailNotVerifiedException : RuntimeException()
