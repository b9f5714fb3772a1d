package com.brivivel.stagecoachbus.model.exception

/**
 * The device has no sensor to follow its orientation.
 */
class SensorsUnavailableException : Exception()
