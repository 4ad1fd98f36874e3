package com.uber.model.core.generated.rtapi.models.order_feed

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class RestaurantPayload {
    open class Builder {
        open fun build(): RestaurantPayload = RestaurantPayload()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RestaurantPayload = RestaurantPayload()
    }
}
