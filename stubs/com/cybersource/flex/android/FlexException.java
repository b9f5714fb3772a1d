// Stand-in for com.cybersource.flex.android.FlexException (Cybersource Flex Android SDK, served by no registry here).
package com.cybersource.flex.android;

public class FlexException extends Exception {
    public FlexException(String message) {
        super(message);
    }
}
