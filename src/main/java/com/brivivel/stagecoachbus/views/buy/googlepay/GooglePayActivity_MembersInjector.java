package com.brivivel.stagecoachbus.views.buy.googlepay;

import I5.a_2;

public final class GooglePayActivity_MembersInjector implements a_2 {
    private final j6.a_2 presenterProvider;

    public GooglePayActivity_MembersInjector(j6.a_2 provider) {
        this.presenterProvider = provider;
    }

    /**
     * Writes the field directly, so the activity's presenter field cannot be private.
     */
    public static void injectPresenter(GooglePayActivity googlePayActivity, GooglePayPresenter googlePayPresenter) {
        googlePayActivity.presenter = googlePayPresenter;
    }
}
