/*
 * Shows one page of contactless journeys as a vertical list of days, and switches between that
 * list and a "no operational days" view when setOperationalDays or showNoOperationalDays is
 * called. The load and scroll listeners are set from outside. The scroll listener is wrapped in
 * InnerJourneysScrollListener, which turns raw RecyclerView scroll events into visible-position
 * callbacks. The wrapper is attached in onViewCreated and detached in onDestroyView. onResume
 * reports the page through the load listener, and tapping an info entry in a row opens an alert
 * dialog and logs an analytics event.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentContactlessJourneysPaymentsPagerItemBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.contactless.uimodel.DayJourneysUIModel
import timber.log.Timber

class ContactlessJourneysPaymentsPagerItemFragment : BaseFragmentWithTopBar() {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentContactlessJourneysPaymentsPagerItemBinding::bind)

    /**
     * Built by the setter below and null until a vertical scroll listener is first assigned; while
     * it is null, onViewCreated attaches nothing to the list.
     */
    private var innerScrollListener: InnerJourneysScrollListener? = null
    // Only the wrapping scroll listener is updated; the backing field keeps its initial value
    var journeysVerticalScrollListener: JourneysVerticalScrollListener? = null
        set(value) {
            // Each assignment builds a new wrapper with fresh skipFirstScroll and lastScrollState.
            // It only reaches the list at the next onViewCreated, so assigning it after the view
            // exists does not attach it to the current list.
            innerScrollListener = InnerJourneysScrollListener(value)
        }

    var journeysLoadListener: JourneysLoadListener? = null

    /**
     * Created once per fragment instance, so it outlives each view and keeps its submitted list
     * when a new view is created.
     */
    private val adapter = ContactlessJourneysAdapter(
        onIncompleteGeneralInformationClickListener = ::onIncompleteJourneyInfoClicked,
        onRefundGeneralInformationClickListener = ::onRefundInfoClicked
    )

    override fun onDestroyView() {
        // Detached before the view goes, so the list no longer holds the wrapper. The wrapper and
        // the listeners stay for the next view, which a page back from the back stack gets
        // without the adapter setting them again; they are released in onDestroy.
        innerScrollListener?.let { viewBinding.journeys.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        innerScrollListener = null
        journeysVerticalScrollListener = null
        journeysLoadListener = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand; the binding delegate then binds this root view with
        // FragmentContactlessJourneysPaymentsPagerItemBinding::bind.
        return inflater.inflate(R.layout.fragment_contactless_journeys_payments_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored in the base class field; onPause hides it.
        progressBar = viewBinding.progressBar
        // Added before the adapter is set, so the layout-driven onScrolled that RecyclerView sends
        // after laying out items can arrive here; the wrapper drops its first one.
        innerScrollListener?.let { viewBinding.journeys.addOnScrollListener(it) }
        setUpRecyclerView()
        // Both the empty view and the list start hidden, and stay hidden until one of the two
        // public methods below is called.
        gone(viewBinding.noOperationalDays)
        gone(viewBinding.journeys)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not just the first.
        journeysLoadListener?.onJourneysLoaded()
    }

    override fun onPause() {
        gone(progressBar)
        super.onPause()
    }

    /**
     * Reads viewBinding, so it must only be called while the view exists.
     */
    fun setOperationalDays(operationalDays: List<DayJourneysUIModel>, currentJourneysBottomPadding: Float) {
        adapter.submitList(operationalDays)
        gone(viewBinding.noOperationalDays)
        visible(viewBinding.journeys)
    }

    fun showNoOperationalDays() {
        gone(viewBinding.journeys)
        visible(viewBinding.noOperationalDays)
    }

    private fun onIncompleteJourneyInfoClicked() {
        // The dialog goes through the child fragment manager, so it belongs to this page; both
        // info dialogs use the same tag.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = BlueErrorAlertFragment.newInstance(
            getString(R.string.contactless_charge_info_title),
            getString(R.string.contactless_charge_info_message),
            getString(R.string.contactless_error_close_icon)
        )
        dialogFragment.show(fragmentTransaction, BlueErrorAlertFragment.TAG)

        brivivelTagManager.logEventWithData("payg_incomplete_journey_charge_info")
    }

    private fun onRefundInfoClicked() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val dialogFragment = BlueErrorAlertFragment.newInstance(
            getString(R.string.contactless_refund_applied_info_title),
            getString(R.string.contactless_refund_applied_info_message),
            getString(R.string.contactless_error_close_icon)
        )
        dialogFragment.show(fragmentTransaction, BlueErrorAlertFragment.TAG)

        brivivelTagManager.logEventWithData("payg_refund_applied_info")
    }

    private fun setUpRecyclerView() {
        // Vertical and not reversed; the divider takes the same orientation from the layout
        // manager.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)

        // Runs once per created view, so each new list gets exactly one divider decoration.
        viewBinding.journeys.apply {
            this.layoutManager = layoutManager
            this.adapter = this@ContactlessJourneysPaymentsPagerItemFragment.adapter
            addItemDecoration(dividerItemDecoration)
        }
    }

    private class InnerJourneysScrollListener(
        private val scrollListener: JourneysVerticalScrollListener?
    ) : RecyclerView.OnScrollListener() {

        /**
         * Dropped only once per wrapper; the wrapper is made per listener assignment, not per
         * view, so a later view of the same fragment does not skip its first callback.
         */
        private var skipFirstScroll = true
        /**
         * -1 matches no RecyclerView scroll state, so the first state change can never count as
         * SETTLING to IDLE.
         */
        private var lastScrollState = -1

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (skipFirstScroll) {
                skipFirstScroll = false
                return
            }

            Timber.d("Journeys list scroll finished")
            invokeWithVisibleRange(recyclerView) { firstPos, lastPos, totalItems ->
                scrollListener?.let {
                    it.onScrolled(firstPos, lastPos, totalItems)
                    Timber.d("Journeys scroll listener invoked with params - first pos: %s, last pos: %s, total items: %s", firstPos, lastPos, totalItems)
                }
            }

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the end of a fling fires onScrollEnded: DRAGGING to SETTLING to IDLE fires it,
            // but a drag released without a fling (DRAGGING to IDLE) fires nothing.
            if (isSettlingToIdle(lastScrollState, newState)) {
                Timber.d("Journeys list scroll state changed from SETTLING to IDLE")
                invokeWithVisibleRange(recyclerView) { firstPos, _, _ ->
                    scrollListener?.let {
                        it.onScrollEnded(firstPos)
                        Timber.d("Journeys scroll listener invoked in IDLE state - first position: %s", firstPos)
                    }
                }
            }
            // Updated after the check so the next call compares against this state.
            lastScrollState = newState
        }

        private fun isSettlingToIdle(previousState: Int, newState: Int) =
            newState == RecyclerView.SCROLL_STATE_IDLE && previousState == RecyclerView.SCROLL_STATE_SETTLING


        private fun invokeWithVisibleRange(recyclerView: RecyclerView, action: (Int, Int, Int) -> Unit) {
            // With any other layout manager the callback is skipped.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            val lastPos = layoutManager.findLastVisibleItemPosition()
            val totalItems = recyclerView.adapter?.itemCount

            // Positions are -1 (NO_POSITION) when no item is laid out, for example on an empty
            // list; the callback is skipped then.
            if (firstPos != -1 && lastPos != -1 && totalItems != null)
                action(firstPos, lastPos, totalItems)
        }
    }
}
