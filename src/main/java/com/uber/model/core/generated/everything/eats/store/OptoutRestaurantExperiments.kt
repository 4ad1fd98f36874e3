package com.uber.model.core.generated.everything.eats.store

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class OptoutRestaurantExperiments {
    companion object {
        @JvmStatic
        fun stub(): OptoutRestaurantExperiments = OptoutRestaurantExperiments()
    }
}
