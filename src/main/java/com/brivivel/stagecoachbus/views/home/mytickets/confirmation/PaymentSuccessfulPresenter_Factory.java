/*
 * Dagger factory that builds a PaymentSuccessfulPresenter from five providers. get() asks each
 * provider for a value, casts it to the matching constructor parameter type and passes all five to
 * newInstance, which calls the constructor directly.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.confirmation;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.google.android.play.core.review.ReviewManager;

import javax.inject.Provider;

public final class PaymentSuccessfulPresenter_Factory implements Factory {
    /**
     * The fields are declared in a different order than the constructor assigns them. Only the
     * constructor's parameter order matters to callers.
     */
    private final Provider contextProvider;
    private final Provider reviewManagerProvider;
    private final Provider ratingManagerProvider;
    private final Provider tagManagerProvider;
    private final Provider takePaymentRepositoryProvider;

    /**
     * The order is context, rating manager, review manager, tag manager, payment repository. All
     * parameters share one type, so a swapped order compiles and only fails in get() with a
     * ClassCastException.
     */
    public PaymentSuccessfulPresenter_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.contextProvider = provider;
        this.ratingManagerProvider = provider2;
        this.reviewManagerProvider = provider3;
        this.tagManagerProvider = provider4;
        this.takePaymentRepositoryProvider = provider5;
    }

    @Override
    public PaymentSuccessfulPresenter get() {
        // Each call queries every provider again, so whether dependencies are shared between
        // presenters depends on how each provider was bound.
        return newInstance((Context) this.contextProvider.get(), (RatingManager) this.ratingManagerProvider.get(), (ReviewManager) this.reviewManagerProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (TakePaymentRepository) this.takePaymentRepositoryProvider.get());
    }

    /**
     * Bypasses the providers entirely, and the presenter receives its arguments in the same order
     * as listed here.
     */
    public static PaymentSuccessfulPresenter newInstance(Context context, RatingManager ratingManager, ReviewManager reviewManager, BrivivelTagManager brivivelTagManager, TakePaymentRepository takePaymentRepository) {
        return new PaymentSuccessfulPresenter(context, ratingManager, reviewManager, brivivelTagManager, takePaymentRepository);
    }
}
