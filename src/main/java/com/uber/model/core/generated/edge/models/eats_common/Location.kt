package com.uber.model.core.generated.edge.models.eats_common

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Location {
    companion object {
        @JvmStatic
        fun stub(): Location = Location()
    }
}
