package com.uber.model.core.generated.ms.search.generated

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Geolocation {
    open class Builder {
        open fun build(): Geolocation = Geolocation()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Geolocation = Geolocation()
    }
}
