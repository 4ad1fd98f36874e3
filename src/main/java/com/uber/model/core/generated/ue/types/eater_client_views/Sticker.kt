/*
 * Pairs an optional platform icon with an optional title in an immutable data class. It follows
 * the same pattern of Builder, toBuilder() and companion factories: builder() starts empty,
 * builderWithDefaults() copies a stub(), and build() creates a new Sticker from the builder's
 * current values.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Sticker_GsonTypeAdapter::class)
data class Sticker(
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("title") val title: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            icon,
            title
        )
    }

    class Builder(
        private var icon: PlatformIcon? = null,
        private var title: String? = null
    ) {
        fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        fun title(title: String?) = apply { this.title = title }
        fun build(): Sticker = Sticker(
            icon,
            title
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * icon comes from passing PlatformIcon's class object to nullableRandomMemberOf, and title
         * comes from nullableRandomString.
         */
        @JvmStatic
        fun stub() = Sticker(
            icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            title = RandomUtil.nullableRandomString()
        )
    }
}
