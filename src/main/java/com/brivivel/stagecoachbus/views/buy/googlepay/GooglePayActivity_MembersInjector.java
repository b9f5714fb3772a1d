/*
 * Holds a presenter provider and offers a static helper that writes a given GooglePayPresenter
 * straight into the activity's presenter field.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GooglePayActivity_MembersInjector {
    private final Provider presenterProvider;

    public GooglePayActivity_MembersInjector(Provider provider) {
        this.presenterProvider = provider;
    }

    /**
     * Plain assignment with no null check, so a null presenter is stored as is.
     */
    public static void injectPresenter(GooglePayActivity googlePayActivity, GooglePayPresenter googlePayPresenter) {
        googlePayActivity.presenter = googlePayPresenter;
    }
}
