package com.uber.destconfig

import events.AppConverter

// Reads the current progress of the view that emitted the event.
internal object ProgressValueMapper : (AppConverter) -> Int {

    /**
     * Returns the view's progress as it is when mapped, without clamping.
     */
    override fun invoke(input: AppConverter): Int {
        return input.view().progress
    }
}
