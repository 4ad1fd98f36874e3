package com.uber.model.core.generated.u4b.lumberghv2

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class MarketplaceComponent {
    companion object {
        @JvmStatic
        fun stub(): MarketplaceComponent = MarketplaceComponent()
    }
}
