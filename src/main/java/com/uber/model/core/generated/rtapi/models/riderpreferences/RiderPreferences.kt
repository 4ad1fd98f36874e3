package com.uber.model.core.generated.rtapi.models.riderpreferences

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class RiderPreferences {
    open fun toBuilder(): Builder = Builder()

    open class Builder {
        open fun build(): RiderPreferences = RiderPreferences()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RiderPreferences = RiderPreferences()
    }
}
