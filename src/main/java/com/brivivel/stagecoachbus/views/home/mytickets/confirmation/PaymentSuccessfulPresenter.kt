/*
 * Controls the payment confirmation dialog's timing, its review prompt and its analytics. On
 * attach it asks the review manager for review info, which a completion listener stores in a
 * shared reference. It then either counts the visit or, once the count has reached 2 and the
 * rating manager allows it, reads that reference two seconds later to prompt. Separately, it
 * dismisses the view after three seconds. Every timer and subscription is handed to addDisposable.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.confirmation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.os.Bundle
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.basemvp.BasePresenter
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentSuccessfulPresenter(
    private val context: Context,
    private val ratingManager: RatingManager,
    private val reviewManager: ReviewManager,
    private val tagManager: BrivivelTagManager,
    private val paymentRepository: TakePaymentRepository,
) : BasePresenter<PaymentSuccessfulView>() {

    override fun attachView(view: PaymentSuccessfulView) {
        super.attachView(view)

        // Request the review info up front so it is ready when the prompt is shown
        val reviewRequest = reviewManager.requestReviewFlow()
        // This is filled asynchronously, so if the request fails or has not completed within the
        // two-second delay it is still null and no prompt is shown.
        val reviewInfo = Ref.ObjectRef<ReviewInfo?>()
        reviewRequest.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo.element = request.result
            }
        }
        // The review prompt is only considered from the third visit on
        val visitCount = ratingManager.buyTicketScreenVisitCount
        // The count goes from 0 to 1, then from 1 to 2; after that it stays at 2 and only the
        // feedback check decides.
        if (visitCount < 2) {
            ratingManager.buyTicketScreenVisitCount = visitCount + 1
        } else if (ratingManager.shouldShowBuyTicketFeedbackPrompt()) {
            val disposable = Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    askForFeedback(reviewInfo.element)
                }
            addDisposable(disposable)
        }

        val disposable = Completable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                view.dismiss()
            }
        addDisposable(disposable)
    }

    private fun askForFeedback(reviewInfo: ReviewInfo?) {
        if (reviewInfo == null) return
        view?.launchReviewFlow(reviewManager, reviewInfo) {
            // This runs after the flow completes, whether or not it succeeded, so the flag is set
            // either way.
            ratingManager.setBuyTicketFeedbackPrompt(true)
        }
    }

    fun sendAnalytics(successfulPaymentTag: Bundle?) {
        tagManager.logEventWithData("cnp_payment_successful")
        tagManager.logScreenView("", PaymentSuccessfulFragment::class.java.simpleName)
        val bundle = BrivivelTagManager.TagBundle.obtain().setScreenName(context.getString(R.string.ga_screen_name_payment_confirmation))
        tagManager.sendTagWithData("openScreen", bundle.getBundle())
        val disposable = paymentRepository.getSelectedPaymentMethod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.hasValue()) {
                    // With no bundle from the caller, a fresh one is used so the method is still
                    // reported; a bundle that is given is modified in place.
                    val finalTagBundle = successfulPaymentTag ?: BrivivelTagManager.TagBundle.obtain().getBundle()
                    finalTagBundle.putString("method", it.value!!.typeForAnalytics)
                    tagManager.sendTagWithData("successfulPaymentEvent", finalTagBundle)
                } else successfulPaymentTag?.let { finalTagBundle ->
                    tagManager.sendTagWithData("successfulPaymentEvent", finalTagBundle)
                }
            }, { Timber.e(it) })
        addDisposable(disposable)
    }

}
