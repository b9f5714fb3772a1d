// Stand-in for com.cybersource.flex.android.TransientTokenCreationCallback (Cybersource Flex Android SDK, served by no registry here).
package com.cybersource.flex.android;

public interface TransientTokenCreationCallback {
    void onSuccess(TransientToken transientToken);

    void onFailure(FlexException error);
}
