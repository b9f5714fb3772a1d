/*
 * Dialog that describes a ticket or a ticket group passed through navigation arguments. For each
 * field, it prefers the group's value and falls back to the single ticket. It shows name,
 * validity, duration, student and ID requirements, and HTML terms and conditions. It also lets the
 * user toggle the terms section and open the zone map in a Custom Tab whose toolbar uses the app's
 * tangerine color.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.DialogTicketInformationBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

/**
 * Dialog Fragment for displaying information about tickets
 */
class TicketInformationFragment : BaseDialogFragment(R.layout.dialog_ticket_information) {

    private val binding by FragmentViewBindingDelegate(this, DialogTicketInformationBinding::bind)

    /**
     * Either argument may be null, so every read below is null-safe.
     */
    private val navArgs by navArgs<TicketInformationFragmentArgs>()

    /**
     * Builds a Uri for fetching zone map based on passed url part
     * @return the uri for fetching zone map
     */
    private fun buildZoneMapUri(url: String): Uri {
        // The URL part is appended directly to the zone_map_host string with no separator. Any
        // slash between them must already be in one of the two strings.
        val fullPath = requireContext().getString(R.string.zone_map_host) + url
        return Uri.parse(fullPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val ticket = navArgs.ticket
        val ticketGroup = navArgs.ticketGroup

        binding.closeButton.setOnClickListener { dismiss() }

        val title = ticketGroup?.ticketName ?: ticket?.ticketName
        binding.ticketNameText.text = title

        val validityText = ticketGroup?.ticketValidityDescription ?: ticket?.ticketValidityDescription
        binding.validityDescriptionText.text = validityText

        // The group's first ticket stands in for the whole group when working out duration and
        // student status. The standalone ticket is used when there is no group or its list is
        // empty.
        val holdingTicket = ticketGroup?.tickets?.ticket?.firstOrNull() ?: ticket
        holdingTicket?.let {
            binding.durationText.text =
                if (it.isFixedPeriodTicket) DateUtils.formatFixedPeriodText(context, it)
                else DateUtils.getValidityDescription(context, it)

            if (it.isStudentTicket) {
                binding.studentGroup.visible()
            }
        }

        binding.toggleButton.setOnClickListener {
            // The check runs on every toggle. Once viewCoveredAreas is hidden, nothing here shows
            // it again.
            binding.tcGroup.visibility = if (binding.tcGroup.isVisible) View.GONE else View.VISIBLE
            // True only when both the group's and the ticket's zone maps are null or empty. For
            // example, group "" and ticket null gives true, which hides the covered-areas button.
            val zoneMap = if (ticketGroup?.ticketZoneMap.isNullOrEmpty())
                (ticket?.ticketZoneMap.isNullOrEmpty())
            else false
            if (zoneMap) binding.viewCoveredAreas.gone()
        }

        // Terms are taken in this order: the group's mobile terms, then its general terms, then
        // the ticket's terms. If all are null, orEmpty renders an empty string. Flag 0 is legacy
        // HTML mode.
        val terms = ticketGroup?.mobileTermsAndConditions
            ?: ticketGroup?.termsAndConditions
            ?: ticket?.ticketTermsAndConditions
        binding.termsText.text = Html.fromHtml(terms.orEmpty(), 0)

        binding.viewCoveredAreas.setOnClickListener {
            // An empty group map falls through to the ticket's. No tab opens only when the result
            // is null.
            val zoneMapUrlPart = ticketGroup?.ticketZoneMap?.takeIf { it.isNotEmpty() } ?: ticket?.ticketZoneMap
            if (zoneMapUrlPart != null) {
                val defaultColors = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.tangerine))
                    .build()
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(defaultColors)
                    .build()

                launchCustomTab(customTabsIntent, buildZoneMapUri(zoneMapUrlPart))
            }
        }

        // The ID requirement is taken from the group, then the group's first ticket, then the
        // standalone ticket. If all are null, the ID requirements group keeps its layout
        // visibility.
        val idRequirements = ticketGroup?.ticketDiscountCardDescription
            ?: ticketGroup?.tickets?.ticket?.firstOrNull()?.ticketDiscountCardDescription
            ?: ticket?.ticketDiscountCardDescription
        idRequirements?.let {
            binding.idRequirementsText.text = it
            binding.idRequirementsGroup.visible()
        }
    }

    /**
     * A null uri does nothing. Any exception thrown while launching is reduced to a generic error
     * toast rather than crashing the dialog.
     */
    private fun launchCustomTab(customTabsIntent: CustomTabsIntent, uri: Uri?) {
        if (uri != null) {
            try {
                customTabsIntent.launchUrl(requireActivity(), uri)
            } catch (e: Exception) {
                showToast(requireContext().getString(R.string.generic_error_message))
            }
        }
    }
}
