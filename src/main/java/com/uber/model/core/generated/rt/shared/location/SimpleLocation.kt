package com.uber.model.core.generated.rt.shared.location

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class SimpleLocation {
    companion object {
        @JvmStatic
        fun stub(): SimpleLocation = SimpleLocation()
    }
}
