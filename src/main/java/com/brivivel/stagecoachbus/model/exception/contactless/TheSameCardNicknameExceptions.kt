package com.brivivel.stagecoachbus.model.exception.contactless

/**
 * The new nickname is the one the card already has.
 */
class TheSameCardNicknameExceptions : RuntimeException()
