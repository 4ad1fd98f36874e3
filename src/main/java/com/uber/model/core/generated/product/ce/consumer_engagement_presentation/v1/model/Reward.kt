package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Reward {
    companion object {
        @JvmStatic
        fun stub(): Reward = Reward()
    }
}
