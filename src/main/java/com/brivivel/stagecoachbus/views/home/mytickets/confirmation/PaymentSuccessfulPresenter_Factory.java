package com.brivivel.stagecoachbus.views.home.mytickets.confirmation;

import J5.d_2;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import j6.a_2;

/**
 * Builds PaymentSuccessfulPresenter from five providers. Every get() call creates a new presenter
 * and fetches each dependency from its provider again.
 */
public final class PaymentSuccessfulPresenter_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 eventLoggerProvider;
    private final a_2 ratingManagerProvider;
    private final a_2 tagManagerProvider;
    private final a_2 takePaymentRepositoryProvider;

    /**
     * The order is context, rating manager, event logger, tag manager, payment repository. All
     * parameters share one type, so a swapped order compiles and only fails in get() with a
     * ClassCastException.
     */
    public PaymentSuccessfulPresenter_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        this.contextProvider = provider;
        this.ratingManagerProvider = provider2;
        this.eventLoggerProvider = provider3;
        this.tagManagerProvider = provider4;
        this.takePaymentRepositoryProvider = provider5;
    }

    @Override
    public PaymentSuccessfulPresenter get() {
        return newInstance((Context) this.contextProvider.get(), (RatingManager) this.ratingManagerProvider.get(), (com.google.android.play.core.review.ReviewManager) this.eventLoggerProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (TakePaymentRepository) this.takePaymentRepositoryProvider.get());
    }

    public static PaymentSuccessfulPresenter newInstance(Context context, RatingManager ratingManager, com.google.android.play.core.review.ReviewManager eventLogger, BrivivelTagManager brivivelTagManager, TakePaymentRepository takePaymentRepository) {
        return new PaymentSuccessfulPresenter(context, ratingManager, eventLogger, brivivelTagManager, takePaymentRepository);
    }
}
