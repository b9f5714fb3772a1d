/*
 * Binds a fixed list of Situation items to expandable disruption cards. Each holder fills the
 * title, summary and description from HTML, a validity line from the first validity period and an
 * update time. It then wires a read-more button that shows or hides the description. Because the
 * holder is an inner class, it uses the adapter's Context to resolve strings.
 */
package com.brivivel.stagecoachbus.views.planner.disruptions

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemDisruptionsInfoBinding
import com.brivivel.stagecoachbus.model.itinerary.Situation
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

class DisruptionsAdapter(
    private val context: Context,
    private val situations: List<Situation>
) : RecyclerView.Adapter<DisruptionsAdapter.DisruptionItemViewHolder>() {

    override fun onBindViewHolder(holder: DisruptionItemViewHolder, position: Int) {
        holder.bind(situations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisruptionItemViewHolder {
        return DisruptionItemViewHolder(
            binding = ItemDisruptionsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = situations.size

    inner class DisruptionItemViewHolder(
        val binding: ItemDisruptionsInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(situation: Situation) {
            binding.situationTitle.text = situation.title
            binding.situationSummary.text = Html.fromHtml(situation.summary, Html.FROM_HTML_MODE_COMPACT)
            // The raw description is trimmed before parsing, and newlines left at either end of
            // the parsed text, such as those from block elements, are stripped afterwards.
            binding.situationDescription.text = Html.fromHtml(situation.description?.trim().orEmpty(), Html.FROM_HTML_MODE_COMPACT)
                .trim('\n')
            // Both formatters return null when data is missing, and orEmpty turns that into empty
            // text, so a recycled row never keeps the previous item's values.
            binding.situationValidity.text = formatValidityPeriods(situation.validityPeriods).orEmpty()
            binding.situationUpdateTime.text = formatUpdateTime(situation.updateTime).orEmpty()

            binding.readMoreButton.setOnClickListener { onReadMoreClick() }
            // The button is shown only when the description still has text once HTML markup and
            // whitespace are removed, so a description made only of tags hides it.
            binding.readMoreButton.visibleOrGone(
                Html.fromHtml(situation.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
                    .trim().isNotEmpty()
            )
        }

        /**
         * Only the first validity period is read. With no end time, or an end past the open-ended
         * threshold, the result is just the start date, or null when there is no start either.
         * Otherwise both dates go into the valid-period string. The threshold is measured from the
         * current time on each bind.
         */
        private fun formatValidityPeriods(validityPeriods: Situation.ValidityPeriods?): String? {
            val validityPeriod = validityPeriods?.validityPeriodList?.firstOrNull()
            val from = validityPeriod?.startTime?.let { DateUtils.formatDateWithFormatter("d MMM yyyy", it) }
            val to = validityPeriod?.endTime?.let { DateUtils.formatDateWithFormatter("d MMM yyyy", it) }

            // An end time roughly 200 years ahead marks an open-ended period: only the start is shown
            return if (
                validityPeriod?.endTime != null
                && validityPeriod.endTime!!.time <= Instant.now().plus(200 * 365 + 50, ChronoUnit.DAYS).toEpochMilli()
            ){
                context.getString(
                    R.string.disruptions_valid_period,
                    from,
                    to
                )
            } else from
        }

        private fun formatUpdateTime(updateTime: Date?): String? {
            return updateTime?.let {
                context.getString(
                    R.string.disruptions_updated_at,
                    DateUtils.formatDateWithFormatter("d MMM yy, HH:mm", it)
                )
            }
        }

        /**
         * Acts on the description's current visibility: hiding it sets the button to the read-more
         * label, and showing it sets the read-less label, each underlined across its whole length.
         */
        private fun onReadMoreClick() {
            val descTextView = binding.situationDescription
            if (descTextView.isVisible) {
                val spannableString = SpannableString(context.getString(R.string.read_more_text))
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                binding.readMoreButton.text = spannableString
                descTextView.gone()
            } else {
                val spannableString = SpannableString(context.getString(R.string.read_less_text))
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                binding.readMoreButton.text = spannableString
                descTextView.visible()
            }
        }
    }
}
