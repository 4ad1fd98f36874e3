/*
 * Bundles seven optional strings for a restaurant call into an immutable value: title texts, icon
 * URLs, phone number, bottom-sheet key and button text. A mutable Builder gathers them through
 * setters that each return the same Builder, so calls can be chained, and build makes a new
 * instance. toBuilder goes the other way, copying every field into a fresh Builder so a changed
 * copy can be made without touching the original.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RestaurantCallPayload_GsonTypeAdapter::class)
data class RestaurantCallPayload(
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @get:JvmName("iconUrl")
    val iconUrl: String? = null,
    @get:JvmName("phoneNumber")
    val phoneNumber: String? = null,
    @get:JvmName("bottomSheetKey")
    val bottomSheetKey: String? = null,
    @get:JvmName("secondaryIconUrl")
    val secondaryIconUrl: String? = null,
    @get:JvmName("callButtonText")
    val callButtonText: String? = null
) {
    /**
     * Builder for [RestaurantCallPayload].
     */
    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var iconUrl: String? = null,
        private var phoneNumber: String? = null,
        private var bottomSheetKey: String? = null,
        private var secondaryIconUrl: String? = null,
        private var callButtonText: String? = null
    ) {
        open fun title(title: String?) = apply { this.title = title }
        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        open fun iconUrl(iconUrl: String?) = apply { this.iconUrl = iconUrl }
        open fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        open fun bottomSheetKey(bottomSheetKey: String?) = apply { this.bottomSheetKey = bottomSheetKey }
        open fun secondaryIconUrl(secondaryIconUrl: String?) = apply { this.secondaryIconUrl = secondaryIconUrl }
        open fun callButtonText(callButtonText: String?) = apply { this.callButtonText = callButtonText }
        /**
         * All seven arguments are String? and are passed by position. Adding or reordering a
         * constructor field must be mirrored here and in toBuilder, or values shift silently.
         */
        open fun build(): RestaurantCallPayload = RestaurantCallPayload(title, subtitle, iconUrl, phoneNumber, bottomSheetKey, secondaryIconUrl, callButtonText)
    }

    fun toBuilder(): Builder = Builder(title, subtitle, iconUrl, phoneNumber, bottomSheetKey, secondaryIconUrl, callButtonText)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Each field is filled by its own RandomUtil.nullableRandomString call.
        // builderWithDefaults starts from this result.
        @JvmStatic
        fun stub() = RestaurantCallPayload(
            title = RandomUtil.nullableRandomString(),
            subtitle = RandomUtil.nullableRandomString(),
            iconUrl = RandomUtil.nullableRandomString(),
            phoneNumber = RandomUtil.nullableRandomString(),
            bottomSheetKey = RandomUtil.nullableRandomString(),
            secondaryIconUrl = RandomUtil.nullableRandomString(),
            callButtonText = RandomUtil.nullableRandomString()
        )
    }
}
