package com.uber.model.core.generated.edge.services.rewards.models

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class DisplayMedia {
    companion object {
        @JvmStatic
        fun stub(): DisplayMedia = DisplayMedia()
    }
}
