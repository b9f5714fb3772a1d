package com.brivivel.stagecoachbus.events

/**
 * Posted on the app bus when a social sign-in can no longer be renewed and the customer must sign
 * in again.
 */
object ForceSocialLoggedOutEvent
