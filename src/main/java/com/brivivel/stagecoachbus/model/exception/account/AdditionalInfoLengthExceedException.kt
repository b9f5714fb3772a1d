package com.brivivel.stagecoachbus.model.exception.account

/**
 * The text given with an account closure is longer than the server accepts.
 */
class AdditionalInfoLengthExceedException : RuntimeException()
