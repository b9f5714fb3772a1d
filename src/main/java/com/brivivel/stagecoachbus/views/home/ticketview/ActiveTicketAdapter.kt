/*
 * Pages the active tickets of purchasedTicketStamps. getItemViewType picks a mobile, QR or
 * QR-student layout from each stamp, onCreateViewHolder builds the matching card, and
 * onBindViewHolder pushes the stamp, listener, arrow visibility, back-side flag, network state and
 * word stamp into it. Per-adapter state is kept outside the cards: backPositions,
 * isNetworkConnected and wordStamp are re-applied on every bind, so a recycled card always shows
 * the current values. setNetworkConnected and clearTickets redraw every page. A bind that carries
 * the word-changed payload refreshes only the word stamp.
 */
package com.brivivel.stagecoachbus.views.home.ticketview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.database.word.Word
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.AbstractQrActiveTicketView
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.QRActiveStudentTicketView
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.QRActiveTicketView
import qrcode.QrCodeGenerator

/**
 * One page per active ticket: a SingleActiveTicketView for a mobile ticket, a QR card for a QR
 * ticket (the student card for a student ticket). Each page is tagged with its position as a
 * string, which is how the fragment finds the card on screen.
 */
class ActiveTicketAdapter(
    private val arrowClickListener: OnArrowClickListener,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val mobileSecureApiManager: SecureApiServiceRepository,
    private val tagManager: BrivivelTagManager,
    private val qrCodeGenerator: QrCodeGenerator,
    private val activity: Activity
) : RecyclerView.Adapter<ActiveTicketAdapter.TicketViewHolder>() {

    /**
     * The right arrow asks for the previous-arrow action and the left one for the next-arrow
     * action, as the fragment scrolls them.
     */
    interface OnArrowClickListener {
        fun onPreviousArrowClick()
        fun onNextArrowClick()
    }

    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Setting this does not refresh the pager, so the caller must notify the adapter itself. Null
     * means no pages.
     */
    var purchasedTicketStamps: List<PurchasedTicketStamp>? = null

    /**
     * Applied to every card at bind time, and by a rebind carrying the word-changed payload.
     */
    var wordStamp: Word.WordStamp? = null

    private var onClickListener: SingleActiveTicketOnClickListener? = null
    private var qrTicketOnClickListener: QRTicketOnClickListener? = null
    private var isNetworkConnected = true
    /**
     * Keyed by page position, not by ticket, so after the list changes a flag stays with its
     * position. clearTickets is the only place that empties it.
     */
    private val backPositions = HashSet<Int>()

    fun setOnClickListener(listener: SingleActiveTicketOnClickListener) {
        onClickListener = listener
    }

    fun setQrTicketOnClickListener(listener: QRTicketOnClickListener) {
        qrTicketOnClickListener = listener
    }

    /**
     * Null both when there is no list and when the position lies past its end.
     */
    fun getPurchasedTicketStamp(position: Int): PurchasedTicketStamp? = purchasedTicketStamps?.getOrNull(position)

    /**
     * Remembers which pages show their terms side, so a rebound page keeps it.
     */
    fun setBackWithAlpha(position: Int, back: Boolean) {
        // Does not rebind anything; the flag is read the next time that page is bound.
        if (back) backPositions.add(position) else backPositions.remove(position)
    }

    /**
     * QR cards hide their code while offline.
     */
    fun setNetworkConnected(connected: Boolean) {
        isNetworkConnected = connected
        // Rebinds every page so that each QR card picks up the new code state.
        notifyDataSetChanged()
    }

    fun clearTickets() {
        purchasedTicketStamps = null
        // Back-side flags go with the list, since they refer to positions of the old tickets.
        backPositions.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = purchasedTicketStamps?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val stamp = getPurchasedTicketStamp(position)
        return when {
            // A missing stamp or a non-QR stamp takes the mobile layout. A QR stamp whose order
            // item or ticket is null is not treated as a student ticket, because null == true is
            // false, so it gets the plain QR layout.
            stamp == null || !stamp.isQrTicket -> TYPE_MOBILE
            stamp.orderItem?.ticket?.isStudentTicket == true -> TYPE_QR_STUDENT
            else -> TYPE_QR
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val context = parent.context
        val view = when (viewType) {
            // Mobile cards are built from the activity; QR cards are built from the parent's
            // context.
            TYPE_MOBILE -> SingleActiveTicketView.create(activity, arrowClickListener, qrCodeGenerator)
            TYPE_QR_STUDENT -> QRActiveStudentTicketView.create(context, secureUserInfoManager, mobileSecureApiManager, tagManager, arrowClickListener, qrCodeGenerator)
            else -> QRActiveTicketView.create(context, secureUserInfoManager, mobileSecureApiManager, tagManager, arrowClickListener, qrCodeGenerator)
        }
        // Only the QR cards get the activity for their orientation listener.
        if (view is AbstractQrActiveTicketView) {
            view.initOrientationListener(activity)
        }
        return TicketViewHolder(view)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only a rebind whose payloads include the word-changed marker skips the full bind. Any
        // other payload list, empty included, goes through the base class to the two-argument bind
        // below.
        if (payloads.contains(PAYLOAD_WORD_CHANGED)) {
            bindWordStamp(holder.itemView)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        // A position past the end of the list binds nothing and leaves the card as it was.
        val stamp = getPurchasedTicketStamp(position) ?: return
        val view = holder.itemView
        view.tag = "" + position
        val isLeftVisible = position > 0
        // With three pages, page 0 shows only the right arrow, page 1 shows both, and page 2 shows
        // only the left. A single page shows neither arrow.
        val isRightVisible = position < itemCount - 1
        val isBack = backPositions.contains(position)
        when (view) {
            is SingleActiveTicketView -> {
                view.setData(stamp, onClickListener)
                view.setArrowsVisibility(isLeftVisible, isRightVisible)
                view.setBackWithAlpha(isBack)
            }
            is AbstractQrActiveTicketView -> {
                // A QR card gets its stamp only together with the QR listener, so that listener
                // must be set before pages bind. Arrows, code state and back side are applied
                // either way.
                qrTicketOnClickListener?.let { view.setData(stamp, it) }
                view.setArrowsVisibility(isLeftVisible, isRightVisible)
                view.setQrCodeState(isNetworkConnected)
                view.setBackWithAlpha(isBack)
            }
        }
        bindWordStamp(view)
    }

    private fun bindWordStamp(view: View) {
        // With no word stamp set, the cards keep whatever word stamp they already show.
        val word = wordStamp ?: return
        when (view) {
            is SingleActiveTicketView -> view.setWordStamp(word)
            is AbstractQrActiveTicketView -> view.setWordStamp(word)
        }
    }

    private companion object {
        const val TYPE_MOBILE = 0
        const val TYPE_QR = 1
        const val TYPE_QR_STUDENT = 2
        const val PAYLOAD_WORD_CHANGED = "PAYLOAD_WORD_CHANGED"
    }
}
