package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class UpdateCartInfoMessageDetails {
    companion object {
        @JvmStatic
        fun stub(): UpdateCartInfoMessageDetails = UpdateCartInfoMessageDetails()
    }
}
