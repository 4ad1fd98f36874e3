/*
 * Holds a title, subtitle, background URL and background colour, all nullable strings that default
 * to null. Nothing here checks that the URL or the colour string is well formed. Builder and
 * toBuilder() convert both ways, so payload.toBuilder().subtitle(null).build() yields a copy with
 * the subtitle cleared and the other three fields kept.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RestaurantRewardsMultiplierPayload_GsonTypeAdapter::class)
data class RestaurantRewardsMultiplierPayload(
  @get:JvmName("title")
  val title: String? = null,
  @get:JvmName("subtitle")
  val subtitle: String? = null,
  @get:JvmName("backgroundURL")
  val backgroundURL: String? = null,
  @get:JvmName("backgroundColor")
  val backgroundColor: String? = null
) {

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var backgroundURL: String? = null,
        private var backgroundColor: String? = null
    ) {

        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun backgroundURL(backgroundURL: String?) = apply { this.backgroundURL = backgroundURL }
        fun backgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

        /**
         * Fields never set on the builder stay null, so builder().build() equals stub() under
         * data-class equality.
         */
        fun build(): RestaurantRewardsMultiplierPayload {
            return RestaurantRewardsMultiplierPayload(
                title = this.title,
                subtitle = this.subtitle,
                backgroundURL = this.backgroundURL,
                backgroundColor = this.backgroundColor
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            title = this.title,
            subtitle = this.subtitle,
            backgroundURL = this.backgroundURL,
            backgroundColor = this.backgroundColor
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): RestaurantRewardsMultiplierPayload = RestaurantRewardsMultiplierPayload()
    }
}
