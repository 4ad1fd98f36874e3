/*
 * Keeps a NumberPicker's range matched to its label array, and on each value change reported by
 * the picker's change listener it updates the parent container's content description. When
 * UTalkBack is enabled it interrupts through its accessibility manager and announces the new
 * label, then forwards the change to every registered DateTimeUpdateListener. Both format strings
 * are applied with String.format to the current label.
 */
package com.zalrilix.ui.core.rmxtimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.NumberPicker
import com.zalrilix.ui.core.talkback.UTalkBack

class BaseTimePicker(context: Context, attributeSet: AttributeSet) : NumberPicker(context, attributeSet) {

    private var talkBack: UTalkBack? = null
    val listeners: ArrayList<DateTimeUpdateListener> = ArrayList()
    private var descriptionFormat = ""
    private var selectedFormat = ""

    init {
        setOnValueChangedListener { picker, oldVal, newVal ->
            updateContentDescription()
            getTalkBack(context).apply {
                if (isEnabled()) {
                    accessibilityManager().interrupt()
                    announce(selectedFormat.format(displayedValues[value]))
                }
            }
            listeners.forEach { dateTimeUpdateListener -> dateTimeUpdateListener.onValueChanged(picker, oldVal, newVal) }
        }
    }

    fun getTalkBack(context: Context): UTalkBack {
        if (talkBack == null) {
            talkBack = UTalkBack(context)
        }
        return talkBack!!
    }

    fun setDescriptionFormat(value: String) {
        descriptionFormat = value
        updateContentDescription()
    }

    fun setSelectedFormat(format: String) {
        selectedFormat = format
    }

    override fun setDisplayedValues(strings: Array<out String>?) {
        super.setDisplayedValues(strings)
        // Keeps indices aligned with labels: four labels give the range 0..3, and null gives 0..0.
        // Value is reset to 0, so callers set their selection afterwards.
        maxValue = if (strings != null) strings.size - 1 else 0
        value = 0
        minValue = 0
    }

    /**
     * Assumes the picker sits directly inside a ViewGroup, since the description is set on that
     * container rather than on the wheel.
     */
    private fun updateContentDescription() {
        (parent as ViewGroup).contentDescription = descriptionFormat.format(displayedValues[value])
    }

    fun addListener(dateTimeUpdateListener: DateTimeUpdateListener) {
        listeners.add(dateTimeUpdateListener)
    }

    interface DateTimeUpdateListener {
        fun onValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int)
    }
}
