/*
 * Shows a two-page ViewPager2, owned tickets on page 0 and ticket buying on page 1, with tabs and
 * a toolbar holding drawer, refresh and basket buttons. onViewCreated hands the deep-link params
 * and initial tab to the presenter, which answers through TicketsView: showEmptyState builds the
 * pager on page 0 and hideLoading on page 1, so the pager exists only after one of those calls. A
 * page-change callback ties refresh visibility to the selected page, and onDestroyView detaches it
 * and the tabs.
 */
package com.brivivel.stagecoachbus.views.tickets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.basemvp.BaseFragment
import com.brivivel.stagecoachbus.databinding.FragmentTicketsBinding
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.buytickets.BuyTicketFragment
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsFragment

class TicketsFragment : BaseFragment<TicketsView, TicketsPresenter>(R.layout.fragment_tickets), TicketsView {

    private val navArgs by navArgs<TicketsFragmentArgs>()

    private val navigator by lazy { TabNavigator(this) }

    private val viewBindingDelegate = FragmentViewBindingDelegate(this, FragmentTicketsBinding::bind)
    private val viewBinding: FragmentTicketsBinding by viewBindingDelegate

    private inner class MyPagerAdapter(fm: Fragment, ticketDeepLinkParam: TicketDeepLinkParams?) : FragmentStateAdapter(fm) {

        /**
         * Both page fragments are built once per adapter, and createFragment returns these same
         * instances; the deep-link params reach only the buy page.
         */
        private val fragments = listOf<Fragment>(
            MyTicketsFragment(),
            BuyTicketFragment.newInstance(ticketDeepLinkParam)
        )

        /**
         * Fixed at 2 to match the fragment list and the titles in getPageTitle.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int) = fragments[position]

        fun getFragmentAt(position: Int) = fragments[position]

        /**
         * Any position outside 0 and 1 gets a null title.
         */
        fun getPageTitle(position: Int): String? {
            return when (position) {
                0 -> this@TicketsFragment.getString(R.string.my_tickets)
                1 -> this@TicketsFragment.getString(R.string.buy)
                else -> null
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(state: Int) {
            super.onPageSelected(state)
            // Refresh is shown only on page 0 because its click handler only ever refreshes the
            // fragment at position 0.
            viewBinding.toolbar.refreshButton.visibility = if (state == 0) View.VISIBLE else View.GONE
        }
    }

    private fun setupTabLayout() {
        with(viewBinding) {
            tabLayout.addTab(
                tabLayout.newTab().setText(getString(R.string.my_tickets))
            )
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.buy)))

            // The mediator reads titles from the adapter, so this must run after setupViewPager
            // has assigned it.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val adapter = viewPager.adapter as MyPagerAdapter
                tab.setText(adapter.getPageTitle(position))
            }.attach()
        }
    }

    private fun setupToolbar() {
        viewBinding.toolbar.firstImage.setOnClickListener {
            (activity as? DrawerFragment.FragmentDrawerListener)?.onDrawerDismissed()
        }

        // Starts invisible; the page callback then sets it visible or gone once a page is
        // selected.
        viewBinding.toolbar.refreshButton.visibility = View.INVISIBLE
        viewBinding.toolbar.refreshButton.setOnClickListener {
            val adapter = viewBinding.viewPager.adapter as MyPagerAdapter
            val fragment = adapter.getFragmentAt(0)

            // The refresh is sent only when page 0 really holds a MyTicketsFragment.
            if (fragment is MyTicketsFragment) {
                fragment.onRefreshClick()
            }
        }

        viewBinding.toolbar.basketButton.setOnClickListener {
            navigator.openBasket()
        }

        viewBinding.toolbar.secondText.setText(R.string.menu_ticket_refresh)
    }

    private fun setupViewPager(selectedTabIndex: Int) {
        with(viewBinding) {
            viewPager.adapter = MyPagerAdapter(this@TicketsFragment, navArgs.ticketDeepLinkParam)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Posted so the page change runs after the new adapter is in place; for example,
            // hideLoading passes 1 and the buy page is shown.
            viewPager.post { viewPager.setCurrentItem(selectedTabIndex) }
            setupTabLayout()
        }
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Detached here, before super.onDestroyView, while the binding is still reachable.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            tabLayout.removeAllTabs()
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate so the presenter is ready when onViewCreated calls
        // handleDeepLink.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The presenter decides which tab opens by calling showEmptyState or hideLoading.
        presenter.handleDeepLink(navArgs.ticketDeepLinkParam, navArgs.initialTab)
    }

    override fun onResume() {
        with(viewBinding.toolbar) {
            super.onResume()
            // The basket count is read again on every resume: 0 hides the button and the badge,
            // while 3 shows both with the text "3".
            val itemsCount = SCApplication.instance.currentBasketCount
            basketButton.visibility = if (itemsCount == 0) View.INVISIBLE else View.VISIBLE
            basketCount.text = itemsCount.toString()
            basketCount.visibility = if (itemsCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun showErrorMessage(offlineTimeout: String) {
        navigator.showOfflineTimeout(offlineTimeout)
    }

    /**
     * When not visible both views become INVISIBLE, and the count text is set either way.
     */
    override fun setBasketButtonVisibility(visible: Boolean, count: String) = with(viewBinding.toolbar) {
        basketCount.text = count
        basketCount.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
        basketButton.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    override fun showEmptyState() = setupViewPager(0)
    override fun hideLoading() = setupViewPager(1)
    /**
     * Both tab switches act on the pager directly, without going through the presenter.
     */
    fun showMyTicketsTab() {
        viewBinding.viewPager.setCurrentItem(0)
    }

    fun showBuyTicketTab() {
        viewBinding.viewPager.setCurrentItem(1)
    }

    companion object
}
