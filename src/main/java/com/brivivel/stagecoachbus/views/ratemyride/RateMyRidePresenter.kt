/*
 * Handles the three ways out of the rate-my-ride prompt. dismissModal, notNowThanks and
 * onLinkTapped all follow the same three steps: log an analytics event, submit a survey response,
 * then turn off the prompt preference so it is not shown again. They differ only in the
 * interaction label and in the clicked-link flag. attachView pushes the stored first name to the
 * view.
 */
package com.brivivel.stagecoachbus.views.ratemyride

import androidx.core.os.bundleOf
import io.reactivex.schedulers.Schedulers
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.basemvp.BasePresenter
import com.brivivel.stagecoachbus.logic.OrderServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.uimodel.ratemyride.RateMyRideUiModel
import io.reactivex.android.schedulers.AndroidSchedulers

class RateMyRidePresenter(
    private val secureUserInfoManager: SecureUserInfoManager,
    private val brivivelTagManager: BrivivelTagManager,
    private val orderServiceRepository: OrderServiceRepository,
    private val uiPrefs: UIPrefs
) : BasePresenter<RateMyRideView>() {

    override fun attachView(view: RateMyRideView) {
        super.attachView(view)
        // The non-null assertion throws if no first name is stored, so attaching requires a known
        // user.
        view.setUserName(secureUserInfoManager.firstName!!)
    }

    fun dismissModal(uiModel: RateMyRideUiModel) {
        trackInteraction(uiModel, "modal_dismissed")
        submitSurveyRating(uiModel.surveyId, false)
        uiPrefs.edit().showPromptToRateMyRide(false)
    }

    fun notNowThanks(uiModel: RateMyRideUiModel) {
        trackInteraction(uiModel, "not_now_thanks_tapped")
        submitSurveyRating(uiModel.surveyId, false)
        uiPrefs.edit().showPromptToRateMyRide(false)
    }

    /**
     * This is the only path that sends hasClickedLink as true; dismissing and "not now" both send
     * false.
     */
    fun onLinkTapped(uiModel: RateMyRideUiModel) {
        trackInteraction(uiModel, "link_tapped")
        submitSurveyRating(uiModel.surveyId, true)
        uiPrefs.edit().showPromptToRateMyRide(false)
    }

    /**
     * The surveyId from the ui model is passed in as rating. Nothing is sent when there is no
     * customer UUID. The request runs on the io scheduler, and both its result and any error are
     * ignored.
     */
    private fun submitSurveyRating(rating: Int, hasClickedLink: Boolean) {
        secureUserInfoManager.customerUUID?.let {
            orderServiceRepository
                .submitStoreSurveyResponse(it, rating, hasClickedLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    /**
     * Builds one event named rate_my_ride_modal_interaction whose bundle carries the ticket fields
     * plus the interaction label. The customer UUID may be null and is then stored as a null
     * value.
     */
    private fun trackInteraction(uiModel: RateMyRideUiModel, interactionType: String) {
        brivivelTagManager.logEventWithData(
            "rate_my_ride_modal_interaction",
            bundleOf(
                CUSTOMER_ID to secureUserInfoManager.customerUUID,
                ITEM_ID to uiModel.ticketUuid,
                ITEM_NAME to uiModel.ticketName,
                ITEM_CATEGORY_2 to uiModel.ticketProductType,
                ITEM_CATEGORY_3 to uiModel.ticketPassengerClass,
                ITEM_CATEGORY_4 to uiModel.durationCategory,
                INTERACTION_TYPE to interactionType,
            )
        )
    }

    /**
     * Bundle keys for the analytics event; item_category2 to item_category4 hold product type,
     * passenger class and duration category.
     */
    companion object {
        private const val CUSTOMER_ID = "customer_id"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY_2 = "item_category2"
        private const val ITEM_CATEGORY_3 = "item_category3"
        private const val ITEM_CATEGORY_4 = "item_category4"
        private const val INTERACTION_TYPE = "interaction_type"
    }
}
