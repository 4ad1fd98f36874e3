/*
 * Describes one selectable interaction through its DirectInteractionType, title, subtitle and
 * PlatformIcon, all nullable. The data class is immutable, so a change means calling toBuilder,
 * then the chained setters, then build, which together produce a new instance. builderWithDefaults
 * seeds the Builder from stub(), so fields left unset keep the stub's values rather than null.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InteractionOption_GsonTypeAdapter::class)
data class InteractionOption(
    @get:JvmName("interactionType")
    val interactionType: DirectInteractionType? = null,
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @get:JvmName("icon")
    val icon: PlatformIcon? = null,
) {

    /**
     * Builder fields are private vars in the same order as the data class constructor, and they
     * can only be read back by calling build.
     */
    class Builder(
        private var interactionType: DirectInteractionType? = null,
        private var title: String? = null,
        private var subtitle: String? = null,
        private var icon: PlatformIcon? = null,
    ) {

        fun interactionType(interactionType: DirectInteractionType?) =
            apply { this.interactionType = interactionType }
        fun title(title: String?) =
            apply { this.title = title }
        fun subtitle(subtitle: String?) =
            apply { this.subtitle = subtitle }
        fun icon(icon: PlatformIcon?) =
            apply { this.icon = icon }

        fun build() =
            InteractionOption(
                interactionType = interactionType,
                title = title,
                subtitle = subtitle,
                icon = icon,
            )

    }

    fun toBuilder() =
        Builder(
            interactionType = interactionType,
            title = title,
            subtitle = subtitle,
            icon = icon,
        )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // stub passes the Class objects of DirectInteractionType and PlatformIcon to
        // nullableRandomMemberOf and fills both texts from nullableRandomString. Each call builds
        // a new instance.
        @JvmStatic
        fun stub() =
            InteractionOption(
                interactionType = RandomUtil.nullableRandomMemberOf(DirectInteractionType::class.java),
                title = RandomUtil.nullableRandomString(),
                subtitle = RandomUtil.nullableRandomString(),
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            )

    }

}
