package com.uber.model.core.generated.edge.models.time_window_picker

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TimeWindowPickerViewModel {
    companion object {
        @JvmStatic
        fun stub(): TimeWindowPickerViewModel = TimeWindowPickerViewModel()
    }
}
