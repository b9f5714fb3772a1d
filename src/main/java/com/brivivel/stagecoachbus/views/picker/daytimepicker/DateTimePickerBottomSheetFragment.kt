/*
 * Bottom sheet that lets the user pick a journey day, an hour and a five-minute slot with three
 * NumberPickers, and choose whether that time is for leaving or arriving; it hands the result to
 * the presenter as epoch milliseconds. onViewCreated wires the leave/arrive buttons, then
 * setDateTime captures the current time, configures the pickers and derives their starting values
 * from selectedTimeMillis. The date picker holds a day offset from local midnight, the hour picker
 * the hour of day and the minute picker an index of five-minute steps. computeSelectedMillis adds
 * these back onto midnight when Confirm is tapped. Changing the day or hour moves the lower bounds
 * of the later pickers so that slots earlier today than the rounded current time cannot be chosen.
 */
package com.brivivel.stagecoachbus.views.picker.daytimepicker

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentDateTimePickerBottomSheetDialogBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterBottomSheetFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DateTimePickerBottomSheetFragment : BasePresenterBottomSheetFragment<DateTimePickerPresenter, DateTimePickerView, EmptyViewState>(R.layout.fragment_date_time_picker_bottom_sheet_dialog), DateTimePickerView {

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentDateTimePickerBottomSheetDialogBinding::bind)
    private val binding by bindingDelegate

    /**
     * -1 means no time was supplied; setInitialTimeValues then treats it as midnight today.
     */
    private var selectedTimeMillis: Long = -1L
    private var targetTimeType: TargetTimeType = TargetTimeType.Leave

    /**
     * Both calendars are refreshed in setDateTime; the rounded one marks the earliest selectable
     * slot today, and the plain one fixes which day counts as today.
     */
    private val roundedNowCalendar = Calendar.getInstance()
    private val nowCalendar = Calendar.getInstance()

    companion object {
        fun newInstance(selectedTimeMillis: Long, targetTimeType: TargetTimeType) = DateTimePickerBottomSheetFragment().apply {
            this.selectedTimeMillis = selectedTimeMillis
            this.targetTimeType = targetTimeType
        }
    }

    private fun roundUpToFiveMinutes(time: Long): Long {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        // Whole minutes are kept and seconds dropped, then any remainder pushes the value to the
        // next multiple of five: 12:03:40 gives 12:05, while 12:05:40 stays 12:05.
        val roundedMinutes = (minutes / 5 * 5) + if (minutes % 5 > 0) 5 else 0
        return TimeUnit.MINUTES.toMillis(roundedMinutes)
    }

    private fun computeSelectedMillis(): Long {
        // Example: date 1, hour 9 and minute index 2 give midnight today plus one day, nine hours
        // and ten minutes.
        return (getStartOfToday() +
                TimeUnit.DAYS.toMillis(binding.datePicker.value.toLong()) +
                TimeUnit.HOURS.toMillis(binding.hourPicker.value.toLong()) +
                TimeUnit.MINUTES.toMillis(binding.minutePicker.value.toLong() * 5))
    }

    /**
     * Midnight in local time of the day held by nowCalendar, so the result follows the moment
     * setDateTime last ran rather than the moment of this call.
     */
    private fun getStartOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = nowCalendar[Calendar.YEAR]
        cal[Calendar.MONTH] = nowCalendar[Calendar.MONTH]
        cal[Calendar.DAY_OF_MONTH] = nowCalendar[Calendar.DAY_OF_MONTH]
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    private fun onConfirmClicked(view: View) {
        val selectedMillis = computeSelectedMillis()
        // targetTimeType holds whatever the leave/arrive buttons last set.
        presenter.saveTravelTime(selectedMillis, targetTimeType)
        dismiss()
    }

    private fun configurePicker(picker: NumberPicker) {
        // Disable the picker's children while keeping the picker itself enabled
        picker.let {
            ViewUtils.setViewAndChildrenEnabled(it, false)
            it.isEnabled = true
            ViewUtils.fixNumberPicker(picker)
        }
    }

    private fun formatDayLabel(value: Int): String {
        return if (value == 0) {
            getString(R.string.today)
        } else {
            // The label counts days from the current moment rather than from midnight, then
            // formats the date with the UK date format.
            val dateMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(value.toLong())
            val day = DateUtils.createUkDateFormat("EEE d MMM").format(Date(dateMillis))
            day
        }
    }

    private fun setDateTime() {
        roundedNowCalendar.time = Date(roundUpToFiveMinutes(System.currentTimeMillis()))
        nowCalendar.time = Date(System.currentTimeMillis())
        configurePicker(binding.datePicker)
        configurePicker(binding.hourPicker)
        configurePicker(binding.minutePicker)

        // Set up the date picker (days from today)
        binding.datePicker.let {
            // Comparing day of week detects whether rounding crossed midnight; for example 23:58
            // rounds to 00:00 of the next day, so offset 0 is excluded.
            if (roundedNowCalendar[Calendar.DAY_OF_WEEK] == nowCalendar[Calendar.DAY_OF_WEEK]) {
                it.minValue = 0
            } else {
                it.minValue = 1 // rounding up passed midnight, so today is no longer selectable
            }
            // 1000 is only a starting ceiling; showSelectedTime overwrites maxValue whenever it is
            // called.
            it.maxValue = 1000

            // The hour bound is updated before the minute bound because the minute check compares
            // against the hour picker's new minValue.
            it.setOnValueChangedListener { _, _, _ ->
                updateHourMinValue()
                updateMinuteMinValue()
            }
            it.setFormatter { value: Int ->
                formatDayLabel(value)
            }
            presenter.getDataPickerSettingsFromDynamicSettings()
        }

        // Set up the hour picker (hour of day)
        binding.hourPicker.let {
            it.maxValue = 23
            it.minValue = 0
            it.setOnValueChangedListener { _, _, _ -> updateMinuteMinValue() }
            it.setFormatter { value: Int ->
                formatHourLabel(value)
            }
        }

        // It sets up the picker to choose minutes e.g. "05" = 5, "50" = 50
        binding.minutePicker.let {
            it.maxValue = 11 // we have 12 items (0,5,...,55) = 11
            it.minValue = 0
            it.setFormatter { value: Int ->
                formatMinuteLabel(value)
            }
        }

        setInitialTimeValues()
    }

    private fun setDepartureArrivalSelecting() {
        binding.departureButton.isActivated = targetTimeType == TargetTimeType.Leave
        binding.arrivalButton.isActivated = targetTimeType == TargetTimeType.Arrive
        // The two buttons act as an exclusive pair; only targetTimeType is read later, at confirm
        // time.
        binding.departureButton.setOnClickListener {
            binding.departureButton.isActivated = true
            binding.arrivalButton.isActivated = false
            targetTimeType = TargetTimeType.Leave
        }
        binding.arrivalButton.setOnClickListener {
            binding.arrivalButton.isActivated = true
            binding.departureButton.isActivated = false
            targetTimeType = TargetTimeType.Arrive
        }
    }

    private fun setInitialTimeValues() {
        val startOfToday = getStartOfToday()
        if (selectedTimeMillis == -1L) {
            // Without a supplied time the pickers start at day 0, 00:00.
            selectedTimeMillis = startOfToday
        }
        var selectedTimeRounded = roundUpToFiveMinutes(selectedTimeMillis) - startOfToday
        // A time before today would give a negative offset; clamping puts the pickers on today at
        // 00:00.
        if (selectedTimeRounded < 0) selectedTimeRounded = 0
        // Example: a time one day, 9 h 07 min after midnight rounds to 9:10, giving days 1, hours
        // 9 and minute index 2.
        val days = TimeUnit.MILLISECONDS.toDays(selectedTimeRounded).toInt()
        val minsMinusDays = selectedTimeRounded - TimeUnit.DAYS.toMillis(days.toLong())
        val hours = TimeUnit.MILLISECONDS.toHours(minsMinusDays).toInt()
        val minsMinusHours = minsMinusDays - TimeUnit.HOURS.toMillis(hours.toLong())
        val minsMinutes = (TimeUnit.MILLISECONDS.toMinutes(minsMinusHours) / 5).toInt()
        binding.datePicker.value = days // 0 = today, 1 = tomorrow
        binding.hourPicker.value = hours // 0 - 23
        binding.minutePicker.value = minsMinutes // 0 - 11
    }

    private fun formatHourLabel(value: Int): String {
        return "%02d".format(value)
    }

    private fun formatMinuteLabel(value: Int): String {
        return "%02d".format(value * 5)
    }

    private fun updateHourMinValue() {
        if (binding.datePicker.value == 0) {
            // On today the hour cannot go below that of the rounded current time, for example 14
            // when 14:32 rounds to 14:35.
            binding.hourPicker.minValue = roundedNowCalendar[Calendar.HOUR_OF_DAY]
        } else {
            binding.hourPicker.minValue = 0
        }
    }

    private fun updateMinuteMinValue() {
        if (binding.datePicker.value == 0 && binding.hourPicker.value == binding.hourPicker.minValue) {
            // The minute is limited only on today's earliest allowed hour: a rounded time of 14:35
            // gives index 7, so 14:35 is the first slot.
            binding.minutePicker.minValue = roundedNowCalendar[Calendar.MINUTE] / 5
        } else {
            binding.minutePicker.minValue = 0
        }
    }

    override fun showSelectedTime(millisUntilMidnight: Int) {
        binding.datePicker.maxValue = millisUntilMidnight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDepartureArrivalSelecting()

        setDateTime()

        binding.confirmButton.setOnClickListener(::onConfirmClicked)
    }

    override fun getPresenterFactory(): PresenterFactory<DateTimePickerPresenter> = DateTimePickerPresenterFactory(SCApplication.instance)

    override fun onPresenterReady(presenter: DateTimePickerPresenter) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as SCApplication)
                .createFragmentComponents(
                        (requireActivity() as SCActivity).activityComponents(),
                        this
                )
                .inject(this)
        // Dependencies are injected into this fragment before the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
