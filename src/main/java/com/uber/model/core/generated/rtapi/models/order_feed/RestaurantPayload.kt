/*
 * Holds a restaurant's uuid, name, title and description, each nullable and null by default.
 * Builder collects values and build() makes the instance; toBuilder() goes the other way. For
 * example, payload.toBuilder().title("x").build() is a copy with only the title changed.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

@GsonSerializable(RestaurantPayload_GsonTypeAdapter::class)
data class RestaurantPayload(
  @get:JvmName("uuid")
  val uuid: UUID? = null,
  @get:JvmName("restaurantName")
  val restaurantName: String? = null,
  @get:JvmName("title")
  val title: String? = null,
  @get:JvmName("description")
  val description: String? = null
) {

    class Builder(
        private var uuid: UUID? = null,
        private var restaurantName: String? = null,
        private var title: String? = null,
        private var description: String? = null
    ) {

        /**
         * Each setter returns this Builder through apply, so calls chain, and passing null clears
         * a field.
         */
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        fun restaurantName(restaurantName: String?) = apply { this.restaurantName = restaurantName }
        fun title(title: String?) = apply { this.title = title }
        fun description(description: String?) = apply { this.description = description }

        fun build(): RestaurantPayload {
            return RestaurantPayload(
                uuid = this.uuid,
                restaurantName = this.restaurantName,
                title = this.title,
                description = this.description
            )
        }
    }

    /**
     * Copies the current values into a new Builder. Later setter calls change only the builder,
     * never this payload.
     */
    fun toBuilder(): Builder {
        return Builder(
            uuid = this.uuid,
            restaurantName = this.restaurantName,
            title = this.title,
            description = this.description
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): RestaurantPayload = RestaurantPayload()
    }
}
