/*
 * Shows one bus departure as a single row: the service name with its transport-mode icon, the
 * direction, the scheduled time, and either a cancellation label or a live-status line. The row is
 * built in code through create, which calls onFinishInflate so the binding exists before setData
 * runs. setData stores the bus and event, then fills the views. The listener set through
 * setOnBusStopDetailsSingleRowClicked receives the stored bus, but only while an event is present.
 */
package com.brivivel.stagecoachbus.views.busstop.detail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemStopDetailsBusBinding

class BusStopDetailsTimesSingleRowView(context: Context) : RelativeLayout(context) {

    /**
     * Keeps the layout from being inflated and attached a second time if onFinishInflate is called
     * again after create.
     */
    private var inflated = false

    /**
     * Assigned only inside onFinishInflate, so calling setData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemStopDetailsBusBinding

    private var clickListener: ((BusWithEventsUIModel?) -> Unit)? = null

    companion object {
        // Builds the row in code, inflating its content right away
        fun create(context: Context): BusStopDetailsTimesSingleRowView {
            val view = BusStopDetailsTimesSingleRowView(context)
            view.onFinishInflate()
            return view
        }
    }

    var busWithEventsUIModel: BusWithEventsUIModel? = null
    var event: EventUIModel? = null

    override fun onFinishInflate() {
        if (!inflated) {
            inflated = true
            binding = ItemStopDetailsBusBinding.inflate(LayoutInflater.from(context), this, true)
            // The listener reads event and busWithEventsUIModel when the click happens, so a later
            // setData changes what is reported. A click with no event is ignored.
            setOnClickListener {
                event?.let{
                    clickListener?.invoke(busWithEventsUIModel)
                }
            }
        }
        super.onFinishInflate()
    }

    /**
     * When data is null or has no events, no view is touched and the row keeps what an earlier
     * call showed. A null event leaves the time empty and the row in its non-cancelled state.
     */
    fun setData(data: BusWithEventsUIModel?, event: EventUIModel?) {
        this.busWithEventsUIModel = data;
        this.event = event

        data?.also {
            if (it.events.isNotEmpty()) {
                val towards = data.towards
                // via is the formatted towards text, or empty when there is no towards value. It
                // fills the notice line and is appended to the name's content description.
                val via = if (!towards.isNullOrEmpty()) String.format(resources.getString(R.string.text_bus_towards_pattern), towards) else ""
                // The name, its content description and the icon are set only when the mode maps
                // to a text resource. The icon also needs its own resource.
                data.mode.getTransportModeTextForNumberResId()?.also {
                    val busWithVoyageText = String.format(resources.getString(it), data.busName)
                    binding.stopNameText.text = busWithVoyageText
                    binding.stopNameText.contentDescription = "${if (TextUtils.isEmpty(busWithVoyageText)) "" else busWithVoyageText} $via"
                    data.mode.getTransportModeSearchIconResId()?.also {
                        binding.stopIcon.setImageResource(it)
                    }
                }

                binding.noticeText.text = via
                // The notice is kept out of accessibility because its text already ends the name's
                // content description.
                binding.noticeText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                val timingText = event?.timeForPresentationWithDayLabel ?: ""
                val primaryField = binding.firstTimeView
                val secondaryField = binding.secondTimeView
                primaryField.text = timingText
                // A cancelled event strikes through the time, hides the live-status field and
                // shows the cancelled label. Otherwise all three are put back.
                if (event != null && event.isCancelled){
                    primaryField.strikethrough = true
                    secondaryField.visibility = View.GONE
                    binding.canceledTextView.visibility = View.VISIBLE
                }else {
                    primaryField.strikethrough = false
                    secondaryField.visibility = View.VISIBLE
                    binding.canceledTextView.visibility = View.GONE
                }

                // Variation 1 is the default before the live check. With no live time, the
                // secondary field keeps variation 1 and its earlier text.
                secondaryField.setDrawableVariation(1)
                event?.liveTimeToDisplay?.also { liveTimeToDisplay ->
                    val timeForPresentationOfLiveTimeToDisplay = DateUtils.formatDateWithFormatter("HH:mm", liveTimeToDisplay)
                    // The comparison is at minute precision. With a scheduled time of 14:05, a
                    // live time of 14:05:40 formats to "14:05" and shows on time, while 14:07
                    // shows the expected pattern with "14:07".
                    if (event.timeForPresentation == timeForPresentationOfLiveTimeToDisplay){
                        secondaryField.setDrawableVariation(1)
                        val textOnTime = secondaryField.resources.getString(R.string.text_on_time)
                        secondaryField.text = (textOnTime)
                    }else {
                        secondaryField.setDrawableVariation(2)
                        val textOnTimeWithPattern: String = secondaryField.resources.getString(R.string.text_with_expected)
                        val onTimeWithPattern = String.format(textOnTimeWithPattern, timeForPresentationOfLiveTimeToDisplay)

                        secondaryField.text = (onTimeWithPattern)
                    }
                }
            }
        }
    }

    fun setOnBusStopDetailsSingleRowClicked(clickListener: (BusWithEventsUIModel?) -> Unit){
        this.clickListener = clickListener
    }

}
