/*
 * Loads and shows one week of contactless card journeys and payments for a pager page. The page
 * index held in PagerViewState picks the week, and that week's start and end dates go to the
 * activities use case together with the customer and card ids. A first bind, reloadActivities and
 * loadOperationalDays all pass the customer-id check, then show a refreshing state. On success the
 * presenter renders day models with their total savings, or the empty state if no days came back.
 * Pager scroll and selection callbacks push error, content and header updates, and every view call
 * goes through runWhenBound, which passes the view in as it.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardActivitiesUseCase
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetSelectedWeekDateUseCase
import com.brivivel.stagecoachbus.model.contactless.FormFactorType
import com.brivivel.stagecoachbus.model.contactless.OperationalDay
import com.brivivel.stagecoachbus.views.contactless.uimodel.DayJourneysUIModel
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * The card id and form factor code are fixed for the presenter's life and go into every activities
 * request; formFactorCode may be null.
 */
class ContactlessJourneysPaymentsListPresenter(
    application: SCApplication,
    private val contactlessCardUuid: String,
    private val formFactorCode: String?
) :
    BasePresenter<ContactlessJourneyPaymentsListView, PagerViewState>() {

    @Inject
    lateinit var getSelectedWeekDateUseCase: GetSelectedWeekDateUseCase

    @Inject
    lateinit var getContactlessCardActivitiesUseCase: GetContactlessCardActivitiesUseCase

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    /**
     * Fills the three lateinit use-case and manager fields during construction, so every later
     * method can read them.
     */
    init {
        application.appComponents.inject(this)
    }

    /**
     * Starts at adapter position 0, so the first load asks for the week of page 0.
     */
    override fun createViewState() = PagerViewState(0)

    override fun onFirstBind(viewState: PagerViewState) {
        super.onFirstBind(viewState)
        getOperationalDaysOrShowErrorIfCustomerUuidIsNull()
    }

    fun onRefreshFirstPage() {
        runWhenBound {
            refreshFirstPageView(it)
        }
    }

    /**
     * Disposes the use case before asking again, as clearDisposables does, so the previous
     * subscription is let go before a new one starts.
     */
    fun reloadActivities() {
        getContactlessCardActivitiesUseCase.dispose()
        getOperationalDaysOrShowErrorIfCustomerUuidIsNull()
    }

    fun loadOperationalDays() {
        getOperationalDaysOrShowErrorIfCustomerUuidIsNull()
    }

    /**
     * Only stores the page and redraws the header; the week's data is fetched when
     * loadOperationalDays or reloadActivities runs afterwards with the new position.
     */
    fun selectPage(page: Int) {
        viewState.adapterPosition = page
        refreshHeader()
    }

    fun onPageSelectedCheck() {
        if (viewState.adapterPosition == 0) {
            runWhenBound {
                refreshPageZeroView(it)
            }
        } else {
            runWhenBound {
                reloadPageView(it)
            }
        }
    }

    fun onDismissClicked() {
        runWhenBound {
            resetView(it)
        }
    }

    fun onErrorDismissed() {
        runWhenBound {
            notifyDataChangedView(it)
        }
    }

    /**
     * Acts only when page is 0 and the offset is zero, e.g. onPageChanged(0, false) shows the
     * offline error and refreshes the header, while onPageChanged(1, false) does nothing.
     */
    fun onPageChanged(page: Int, positionOffsetIsNotZero: Boolean) {
        if (isFirstUnselected(page, positionOffsetIsNotZero)) {
            runWhenBound {
                refreshAfterPageChange(this, it)
            }
        }
    }

    /**
     * With pages = 5, position 4 is the last page and is skipped. Otherwise page 0 with zero
     * offset takes the swipe path, and any page above 0 with a non-zero offset takes the
     * scroll-left path.
     */
    fun onPageScrolled(page: Int, position: Int, pages: Int, positionOffsetIsNotZero: Boolean) {
        if (position != pages - 1) { // if not last page
            if (isFirstUnselected(page, positionOffsetIsNotZero)) {
                runWhenBound {
                    refreshAfterSwipe(this, it)
                }
            } else if (isPositiveSelection(page, positionOffsetIsNotZero)) {
                runWhenBound {
                    refreshAfterScrollLeft(this, it)
                }
            }
        }
    }

    override fun clearDisposables() {
        getContactlessCardActivitiesUseCase.dispose()
        super.clearDisposables()
    }

    /**
     * A null or empty customer id sends no request and shows the unsuccessful-request advisory
     * instead.
     */
    private fun getOperationalDaysOrShowErrorIfCustomerUuidIsNull() {
        val customerUuid = secureUserInfoManager.getCustomerUUID()
        if (!customerUuid.isNullOrEmpty()) {
            loadActivities(customerUuid)
        } else {
            showNoCustomerError()
        }
    }

    private fun loadActivities(customerUuid: String) {
        showLoadingView()

        // A formFactorCode equal to FormFactorType.ALL.code is sent as null, and any other code,
        // null included, is passed through unchanged. The dates come from the current adapter
        // position when this call is made.
        getContactlessCardActivitiesUseCase.executeWithObserver(
            object : DisposableSingleObserver<List<OperationalDay>>() {

                override fun onSuccess(result: List<OperationalDay>) {
                    hideLoadingView()
                    setOperationalDays(result)
                }

                // Any failure stops the refreshing indicator, shows the same advisory as a missing
                // customer id, and logs the throwable to Crashlytics.
                override fun onError(exception: Throwable) {
                    hideLoadingView()
                    showNoCustomerError()
                    logActivityError(exception)
                }
            },
            GetContactlessCardActivitiesUseCase.GetContactlessCardActivityUseCaseParams(
                customerUuid,
                contactlessCardUuid,
                getStartDate(),
                getEndDate(),
                if (formFactorCode == FormFactorType.ALL.code) null else formFactorCode
            )
        )
    }

    private fun isFirstUnselected(page: Int, positionOffsetIsNotZero: Boolean) =
        page == 0 && !positionOffsetIsNotZero

    private fun isPositiveSelection(page: Int, positionOffsetIsNotZero: Boolean) =
        page > 0 && positionOffsetIsNotZero

    /**
     * Formats the start of the week chosen by the current page as year-month-day followed by a
     * literal Z.
     */
    private fun getStartDate(): String =
        DateUtils.formatDateWithFormatter(
            "yyyy-MM-dd'Z'",
            getSelectedWeekDateUseCase.getWeekStartDate(viewState.adapterPosition)
        )

    /**
     * Same format as getStartDate, but for the end of the selected week.
     */
    private fun getEndDate(): String =
        DateUtils.formatDateWithFormatter(
            "yyyy-MM-dd'Z'",
            getSelectedWeekDateUseCase.getWeekEndDate(viewState.adapterPosition)
        )


    /**
     * An empty list takes the empty-days path and never reaches showPayments.
     */
    private fun setOperationalDays(operationalDays: List<OperationalDay>) {
        if (operationalDays.isEmpty()) {
            showEmptyDays()
        } else {
            renderDays(operationalDays)
        }
    }

    private fun logActivityError(exception: Throwable) {
        logError("Can't load activities for contactless card", exception)
    }

    private fun logError(message: String, throwable: Throwable) {
        CrashlyticsLogger.logException(message, throwable)
    }

    private fun refreshHeader() {
        runWhenBound {
            updateHeader(this, it)
        }
    }

    /**
     * Gives the header text: short weekday, day of month, short month name and year of the first
     * day of the selected week.
     */
    private fun getFormattedFirstDayOfSelectedWeek(): String =
        DateUtils.formatDateWithFormatter(
            "E d MMM yyyy",
            getSelectedWeekDateUseCase.getWeekStartDate(viewState.adapterPosition)
        )

    private fun showLoadingView() {
        runWhenBound {
            showLoadingView(it)
        }
    }

    private fun showNoCustomerError() {
        runWhenBound {
            showNoCustomerError(it)
        }
    }

    private fun showEmptyDays() {
        runWhenBound {
            showEmptyDays(it)
        }
    }

    private fun renderDays(operationalDays: List<OperationalDay>) {
        runWhenBound {
            renderDays(operationalDays, it)
        }
    }

    private fun hideLoadingView() {
        runWhenBound {
            hideLoadingView(it)
        }
    }

    companion object {

        /**
         * Sends the view the formatted first day of the selected week and the page index, read
         * from the presenter at call time.
         */
        private fun updateHeader(presenter: ContactlessJourneysPaymentsListPresenter, view: ContactlessJourneyPaymentsListView) {
            view.showPaymentError(
                presenter.getFormattedFirstDayOfSelectedWeek(), presenter.viewState.adapterPosition
            )
        }

        private fun showLoadingView(view: ContactlessJourneyPaymentsListView) {
            view.setRefreshing(true)
        }

        private fun showNoCustomerError(view: ContactlessJourneyPaymentsListView) {
            view.setLoadingVisible(true)
            view.showUnsuccessfulRequestAdvisory()
        }

        private fun showEmptyDays(view: ContactlessJourneyPaymentsListView) {
            view.setLoadingVisible(true)
        }

        /**
         * Builds one DayJourneysUIModel per day, in list order, and passes the view the total
         * savings as a Float.
         */
        private fun renderDays(operationalDays: List<OperationalDay>, view: ContactlessJourneyPaymentsListView) {
            view.setLoadingVisible(false)

            val dayJourneysUIModels = ArrayList<DayJourneysUIModel>(operationalDays.size)
            for (day in operationalDays) {
                dayJourneysUIModels.add(DayJourneysUIModel(day))
            }
            // For example, days with savings 1.5 and 2.0 give 3.5, which reaches showPayments as
            // 3.5f.
            val savings = operationalDays.sumByDouble { it.savings }
            view.showPayments(dayJourneysUIModels, savings.toFloat())
        }

        private fun hideLoadingView(view: ContactlessJourneyPaymentsListView) {
            view.setRefreshing(false)
        }

        private fun refreshPageZeroView(view: ContactlessJourneyPaymentsListView) {
            view.showNetworkError();
        }

        private fun refreshAfterScrollLeft(
            presenter: ContactlessJourneysPaymentsListPresenter,
            view: ContactlessJourneyPaymentsListView
        ) {
            view.hideLoading()
            presenter.refreshHeader()
        }

        private fun refreshWidgetWithOfflineError(view: ContactlessJourneyPaymentsListView) {
            view.showOfflineError()
        }

        private fun refreshFirstPageView(view: ContactlessJourneyPaymentsListView) {
            view.showNetworkError()
        }

        private fun refreshAfterSwipe(
            presenter: ContactlessJourneysPaymentsListPresenter,
            view: ContactlessJourneyPaymentsListView
        ) {
            refreshWidgetWithOfflineError(view)
            presenter.refreshHeader()
        }

        private fun refreshAfterPageChange(
            presenter: ContactlessJourneysPaymentsListPresenter,
            view: ContactlessJourneyPaymentsListView
        ) {
            refreshWidgetWithOfflineError(view)
            presenter.refreshHeader()
        }

        private fun notifyDataChangedView(view: ContactlessJourneyPaymentsListView) {
            view.showEmptyState()
        }

        private fun resetView(view: ContactlessJourneyPaymentsListView) {
            view.showNoPayments()
        }

        private fun reloadPageView(view: ContactlessJourneyPaymentsListView) {
            view.showContent()
        }
    }

}
