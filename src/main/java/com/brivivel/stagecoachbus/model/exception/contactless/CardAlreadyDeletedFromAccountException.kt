/*
 * Message-less unchecked exception; code that catches it reacts to its type alone.
 */
package com.brivivel.stagecoachbus.model.exception.contactless

class CardAlreadyDeletedFromAccountException : RuntimeException()
