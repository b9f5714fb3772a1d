// Stand-in for com.google.android.gms.wallet.WalletConstants (play-services-wallet, served by no registry here).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
