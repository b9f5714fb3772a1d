package com.brivivel.bps.mapper

import com.cybersource.flex.android.CaptureContext

/**
 * Turns the CAPTURE_CONTEXT token from BPS into the Flex SDK's capture context.
 */
class CaptureContextMapper {
    fun toCaptureContext(captureContext: String): CaptureContext = CaptureContext.fromJwt(captureContext)
}
