/*
 * Shows one ticket as a card: its name, price, passenger class, corporate logo and validity
 * category. Basket add and remove actions are delegated to an AddToBasketListener. setup must be
 * called after the view exists, because it writes through the view binding. A progress bar covers
 * the add request and is hidden by the listener's completion callback.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentTicketCardLayoutBinding
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar

class TicketCardFragment : BaseFragmentWithTopBar(R.layout.fragment_ticket_card_layout) {

    /**
     * Binding tied to the fragment's view lifecycle. Reading it before onViewCreated or after the
     * view is destroyed fails.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentTicketCardLayoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the progress bar hidden until an add request is made.
        showProgress2(false)
    }

    /**
     * The spinner is shown only when the network is connected, but the completion lambda always
     * hides it. This means an offline add still reaches the listener without showing a spinner.
     */
    private fun addToBasket(ticket: Ticket, addToBasketClickedListener: AddToBasketListener) {
        if (isNetworkConnected) {
            showProgress2(true)
        }
        addToBasketClickedListener.addToBasket(ticket, null) {
            showProgress2(false)
        }
    }

    private fun showProgress2(show: Boolean) {
        binding.ticketProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setup(ticket: Ticket, addToBasketClickedListener: AddToBasketListener) {
        val b = binding
        b.durationText.text = ticket.ticketName
        // A purchasePrice of -1 means none was set, so ticketPrice is used instead. For example,
        // purchasePrice -1 and ticketPrice 4.5 formats 4.5, which is written into departureText.
        val price = if (ticket.purchasePrice == -1f) ticket.ticketPrice else ticket.purchasePrice
        val formattedPrice = TextFormatUtils.getPriceString(requireContext(), price)
        b.departureText.text = formattedPrice

        // Without a passenger class, priceText keeps whatever the layout gives it.
        if (ticket.ticketPassengerClass != null) {
            val passengersListText = getString(R.string.ticket_card_passenger_class, ticket.ticketPassengerClass.toString())
            b.priceText.text = passengersListText
        }

        // The logo view is only ever made visible here. For non-corporate tickets it keeps its
        // layout visibility.
        if (ticket.isCorporate) {
            b.corporateLogoImageView.visible()
            Glide.with(requireContext())
                .load(ticket.corporateLogo)
                .into(b.corporateLogoImageView)
        }

        // An UNKNOWN category falls back to the STUDENT label for student tickets. An UNKNOWN
        // non-student ticket leaves validityText unchanged.
        if (ticket.durationCategory != DurationCategoryCode.UNKNOWN) {
            b.validityText.text = ticket.durationCategory.value
        } else if (ticket.isStudentTicket) {
            b.validityText.text = DurationCategoryCode.STUDENT.value
        }

        // The divider triggers adding, while actionButton removes without showing progress. Both
        // pass null as the listener's second argument.
        b.divider.setOnClickListener {
            addToBasket(ticket, addToBasketClickedListener)
        }

        b.actionButton.setOnClickListener {
            addToBasketClickedListener.removeFromBasket(ticket, null)
        }
    }

    companion object
}
