/*
 * Wraps a DateTimePicker inflated from its own layout and exposes three calls: configure its date
 * range and minute step, set the selected time, and observe the times the picker emits. Both
 * setters rebuild the picker with initPickers after changing it.
 */
package com.uber.freightui.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.rmxtimepicker.DateTimePicker
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime
import com.zalrilix.presidio.freight.R

/**
 * View implementation for the date time picker
 */
open class DateTimePickerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defUStyle: Int = 0
) : UFrameLayout(context, attrs, defStyle, defUStyle) {

  private val picker by lazy { findViewById<DateTimePicker>(R.id.date_time_picker)!! }

  private var selectedDateTime = LocalDateTime.now()

  init {
    // Inflated without a parent, so the layout's root params are dropped. These explicit params
    // make it fill the width and wrap its height.
    addView(
      LayoutInflater.from(context).inflate(R.layout.date_time_picker_view, null),
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
  }

  open fun setRange(dateRangeStart: Int?, dateRangeEnd: Int?, minuteInterval: Int?) {
    // Missing values fall back to a 15-minute interval and a date range of -5 to 1. initPickers
    // runs last so the picker applies both settings.
    picker.setMinuteInterval(minuteInterval ?: 15)
    picker.setDateRange(dateRangeStart ?: -5, dateRangeEnd ?: 1)
    picker.initPickers()
  }

  fun setDateTime(localDateTime: LocalDateTime) {
    picker.setSelectedTime(localDateTime)
    picker.initPickers()
  }

  fun observeDateTime(): Observable<LocalDateTime> {
    // Emissions come straight from the picker, with no filtering or starting value added here.
    return picker.getTimeStream()
  }

  companion object
}
