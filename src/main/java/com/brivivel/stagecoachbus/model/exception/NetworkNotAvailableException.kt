package com.brivivel.stagecoachbus.model.exception

import java.io.IOException

/**
 * The device is offline, so the request was not sent.
 */
class NetworkNotAvailableException : IOException()
