/*
 * Shows one ticket offer as a card: a summary row with title, passenger, price, optional subtitle
 * and validity text, plus an expandable container of per-passenger price rows. Callers run
 * setupView first, which fills the texts and also resets the breakdown container to hidden and
 * empty with tap-to-toggle wired. They then call addPriceBreakdown once per row, because any rows
 * added before setupView are removed by it. Tapping the summary row animates the breakdown open or
 * closed and rotates the icon, while an accessibility delegate reports the matching action label.
 * Tapping the separator shows the progress bar before the ticket callback runs.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketToBuyBinding
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.utils.ViewUtils

class TicketToBuyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding =
        ViewTicketToBuyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Picks the direction from the container's current visibility: visible means collapse and
     * rotate the icon back to 0, otherwise expand and rotate it to -180. The announced string is
     * the one for the action now available, which matches what the delegate set in
     * setAdultFareVisible reports for the new state.
     */
    private fun togglePriceBreakdown() = with(binding) {
        if (priceBreakdownContainer.isVisible) {
            ViewUtils.collapse(priceBreakdownContainer)
            ViewUtils.rotateFromMinus180To0(ticketIcon)
            announceForAccessibility(context.getString(R.string.expand_payment_info))
        } else {
            ViewUtils.expand(priceBreakdownContainer)
            ViewUtils.rotateFrom0ToMinus180(ticketIcon)
            announceForAccessibility(context.getString(R.string.collapse_payment_info))
            // Focus is sent back to the summary row only after expanding, not after collapsing.
            setAccessibility()
        }
    }

    fun addPriceBreakdown(
        priceText: String?,
        freeTicket: String?,
        passenger: PassengerClassFilters?
    ) {
        // Each call appends one more row, and only setupView clears the container, so adding rows
        // again without calling setupView would stack duplicates.
        val item = PriceBreakdownSingleView(context)
        item.setUp(priceText, freeTicket, passenger)
        binding.priceBreakdownContainer.addView(item)
    }

    private fun setSubtitle(content: String?) {
        // A null subtitle leaves the text and visibility untouched, so an earlier subtitle stays
        // shown; non-null text is trimmed before display.
        content?.let {
            with(binding) {
                subtitleTextView.text = content.trim()
                subtitleTextView.isVisible = true
            }
        }
    }

    private fun setTitle(content: String?) {
        with(binding) {
            timeText.text = content
        }
    }

    private fun setDetailText(content: String?) {
        with(binding) {
            passengerText.text = content
        }
    }

    private fun setPriceText(content: String?) {
        with(binding) {
            fareText.text = content
        }
    }

    /**
     * Besides the adult-fare flag, this resets the breakdown to hidden, emptied and showing the
     * right-pointing icon, so every setupView call starts collapsed.
     */
    private fun setAdultFareVisible(isVisible: Boolean) = with(binding) {
        priceBreakdownContainer.visibility = View.GONE
        priceBreakdownContainer.removeAllViews()
        ticketIcon.setImageResource(R.drawable.icon_right)
        summaryLayout.setOnClickListener { togglePriceBreakdown() }
        summaryLayout.setAccessibilityDelegate(object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Evaluated on each node query, so the label follows the container's state at that
                // moment rather than at setup time.
                val doubleTapMessage = if (priceBreakdownContainer.isVisible) R.string.collapse_payment_info else R.string.expand_payment_info
                val description = context.getString(doubleTapMessage)
                info.contentDescription = description
            }
        })

        adultFareInfoIcon.isVisible = isVisible
        adultFareBackground.isVisible = isVisible
        adultFareNotificationTextView.isVisible = isVisible
    }

    private fun setValidPeriod(content: String?) {
        with(binding) {
            validPeriodTextView.text = content
            // A null footnote hides the validity line.
            validPeriodTextView.isVisible = content != null
        }
    }

    private fun setPassengerText(content: String?) {
        with(binding) {
            dateText.text = content
        }
    }

    // Moves accessibility focus back to the summary row after expanding
    private fun setAccessibility() = with(binding) {
        summaryLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    /**
     * Field mapping: title goes to timeText, passengerText to dateText, buttonText to
     * passengerText and discountText to the subtitle.
     */
    fun setupView(
        title: String?,
        passengerText: String?,
        priceText: String?,
        discountText: String?,
        footnoteText: String?,
        buttonText: String?,
        isAdultFareProvided: Boolean
    ) {
        setTitle(title)
        setValidPeriod(footnoteText)
        setPassengerText(passengerText)
        setPriceText(priceText)
        setSubtitle(discountText)
        setDetailText(buttonText)
        // Must run before any addPriceBreakdown call because it removes all breakdown rows.
        setAdultFareVisible(isAdultFareProvided)
    }

    /**
     * Does nothing and returns null when no RequestManager is given; otherwise Glide loads the URL
     * into checkIcon.
     */
    fun loadIcon(logoUrl: String?, requestManager: RequestManager?) = requestManager?.let {
        requestManager
            .load(logoUrl)
            ?.into(binding.checkIcon)
    }

    fun setTicketClickListener(listener: () -> Unit) = with(binding) {
        separator.setOnClickListener {
            // The spinner is shown before the listener runs and is not hidden here; the caller
            // hides it with setProgressBarVisible(false).
            setProgressBarVisible(true)
            listener.invoke()
        }
    }

    fun setTermsAndConditionsClickListener(listener: () -> Unit) = with(binding) {
        cancelButton.setOnClickListener {
            listener.invoke()
        }
    }

    fun setProgressBarVisible(isVisible: Boolean) {
        binding.ticketProgressBar.isVisible = isVisible
    }
}
