// Stand-in for com.cybersource.flex.android.CaptureContext (Cybersource Flex Android SDK, served by no registry here).
package com.cybersource.flex.android;

public final class CaptureContext {
    private final String jwt;

    private CaptureContext(String jwt) {
        this.jwt = jwt;
    }

    public static CaptureContext fromJwt(String jwt) {
        return new CaptureContext(jwt);
    }
}
