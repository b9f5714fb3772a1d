/*
 * Unchecked exception carrying nothing but its type: no message, cause or fields.
 */
package com.brivivel.stagecoachbus.model.exception.contactless

class CardAlreadyLinkedWithAccountException : RuntimeException()
