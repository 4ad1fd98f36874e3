package com.uber.model.core.generated.presentation.models.status

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Vehicle {
    companion object {
        @JvmStatic
        fun stub(): Vehicle = Vehicle()
    }
}
