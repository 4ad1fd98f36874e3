package com.uber.model.core.generated.rtapi.models.restaurant_rewards

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class StoreRewardTracker {
    companion object {
        @JvmStatic
        fun stub(): StoreRewardTracker = StoreRewardTracker()
    }
}
