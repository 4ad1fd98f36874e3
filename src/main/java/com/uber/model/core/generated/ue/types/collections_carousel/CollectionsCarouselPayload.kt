package com.uber.model.core.generated.ue.types.collections_carousel

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class CollectionsCarouselPayload {
    companion object {
        @JvmStatic
        fun stub(): CollectionsCarouselPayload = CollectionsCarouselPayload()
    }
}
