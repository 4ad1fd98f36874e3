/*
 * Combines four BaseTimePicker wheels (day, 12-hour hour, minute, AM/PM) into one LocalDateTime
 * selection and publishes it through a relay. Callers set the day range, the minute interval and
 * the initial time, then call initPickers. initPickers builds the labels, positions each wheel
 * from the initial time and subscribes this view to each wheel. Each wheel change then goes
 * through onValueChanged, which may flip AM/PM before clearState rebuilds the time from all four
 * wheel positions and pushes it to timeRelay.
 */
package com.zalrilix.ui.core.rmxtimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.zalrilix.ui.core.UFrameLayout
import featureflags.FeatureFlags
import initializer.ContextInitializer
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDateTime.now
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField.CLOCK_HOUR_OF_AMPM
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.HOURS
import org.threeten.bp.temporal.ChronoUnit.MINUTES
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.presidio.freight.R
import java.util.Locale
import kotlin.math.abs

class DateTimePicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr, defStyleRes), BaseTimePicker.DateTimeUpdateListener {

    private val timeRelay: Relay<LocalDateTime> = BehaviorRelay.create()
    private val amTimePickerContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.am_time_picker)!!
    }
    private val datePickerContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.date_picker)!!
    }
    private val hourPickerContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.hour_picker)!!
    }
    private val minutePickerContainer: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.minute_picker)!!
    }
    /**
     * Each container holds a picker with the same id, so the lookup is scoped to its container to
     * reach the right wheel.
     */
    private val dateWheel by lazy { datePickerContainer.findViewById<BaseTimePicker>(R.id.date_time_picker)!! }
    private val hourWheel by lazy { hourPickerContainer.findViewById<BaseTimePicker>(R.id.date_time_picker)!! }
    private val minuteWheel by lazy { minutePickerContainer.findViewById<BaseTimePicker>(R.id.date_time_picker)!! }
    private val amPmWheel by lazy { amTimePickerContainer.findViewById<BaseTimePicker>(R.id.date_time_picker)!! }
    private val amPmLabels = arrayOf("AM", "PM")
    private var dateLabels = arrayOf<String>()
    private var hourLabels = hourRange.map { it.toString() }.toTypedArray()
    private var minuteValues = arrayOf<Int>()
    private var minuteLabels = arrayOf<String>()

    /**
     * Day offsets from today that bound the date wheel; for example, 0 and 6 give seven days
     * starting today.
     */
    private var maxValue = 0
    private var minValue = 0

    private var minuteInterval = 0

    private var selectedDayOffset = 0
    private var selectedTime: LocalDateTime

    init {
        ContextInitializer.init(context)
        val view = LayoutInflater.from(context).inflate(R.layout.time_picker_item_view_layout, null)
        selectedTime = now()
        addView(view, FrameLayout.LayoutParams(-1, -2))
    }

    fun setMinuteInterval(minuteInterval: Int) {
        this.minuteInterval = minuteInterval
    }

    fun setSelectedTime(time: LocalDateTime) {
        this.selectedTime = time
    }

    fun initPickers() {
        // minuteInterval must be positive here and in the minute wheel below, because it is used
        // as modulus and divisor; 15 gives 0, 15, 30, 45.
        minuteValues = minuteRange.filter { it % minuteInterval == 0 }.toTypedArray()

        // Rounds the initial minute up to the next allowed value; at 10:50 with interval 15 no
        // value fits, so the time becomes 11:00.
        selectedTime = minuteValues.firstOrNull { it >= selectedTime.minute }?.let {
            selectedTime.withMinute(it)
        } ?: run {
            selectedTime.plusHours(1).truncatedTo(HOURS)
        }

        minuteLabels = minuteValues.map { "$it".padStart(2, '0') }.toTypedArray()

        // Labels are assigned before each value because setDisplayedValues resets the value to 0.
        // dateLabels come from setDateRange, which must run first.
        dateWheel.apply {
            displayedValues = dateLabels
            wrapSelectorWheel = false
            setSelectedFormat(context.getString(R.string.style_guide_date_time_picker_item_selected))
            setDescriptionFormat(context.getString(R.string.style_guide_time_picker_date_wheel))
            // With the flag on, the offset counts days from the first listed day (today plus
            // minValue) and is at least 0, so minValue 1 and a date three days ahead give index 2.
            // With it off, the offset is the absolute day distance from now. this@DateTimePicker
            // is needed because minValue inside apply is the wheel's own.
            selectedDayOffset = if(retryClicks()) {
                DAYS.between(now().toLocalDate().plusDays(this@DateTimePicker.minValue.toLong()), selectedTime.toLocalDate()).coerceAtLeast(0)
            } else {
                abs(DAYS.between(now(), selectedTime))
            }.toInt()
            value = selectedDayOffset
        }
        hourWheel.apply {
            displayedValues = hourLabels
            wrapSelectorWheel = true
            setSelectedFormat(context.getString(R.string.style_guide_time_picker_hour_selected))
            setDescriptionFormat(context.getString(R.string.style_guide_time_picker_hour_wheel))
            // Hour labels run 1..12, so 3 PM (clock hour 3) lands on index 2.
            value = selectedTime.get(CLOCK_HOUR_OF_AMPM) - 1
        }
        minuteWheel.apply {
            displayedValues = minuteLabels
            wrapSelectorWheel = true
            setSelectedFormat(context.getString(R.string.style_guide_date_time_picker_minute_selected))
            setDescriptionFormat(context.getString(R.string.style_guide_time_picker_minute_wheel))
            // With interval 15, minute 30 maps to index 2.
            value = selectedTime.minute / minuteInterval
        }
        amPmWheel.apply {
            displayedValues = amPmLabels
            wrapSelectorWheel = false
            setSelectedFormat(context.getString(R.string.style_guide_date_time_picker_am_pm_selected))
            setDescriptionFormat(context.getString(R.string.style_guide_time_picker_am_pm_wheel))
            value = if (selectedTime.hour < 12) 0 else 1
        }

        registerWheel(dateWheel)

        registerWheel(hourWheel)

        registerWheel(minuteWheel)

        registerWheel(amPmWheel)

        // Setting value in code does not fire the NumberPicker change listener, so the initial
        // time is computed and published here.
        clearState()
    }

    /**
     * Clearing first keeps repeated initPickers calls from adding this view more than once.
     */
    private fun registerWheel(picker: BaseTimePicker) {
        picker.listeners.clear()
        picker.addListener(this)
    }

    /**
     * A null bound keeps its previous value. Labels cover the inclusive range, so min 0 and max 2
     * give three labels.
     */
    fun setDateRange(min: Int? = null, max: Int? = null) {
        min?.let { mi ->
            minValue = mi
        }
        max?.let { ma ->
            maxValue = ma
        }

        val labels = mutableListOf<String>()
        val todayDate = LocalDate.parse("${now()}", DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString()
        (minValue..maxValue).forEach { i ->
            val date = now().plusDays(i.toLong())
            val newDate = LocalDate.parse("$date", DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString()
            // The current date reads "Today". Other days use three-letter day and month names, so
            // a Monday, January 5 becomes "Mon Jan 5".
            when (newDate) {
                todayDate -> labels.add("Today")
                else -> labels.add("${capitalize("${date.dayOfWeek}").substring(0, 3)} ${capitalize("${date.month}").substring(0, 3)} ${date.dayOfMonth}")
            }
        }
        dateLabels = labels.toTypedArray()
    }

    override fun onValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // The AM/PM flip must come before clearState so that the published time uses the updated
        // half of the day.
        handleAmPmWrap(picker, oldVal, newVal)
        clearState()
    }

    private fun clearState() {
        val time = LocalTime.of(closeClicks(), minuteValues[minuteWheel.value])
        // The day is minValue plus the date wheel index, counted from today, so minValue 1 and
        // index 2 give three days ahead. Seconds are dropped, and the hour and minute replace the
        // current ones.
        selectedTime = now().truncatedTo(MINUTES).plusDays((minValue + dateWheel.value).toLong()).withHour(time.hour).withMinute(time.minute)
        timeRelay.accept(selectedTime)
    }

    // Converts the 12-hour wheel selection into an hour of the day (0-23).
    private fun closeClicks(): Int {
        // Reads the label rather than the index. Index 11 is "12", which maps to 0 for AM and 12
        // for PM, while "3" with PM gives 15.
        val hour = hourLabels[hourWheel.value].toInt()
        val amPmCode = if (amPmWheel.value == 0) 0 else 12

        if (hour == 12) return amPmCode
        return hour + amPmCode
    }

    /**
     * hide() stops callers from pushing into the relay, and distinctUntilChanged drops repeats
     * such as a rebuild that yields the same time.
     */
    fun getTimeStream(): Observable<LocalDateTime> = timeRelay.hide().distinctUntilChanged()

    // Flips AM/PM when the hour wheel moves between 11 and 12.
    private fun handleAmPmWrap(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Indices 10 and 11 hold the labels "11" and "12". Moving from index 11 to 0 ("12" to "1")
        // on the wrapping wheel does not flip the half.
        if (picker === hourWheel && ((oldVal == 10 && newVal == 11) || (oldVal == 11 && newVal == 10))) {
            amPmWheel.value = if (amPmWheel.value == 0) {
                1
            } else {
                0
            }
        }
    }

    private fun retryClicks(): Boolean = FeatureFlags.isEnabled(context, "base_rmx_date_time_picker_selected_date_fix")

    /**
     * For example, "MONDAY" becomes "Monday", which setDateRange cuts to "Mon".
     */
    private fun capitalize(toCapitalize: String): String = toCapitalize.lowercase(Locale.getDefault()).replaceFirstChar { char -> char.titlecase(Locale.getDefault()) }

    companion object {
        private val hourRange = 1..12
        private val minuteRange = 0..59
    }
}
