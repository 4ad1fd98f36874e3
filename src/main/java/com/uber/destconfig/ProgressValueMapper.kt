package com.uber.destconfig

import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent

// Reads the current progress of the view that emitted the event.
internal object ProgressValueMapper : (SeekBarChangeEvent) -> Int {

    /**
     * Returns the view's progress as it is when mapped, without clamping.
     */
    override fun invoke(input: SeekBarChangeEvent): Int {
        return input.view.progress
    }
}
