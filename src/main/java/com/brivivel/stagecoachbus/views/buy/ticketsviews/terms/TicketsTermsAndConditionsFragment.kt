/*
 * Shows a dialog with a ticket's or ticket group's name, validity, coloured left mark and HTML
 * terms, taken from the arguments that newInstance stores. When the view is created, the arguments
 * are read first and the views are filled from them. A group takes priority over a ticket. The
 * zone-map URL is the base URL string followed by ticketZoneMap. It goes to the presenter, whose
 * result shows or hides the link container. Tapping that link opens the same URL in a Custom Tab
 * tinted with the primary colour. onAttach injects dependencies and logs an analytics event.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentTicketsTermsAndConditionsBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterDialog
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.getLeftMarkColor
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class TicketsTermsAndConditionsFragment :
    BasePresenterDialog<TicketsTermsAndConditionsPresenter, TicketsTermsAndConditionsView, EmptyViewState>(R.layout.fragment_tickets_terms_and_conditions),
    TicketsTermsAndConditionsView {

    private val binding by FragmentViewBindingDelegate(this, FragmentTicketsTermsAndConditionsBinding::bind)

    /**
     * Set only by readArguments; stays null when the argument is missing or was passed as null.
     */
    var ticketGroup: TicketGroup? = null
    var ticket: Ticket? = null

    companion object {
        var TAG: String = "TicketsTermsAndConditionsFragment"

        /**
         * Either value may be null. The null is still stored under its key, so containsKey in
         * readArguments is true and the field is set to null. The key strings here must match the
         * ones readArguments reads.
         */
        fun newInstance(ticket: Ticket?, group: TicketGroup?): TicketsTermsAndConditionsFragment {
            return TicketsTermsAndConditionsFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable("ticket", ticket)
                    putSerializable("ticketGroup", group)
                }

                arguments = bundle
            }
        }
    }

    override fun getPresenterFactory(): TicketsTermsAndConditionsFactory {
        // The application must be an SCApplication, or this cast throws ClassCastException.
        return TicketsTermsAndConditionsFactory(requireActivity().application as SCApplication)
    }

    override fun onPresenterReady(presenter: TicketsTermsAndConditionsPresenter) {
        // Nothing to bind here
    }

    //Url Handling
    private fun buildTermsUrl(ticketZoneMap: String): Uri =
        Uri.parse(requireContext().getString(R.string.url_base_master_ticket) + ticketZoneMap)

    private fun openTermsInBrowser() {
        // Uses the group's zone map first and falls back to the ticket's. If both are null,
        // tapping the link does nothing.
        val ticketZoneMap: String? = ticketGroup?.ticketZoneMap ?: ticket?.ticketZoneMap
        ticketZoneMap?.let {
            val builder = CustomTabsIntent.Builder()
            val colorParams = CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary)).build()
            builder.setDefaultColorSchemeParams(colorParams)
            val customTabsIntent = builder.build()

            launchCustomTab(customTabsIntent, buildTermsUrl(it))
        }
    }

    // Show or hide the link to the zone map
    override fun setLoadingVisibility(loading: Boolean) {
        // isVisible = false sets the container to GONE, so it takes no layout space. true makes it
        // VISIBLE again.
        binding.linkContainer.isVisible = loading
    }

    /**
     * A null uri is ignored. Any exception from launching, for example when no app can handle the
     * URL, becomes an error toast instead of a crash.
     */
    private fun launchCustomTab(customTabsIntent: CustomTabsIntent, uri: Uri?) {
        uri?.let {
            try {
                customTabsIntent.launchUrl(requireActivity(), it)
            } catch (e: Exception) {
                showToast(requireContext().getString(R.string.error_unable_to_open_web_page))
            }
        }
    }

    // Close the Fragment
    private fun dismissFragment() {
        dismissDialog()
    }

    /**
     * With no arguments bundle, both fields keep their current values.
     */
    private fun readArguments() {
        arguments?.run {
            if (this.containsKey("ticket")) {
                ticket = this.getSerializable("ticket") as Ticket?
            }

            if (this.containsKey("ticketGroup")) {
                ticketGroup = this.getSerializable("ticketGroup") as TicketGroup?
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before populateViews, which branches on the fields read here.
        readArguments()
        populateViews()
    }

    // Populate the Fragment from the ticket group, or else from the ticket
    private fun populateViews() {
        binding.run {
            btClose.setOnClickListener {
                dismissFragment()
            }

            linkContainer.setOnClickListener {
                openTermsInBrowser()
            }

            when {
                // Checked before the ticket, so when both are present the ticket is not used for
                // display.
                ticketGroup != null -> {
                    ticketGroup?.run {
                        tvTicketName.text = ticketName
                        tvTicketValidity.text = ticketValidityDescription
                        // A group has no duration category of its own, so the mark colour comes
                        // from its first ticket. If the group holds no tickets, the line keeps its
                        // layout background.
                        tickets?.ticket?.firstOrNull()?.durationCategory?.let {
                            vLeftLine.setBackgroundResource(
                                getLeftMarkColor(requireContext(), it)
                            )
                        }
                        // A null zone map sends a null URL to the presenter, so no URL is built.
                        presenter.loadUrl(ticketZoneMap?.let { buildTermsUrl(it).toString() })
                        // Mobile-specific terms are preferred. The general terms are used only
                        // when the mobile ones are null.
                        setTermsValue(mobileTermsAndConditions ?: termsAndConditions)
                    }
                }
                ticket != null -> {
                    ticket?.run {
                        tvTicketName.text = ticketName
                        tvTicketValidity.text = ticketValidityDescription
                        vLeftLine.setBackgroundResource(
                            getLeftMarkColor(requireContext(), durationCategory)
                        )
                        presenter.loadUrl(ticketZoneMap?.let { buildTermsUrl(it).toString() })
                        setTermsValue(ticketTermsAndConditions)
                    }
                }
            }
        }
    }

    /**
     * Null or empty terms leave tvTerms with whatever text it already has. For example, with terms
     * of "", the text is not replaced.
     */
    private fun setTermsValue(terms: String?) {
        terms?.let {
            if (!it.isEmpty()) {
                // Legacy HTML mode turns tags into styled text, so "<b>x</b>" shows x in bold.
                binding.tvTerms.text = Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens first because the next line uses the injected brivivelTagManager.
        getFragmentComponents()?.inject(this)
        brivivelTagManager.logEventWithData("mt_terms_and_conditions")
    }
}
