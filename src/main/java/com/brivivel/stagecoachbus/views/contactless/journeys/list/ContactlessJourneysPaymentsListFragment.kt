/*
 * Shows a card's contactless journey payments as a 52-page ViewPager2 whose pages are
 * ContactlessJourneysPaymentsPagerItemFragment children, and passes paging, scrolling, loading and
 * button events to ContactlessJourneysPaymentsListPresenter. The presenter is built from the card
 * uuid and form factor code in the navigation args. It calls back through the view interface to
 * move the pager, update the week footer, push day data into the visible page fragment or swap the
 * root ConstraintSet. isContentShown records which of two layouts is applied and goes with every
 * scroll event to the presenter. Callbacks that reach the current page fragment do nothing while
 * no page fragment exists yet.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentContactlessJourneysPaymentsListWithCardBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.utils.contectless.getNameToDisplay
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visibleOrNot
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.contactless.ContactlessActivity
import com.brivivel.stagecoachbus.views.contactless.ToolbarListener
import com.brivivel.stagecoachbus.views.contactless.uimodel.DayJourneysUIModel

class ContactlessJourneysPaymentsListFragment :
    BasePresenterFragment<ContactlessJourneysPaymentsListPresenter, ContactlessJourneyPaymentsListView, PagerViewState>(),
    ContactlessJourneyPaymentsListView,
    JourneysLoadListener {

    val args: ContactlessJourneysPaymentsListFragmentArgs by navArgs()
    /**
     * Assigned in setViewPagerAdapter during onViewCreated; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var pagerAdapter: ContactlessJourneysPaymentsPagerAdapter

    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentContactlessJourneysPaymentsListWithCardBinding> =
        FragmentViewBindingDelegate(this, FragmentContactlessJourneysPaymentsListWithCardBinding::bind)
    /**
     * Binds the view inflated in onCreateView through the generated bind function.
     */
    private val viewBinding by viewBindingDelegate

    /**
     * Non-null only while attached to a ContactlessActivity host; cleared in onDetach so the host
     * is not held after detaching.
     */
    private var toolbarListener: ToolbarListener? = null
    /**
     * True while the with_card constraints are applied and false after hideLoading switches to
     * no_refresher; showOfflineError sets it back.
     */
    private var isContentShown = true

    // ViewPager2 tags its page fragments as "f" + item position
    private val currentPagerItemFragment: ContactlessJourneysPaymentsPagerItemFragment?
        get() = childFragmentManager.findFragmentByTag("f" + viewBinding.pager.currentItem) as? ContactlessJourneysPaymentsPagerItemFragment


    /**
     * Handed to the pager adapter so page fragments can report vertical scrolling, which is
     * forwarded with the current layout state.
     */
    private val journeysScrollListener = object : JourneysVerticalScrollListener() {

        override fun onScrolled(position: Int, offset: Int, offsetPixels: Int) {
            presenter.onPageScrolled(position, offset, offsetPixels, isContentShown)
        }

        override fun onScrollEnded(position: Int) {
            presenter.onPageChanged(position, isContentShown)
        }
    }

    /**
     * Clones the constraints from another layout resource and animates the root into them with a
     * linear 300 ms ChangeBounds. beginDelayedTransition must run before applyTo so the starting
     * bounds are captured.
     */
    private fun applyConstraintSet(layoutId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireContext(), layoutId)

        val transition = ChangeBounds().apply {
            setInterpolator(LinearInterpolator())
            setDuration(300)
        }

        TransitionManager.beginDelayedTransition(viewBinding.root, transition)

        constraintSet.applyTo(viewBinding.root)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_contactless_journeys_payments_list_with_card, container, false)
    }

    override fun setLoadingVisible(needToShow: Boolean) {
        // A false value is ignored; only true reaches the page fragment.
        if (needToShow)
            currentPagerItemFragment?.showNoOperationalDays()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.titleText.text = args.selectedCard.getNameToDisplay(requireContext())
        viewBinding.subtitle.text = requireContext().getString(R.string.Contactless_PassesSubtitleLong, args.formFactor.label)
        // Notifies the host's help action each time the view is created.
        toolbarListener?.onHelpClick()

        setButtonsClickListeners()
        setViewPagerAdapter()
    }


    override fun onDetach() {
        toolbarListener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a ContactlessActivity leaves the listener null, so the toolbar
        // calls are skipped.
        toolbarListener = context as? ContactlessActivity
    }

    override fun onPresenterReady(presenter: ContactlessJourneysPaymentsListPresenter) {
    }

    override fun getPresenterFactory(): PresenterFactory<ContactlessJourneysPaymentsListPresenter> =
        ContactlessJourneysPaymentsListPresenterFactory(
            SCApplication.getInstance(),
            args.selectedCard.uuid,
            args.formFactor.code
        )

    /**
     * ViewPager2 clamps the target to 0..51, so a step back from page 0 stays on page 0. Any real
     * move fires the page-change callback and then presenter.selectPage.
     */
    override fun showContent() {
        viewBinding.pager.setCurrentItem(viewBinding.pager.currentItem - 1)
    }

    override fun showNoPayments() {
        viewBinding.pager.setCurrentItem(viewBinding.pager.currentItem + 1)
    }

    override fun showEmptyState() {
        viewBinding.pager.setCurrentItem(viewBinding.pager.currentItem - 1)
    }

    /**
     * Switches the root to the no_refresher constraints and records that the content layout is no
     * longer shown.
     */
    override fun hideLoading() {
        applyConstraintSet(R.layout.fragment_contactless_journeys_payments_list_no_refresher)

        isContentShown = false
    }

    override fun showOfflineError() {
        applyConstraintSet(R.layout.fragment_contactless_journeys_payments_list_with_card)

        isContentShown = true
    }

    override fun showNetworkError() {
        findNavController().navigateUp()
    }

    /**
     * Both advisory buttons dismiss the dialog before acting: the first reloads activities, the
     * second asks the presenter to recheck the selected page.
     */
    override fun showUnsuccessfulRequestAdvisory() {
        val advisoryFragment = TwoActionBtnAndImageAdvisoryFragment.newInstance(
            title = getString(R.string.OfflineMode_Title),
            description = getString(R.string.OfflineMode_NoInternet_Msg),
            firstBtnText = getString(R.string.Offline_Oka),
            secondBtnText = getString(R.string.General_Back))

        advisoryFragment.apply {
            firstBtnOnClickListener = {
                it.dismissDialog()

                presenter.reloadActivities()
            }

            secondBtnOnClickListener = {
                it.dismissDialog()

                presenter.onPageSelectedCheck()
            }
        }.show(childFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }

    override fun setRefreshing(refreshing: Boolean) {
        currentPagerItemFragment?.showProgress(refreshing)
    }



    override fun showPaymentError(firstDayOfSelectedWeek: String, activeFragmentPosition: Int) {
        // Positions run 0 to 51 with the 52 pages. Position 0 shows only the previous-week button
        // and position 51 only the next-week button.
        viewBinding.goPreviousWeekBtn.visibleOrNot(activeFragmentPosition < 51)
        viewBinding.firstFooterText.text = firstDayOfSelectedWeek
        viewBinding.goNextWeekBtn.visibleOrNot(activeFragmentPosition > 0)
    }

    override fun showPayments(operationalDays: List<DayJourneysUIModel>, firstDayCurrentMonth: Float) {
        // Only the page fragment shown now receives the data; if none exists, the data is dropped.
        currentPagerItemFragment?.setOperationalDays(operationalDays, firstDayCurrentMonth)
    }

    /**
     * Each button only forwards its click to a presenter method; the presenter decides what
     * follows.
     */
    private fun setButtonsClickListeners() {
        viewBinding.button.setOnClickListener {
            presenter.onRefreshFirstPage()
        }

        viewBinding.goPreviousWeekBtn.setOnClickListener {
            presenter.onDismissClicked()
        }

        viewBinding.goNextWeekBtn.setOnClickListener {
            presenter.onErrorDismissed()
        }

    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view under this fragment's simple class name.
        tagManager.logScreenView(getString(2131952949), ContactlessJourneysPaymentsListFragment::class.java.simpleName)

    }

    private fun setViewPagerAdapter() {
        // This fragment serves as the load listener, so a page that finishes loading calls
        // onJourneysLoaded.
        pagerAdapter = ContactlessJourneysPaymentsPagerAdapter(
            this,
            numbersOfPages = 52,
            loadListener = this,
            scrollListener = journeysScrollListener
        )


        viewBinding.pager.adapter = pagerAdapter

        // Each settled page selection, by swipe or by setCurrentItem, is reported to the
        // presenter.
        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                presenter.selectPage(position)
            }
        })

    }

    /**
     * Starts loading operational days once a page reports loaded; the result comes back through
     * showPayments.
     */
    override fun onJourneysLoaded() {
        presenter.loadOperationalDays()
    }


    override fun onDestroyView() {
        // Notifies the host's back action before the view is torn down.
        toolbarListener?.onBackClick()

        super.onDestroyView()
    }

    private companion object {

    }
}
