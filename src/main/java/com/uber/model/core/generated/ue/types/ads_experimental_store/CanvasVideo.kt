package com.uber.model.core.generated.ue.types.ads_experimental_store

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class CanvasVideo {
    companion object {
        @JvmStatic
        fun stub(): CanvasVideo = CanvasVideo()
    }
}
