/*
 * Describes one dining mode choice: a DiningModeType, a title, a Badge shown as the subtitle, and
 * an icon URL string, all optional and null by default. Builder mirrors the four fields so they
 * can be set one at a time, and build turns them into an immutable DiningModeOption. toBuilder
 * copies an existing option back into a Builder for editing. The companion supplies an empty
 * Builder, a stub whose fields are all filled through RandomUtil, and a Builder seeded from that
 * stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.generated.edge.models.eats_common.DiningModeType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DiningModeOption_GsonTypeAdapter::class)
data class DiningModeOption(
    @get:JvmName("type") open val type: DiningModeType? = null,
    @get:JvmName("title") open val title: String? = null,
    @get:JvmName("subtitle") open val subtitle: Badge? = null,
    @get:JvmName("iconURL") open val iconURL: String? = null
) {

    open class Builder(
        private var type: DiningModeType? = null,
        private var title: String? = null,
        private var subtitle: Badge? = null,
        private var iconURL: String? = null
    ) {

        open fun type(type: DiningModeType?): Builder {
            this.type = type
            return this
        }

        open fun title(title: String?): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: Badge?): Builder {
            this.subtitle = subtitle
            return this
        }

        open fun iconURL(iconURL: String?): Builder {
            this.iconURL = iconURL
            return this
        }

        /**
         * The fields are passed by position, so their order must match the constructor: type,
         * title, subtitle, iconURL. Swapping title and iconURL would still compile, since both are
         * String?.
         */
        open fun build(): DiningModeOption {
            return DiningModeOption(
                type,
                title,
                subtitle,
                iconURL
            )
        }
    }

    open fun toBuilder(): Builder {
        // Uses the same positional order as build, so a toBuilder followed by build gives an equal
        // DiningModeOption.
        return Builder(
            type,
            title,
            subtitle,
            iconURL
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DiningModeOption {
            return DiningModeOption(
                type = RandomUtil.nullableRandomMemberOf(DiningModeType::class.java),
                title = RandomUtil.nullableRandomString(),
                subtitle = RandomUtil.nullableOf { Badge.stub() },
                iconURL = RandomUtil.nullableRandomString()
            )
        }
    }
}
