// Stand-in for com.launchdarkly.sdk.android.LDConfig (launchdarkly-android-client-sdk, served by no registry here).
package com.launchdarkly.sdk.android;

public final class LDConfig {
    final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes {
            Enabled,
            Disabled
        }

        private String mobileKey;

        /**
         * Ignored here; in the SDK, Enabled adds device and app context attributes.
         */
        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
