/*
 * Hosts the tutorial carousel: a ViewPager fed by TutorialAdapter from the page list this fragment
 * owns, with a skip button, a continue button and a page indicator. The presenter's
 * service-update-alerts callback triggers a one-time setup, which may add an alerts page. After
 * setup, page changes drive button visibility, analytics and the page counter. The last page's
 * buttons call back into onLogin, onRegister or onSkip, and each of these replaces the task with
 * TabActivity. onStart logs the screen view and subscribes to the presenter's location updates.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ScreenTutorialBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.home.TabActivity

abstract class BaseTutorialFragment :
    BasePresenterFragment<TutorialPresenter, TutorialView, EmptyViewState>(R.layout.screen_tutorial),
    TutorialView, ITutorialCarousel, TutorialCarouselFourthFragment.IOnNextListener {

    private var firstLaunch = false
    /**
     * Set by onPageScrolled, which reports the leftmost visible page, and read by the continue
     * button to choose the next page.
     */
    private var currentPage = 0

    private val navigator: TabNavigator<BaseTutorialFragment> by lazy {
        TabNavigator(this)
    }
    private lateinit var adapter: TutorialAdapter
    /**
     * Backing list of pageFragments: the getter fills it, showServiceUpdateAlerts may insert into
     * it, and the adapter and trackPage index it by pager position.
     */
    private val pageFragmentList = ArrayList<BaseTutorialCarouselFragment>()

    // view pager callbacks
    private val onPageChangeCallback =
        object : ViewPager.SimpleOnPageChangeListener() {

            // Everything but the page is hidden on the last page, which offers its own buttons:
            // with four pages, position 3 hides them and positions 0 to 2 show them.
            override fun onPageSelected(position: Int) {
                trackPage(position)
                binding.primaryButton.visibility =
                    if (position == adapter.count - 1) View.GONE else View.VISIBLE

                binding.indicator.visibility =
                    if (position == adapter.count - 1) View.GONE else View.VISIBLE

                binding.secondaryButton.visibility =
                    if (position == adapter.count - 1) View.GONE else View.VISIBLE

                binding.secondaryButton.text = getString(R.string.skip)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BaseTutorialFragment.currentPage = position
            }

        }

    private fun setupCarousel(firstLaunch: Boolean) {
        this.firstLaunch = firstLaunch
        brivivelTagManager.logEventWithData("mm_tutorials_opened")
        adapter = TutorialAdapter(this, childFragmentManager)

        // initialize the skip click listener
        binding.secondaryButton.setOnClickListener {
            brivivelTagManager.logEventWithData("walkthrough_skip_button_pressed")
            onSkip()
        }

        // initialize the continue click listener
        binding.primaryButton.setOnClickListener {
            // With four pages and currentPage 2 the pager moves to page 3; on the last page this
            // button is hidden.
            if (currentPage < adapter.count) {
                binding.viewPager.currentItem = currentPage + 1
            }
        }
        binding.viewPager.setPageTransformer(false, ViewPagerAlphaPageTransformer())
        binding.viewPager.adapter = adapter
        // The first page is logged here because the change listener is only added on the next
        // line.
        trackPage(0)
        binding.viewPager.addOnPageChangeListener(onPageChangeCallback)
        binding.indicator.setViewPager(binding.viewPager)
    }

    /**
     * Called with the service-update-alerts flag each time the presenter binds; the carousel is
     * set up once per view. With the flag on, the e-mail alerts page goes before the last page,
     * which keeps the three choices.
     */
    override fun showServiceUpdateAlerts(show: Boolean) {
        // Only setupCarousel sets the adapter, so a set adapter means this view is already built
        // and repeat calls do nothing.
        if (binding.viewPager.adapter != null) return
        val firstLaunch = pageFragmentList.isEmpty()
        // Reading pageFragments fills the four default pages, so size - 1 is 3 and the order
        // becomes first, second, third, alerts, fourth.
        if (show && pageFragments.none { it is TutorialCarouselEmailAlertsFragment }) {
            pageFragmentList.add(pageFragmentList.size - 1, TutorialCarouselEmailAlertsFragment())
        }
        setupCarousel(firstLaunch)
    }

    private fun observeLocation() {
        presenter.locationLiveData.removeObservers(viewLifecycleOwner)
        // onStart runs this every time, so earlier observers are removed first to keep just one;
        // null locations are skipped.
        presenter.locationLiveData.observe(viewLifecycleOwner) { location ->
            location?.apply {
                presenter.updateCurrentLocation(
                    latitude,
                    longitude,
                    getString(R.string.default_garage_name)
                )
            }
        }
    }

    private fun trackPage(position: Int){
        val fragment = pageFragmentList[position]
        brivivelTagManager.logEventWithData(fragment.eventNameForAnalytics)
    }


    override fun onStart() {
        super.onStart()
        val title = this.title
        val className = javaClass.simpleName
        brivivelTagManager.logScreenView(title, className)
        observeLocation()
    }

    override fun getTitle(): String = getString(R.string.title_tutorial)

    override fun getPresenterFactory(): PresenterFactory<TutorialPresenter> = TutorialPresenterFactory(SCApplication.getInstance())

    override fun onPresenterReady(presenter: TutorialPresenter) {
    }

    protected val binding: ScreenTutorialBinding by FragmentViewBindingDelegate(this, ScreenTutorialBinding::bind)

    /**
     * Always returns the same list instance, so the adapter sees an alerts page inserted into it.
     */
    override val pageFragments: List<BaseTutorialCarouselFragment>
        get() {
            if (pageFragmentList.size == 0) {
                pageFragmentList.add(TutorialCarouselFirstFragment())
                pageFragmentList.add(TutorialCarouselSecondFragment())
                pageFragmentList.add(TutorialCarouselThirdFragment())
                pageFragmentList.add(TutorialCarouselFourthFragment())
            }
            return pageFragmentList
        }

    companion object {}

    /**
     * The three exits differ only in the code passed to TabActivity; clearing the task and
     * finishing this activity leaves the tutorial off the back stack.
     */
    override fun onLogin() {
        startActivity(
            TabActivity.createFragmentIntent(
                requireContext(),
                6001
            ).apply {
                addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
            }
        )
        activity?.finish()
    }

    override fun onRegister() {
        startActivity(
            TabActivity.createFragmentIntent(
                requireContext(),
                6003
            ).apply {
                addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
            }
        )
        activity?.finish()
    }

    override fun onSkip() {
        startActivity(
            TabActivity.createFragmentIntent(
                requireContext(),
                6002
            ).apply {
                addFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
            }
        )
        activity?.finish()
    }
}
