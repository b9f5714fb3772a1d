/*
 * Screen contract for the payment-success view beyond BaseView: closing itself, and starting a
 * Play in-app review with a ReviewManager and ReviewInfo, with a no-argument callback passed
 * along.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.confirmation;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewInfo;
import com.brivivel.stagecoachbus.basemvp.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PaymentSuccessfulView extends BaseView {
    void dismiss();

    void launchReviewFlow(ReviewManager reviewManager, ReviewInfo reviewInfo, Function0<Unit> callback);
}
