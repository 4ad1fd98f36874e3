package com.uber.model.core.generated.freight.ufc.presentation

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TruckPostSourceLocationFilter {
    companion object {
        @JvmStatic
        fun stub(): TruckPostSourceLocationFilter = TruckPostSourceLocationFilter()
    }
}
