/*
 * Shows the customer's recently purchased tickets as a horizontally paged carousel with left and
 * right arrow buttons. onViewCreated builds an empty, hidden pager, and a caller then runs
 * downloadData, which fetches recent mobile tickets on an IO thread and passes the response to
 * updateRecentTickets on the main thread. That method prices each ticket, fills the inner pager
 * adapter and reveals the content, or, for one failure code, starts a background corporate status
 * check. Each page is a TicketCardFragment that receives its ticket when it resumes and forwards
 * basket actions to the listener given through setAddToBasketListener.
 */
package com.brivivel.stagecoachbus.views.buy

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewpager.widget.ViewPager
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentRecentlyPurchasedLayoutBinding
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.OrderServiceRepository
import com.brivivel.stagecoachbus.model.common.BaseHeader
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsQuery
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsRequest
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsResponse
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketCardFragment
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class RecentlyPurchasedFragment : BaseFragmentWithTopBar(R.layout.fragment_recently_purchased_layout) {

    private val binding by FragmentViewBindingDelegate(this, FragmentRecentlyPurchasedLayoutBinding::bind)

    /**
     * Nullable. While it is unset, the safe calls in the pager adapter drop add and remove
     * requests coming from the ticket cards.
     */
    private var addToBasketListener: AddToBasketListener? = null

    @Inject
    lateinit var orderServiceRepository: OrderServiceRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    fun setAddToBasketListener(addToBasketListener: AddToBasketListener) {
        this.addToBasketListener = addToBasketListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields, which stay uninitialised until this point, so calling
        // downloadData before onCreate would throw UninitializedPropertyAccessException.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the delegated binding once, and the page change listener below keeps using this
        // same instance.
        val binding = binding
        super.onViewCreated(view, savedInstanceState)

        binding.leftIcon.setOnClickListener {
            showPreviousTicket()
        }

        binding.rightIcon.setOnClickListener {
            showNextTicket()
        }

        val childFragmentManager = childFragmentManager
        val adapter = RecentlyPurchasedPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        // A negative page margin, given in pixels, makes neighbouring pages overlap the current
        // one by 60 px.
        binding.viewPager.pageMargin = -60
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}

            // The first page shows only the right arrow, middle pages show both, and the last page shows only
            // the left one. With a single page, position 0 matches the first branch before the
            // last-page check.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.leftIcon.visibility = View.GONE
                    binding.rightIcon.visibility = View.VISIBLE
                } else if (position > 0 && position < adapter.count - 1) {
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                } else if (position == adapter.count - 1) {
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.GONE
                }
            }
        })
        // Stays hidden until updateRecentTickets receives at least one order item.
        binding.contentLayout.visibility = View.GONE
    }

    private fun showNextTicket() {
        // The arrow buttons call these methods, and onPageSelected and updateRecentTickets hide
        // each arrow when its page is at an end.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun showPreviousTicket() {
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    /**
     * When invoked, the callback always receives true, both after a non-null success and after an
     * error, and its Boolean return is ignored. When the stored customer UUID is null or empty, no
     * request is made and the callback is never called.
     */
    fun downloadData(recentTicketsDownloadedCallback: (Boolean) -> Boolean) {
        val customerUUID = secureUserInfoManager.customerUUID

        // An empty resource string becomes null, so the request carries no key instead of an empty
        // one.
        val documentsClientKey = if (getString(R.string.documents_client_key).isNotEmpty()) {
            getString(R.string.documents_client_key)
        } else {
            null
        }

        // TextUtils.isEmpty is true for both null and "", so the !! below runs only with a
        // non-empty UUID.
        if (TextUtils.isEmpty(customerUUID).not()) {
            val query = GetCustomersRecentMobileTicketsQuery(
                GetCustomersRecentMobileTicketsRequest(
                    customerUUID!!,
                    documentsClientKey,
                    BaseHeader()
                )
            )
            // The repository call runs on the IO scheduler, and its result comes back on the main
            // thread because updateRecentTickets changes views.
            val getCustomersRecentMobileTicketsObservable = Observable.fromCallable {
                orderServiceRepository.getCustomersRecentMobileTickets(query)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            addDisposable(getCustomersRecentMobileTicketsObservable.subscribe({
                it?.let {
                    updateRecentTickets(it)
                    recentTicketsDownloadedCallback.invoke(true)
                }
            }, {
                // Errors are logged and still reported to the caller as true.
                CrashlyticsLogger.logThrowable(it)
                recentTicketsDownloadedCallback.invoke(true)
            }))
        }
    }

    private fun updateRecentTickets(baseHeaderResponse: BaseHeaderResponse?) {
        val binding = binding
        baseHeaderResponse?.let {
            // A successful response is cast to the recent tickets type, so a successful response
            // of any other type would throw ClassCastException here.
            if (it.success()) {
                val getCustomersRecentMobileTicketsResponse = it as GetCustomersRecentMobileTicketsResponse
                val orderItems = getCustomersRecentMobileTicketsResponse.orderItems
                val allTickets = mutableListOf<Ticket>()
                if (orderItems.isNotEmpty()) {
                    orderItems.forEach { orderItem ->
                        val (_, _, _, _, purchasePrice, ticket) = orderItem
                        if (ticket != null) {
                            // Example: a corporate ticket with ticketPrice 3.00 that was ordered
                            // at 2.50 shows 2.50. A non-corporate ticket shows its own ticketPrice
                            // whatever the order recorded.
                            if (ticket.isCorporate) {
                                ticket.purchasePrice = purchasePrice
                            } else {
                                ticket.purchasePrice = ticket.ticketPrice
                            }
                            allTickets.add(ticket)
                        }
                    }
                    binding.contentLayout.visibility = View.VISIBLE
                    val recentlyPurchasedPagerAdapter = binding.viewPager.adapter as RecentlyPurchasedPagerAdapter
                    recentlyPurchasedPagerAdapter.setTicketList(allTickets)
                    recentlyPurchasedPagerAdapter.notifyDataSetChanged()
                    // onPageSelected is not called for the first page shown, so the arrow state
                    // for page 0 is set here: a single page hides both arrows, and more pages show
                    // only the right one.
                    if (recentlyPurchasedPagerAdapter.count == 1) {
                        binding.leftIcon.visibility = View.GONE
                        binding.rightIcon.visibility = View.GONE
                    } else {
                        binding.leftIcon.visibility = View.GONE
                        binding.rightIcon.visibility = View.VISIBLE
                    }
                } else {
                    binding.contentLayout.visibility = View.GONE
                }
            } else if (it.header != null) {
                if (it.header!!.errorResults != null && it.header!!.errorResults!!.isNotEmpty()) {
                    // Only the first error result is checked. When its id equals this code,
                    // corporate status is refreshed in the background, and its result is only
                    // logged, so the chain never switches back to the main thread.
                    if ("OB28" == it.header!!.errorResults!![0].id) {
                        addDisposable(
                            Single.fromCallable { customerAccountManager.checkCorporateStatus() }
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                    Timber.d("check corporate status, is corporate enabled: %s", it)
                                }, {
                                    Timber.e(it, "Error check corporate status")
                                })
                        )
                    }
                }
            }
        }
    }

    companion object {}

    inner class RecentlyPurchasedPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        private var ticketList = listOf<Ticket>()

        override fun getCount(): Int {
            return ticketList.size
        }

        /**
         * Returns an empty card, and instantiateItem supplies its ticket later.
         */
        override fun getItem(position: Int): Fragment {
            return TicketCardFragment()
        }

        /**
         * super returns either a new fragment from getItem or one the state adapter already holds
         * for this position. In both cases setup runs on every onResume with the ticket at the
         * position captured here, so the list must still hold that index when the card resumes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as TicketCardFragment
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    fragment.setup(ticketList[position], object : AddToBasketListener {
                        // The wrapper reads addToBasketListener at the moment of each call, so a
                        // listener set after the cards were created is still used.
                        override fun addToBasket(ticket: Ticket?, ticketGroup: TicketGroup?, observer: () -> Unit) {
                            addToBasketListener?.addToBasket(ticket, ticketGroup, observer)
                        }

                        override fun removeFromBasket(ticket: Ticket?, ticketGroup: TicketGroup?) {
                            addToBasketListener?.removeFromBasket(ticket, ticketGroup)
                        }
                    })
                }
            })
            return fragment
        }

        fun setTicketList(ticketList: MutableList<Ticket>) {
            // Keeps the given list reference without copying it, and getCount follows its size.
            this.ticketList = ticketList
            notifyDataSetChanged()
        }
    }
}
