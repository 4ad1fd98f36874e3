package com.uber.model.core.generated.rtapi.services.scheduledrides

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class DateTimeWithTimezone {
    open class Builder {
        open fun build(): DateTimeWithTimezone = DateTimeWithTimezone()
    }

    open fun toBuilder(): Builder = Builder()

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DateTimeWithTimezone = DateTimeWithTimezone()
    }
}
