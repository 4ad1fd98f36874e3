package com.uber.model.core.generated.ue.types.eater_client_views

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TooltipPayload {
    companion object {
        @JvmStatic
        fun stub(): TooltipPayload = TooltipPayload()
    }
}
