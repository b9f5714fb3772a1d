/*
 * Unchecked exception with no message, cause or fields; callers tell it apart only by its type.
 */
package com.brivivel.stagecoachbus.model.exception

class ActiveTicketNotFoundException : RuntimeException()
