package com.uber.model.core.generated.rtapi.services.hcv

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class WalkingInfo {
    companion object {
        @JvmStatic
        fun stub(): WalkingInfo = WalkingInfo()
    }
}
