/*
 * Immutable value holding the title, two icons and a parent chain UUID for a store location
 * switcher call to action, serialized through the Gson adapter named in its annotation. All four
 * fields are nullable and default to null, so an instance with no fields set is valid. toBuilder
 * copies the current values into a mutable Builder whose setters chain, and build returns a new
 * instance without touching the original. The companion offers an empty builder, a stub filled
 * from RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoreLocationSwitcherCta_GsonTypeAdapter::class)
data class StoreLocationSwitcherCta(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("leadingIcon") val leadingIcon: PlatformIcon? = null,
    @get:JvmName("trailingIcon") val trailingIcon: PlatformIcon? = null,
    @get:JvmName("parentChainUuid") val parentChainUuid: UUID? = null
) {
    /**
     * Copies every field into a new Builder, so edits made through it yield a separate instance
     * and never change this one.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title = title,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            parentChainUuid = parentChainUuid
        )
    }

    /**
     * The constructor is internal, so code outside this module gets a Builder only through
     * builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor(
        private var title: RichText? = null,
        private var leadingIcon: PlatformIcon? = null,
        private var trailingIcon: PlatformIcon? = null,
        private var parentChainUuid: UUID? = null
    ) {
        /**
         * Passing null clears the field; apply returns this builder so calls can chain.
         */
        fun title(title: RichText?) = apply {
            this.title = title
        }

        fun leadingIcon(leadingIcon: PlatformIcon?) = apply {
            this.leadingIcon = leadingIcon
        }

        fun trailingIcon(trailingIcon: PlatformIcon?) = apply {
            this.trailingIcon = trailingIcon
        }

        fun parentChainUuid(parentChainUuid: UUID?) = apply {
            this.parentChainUuid = parentChainUuid
        }

        /**
         * Can be called repeatedly; each call makes a new instance from the current values, and
         * later setter calls don't affect instances already built.
         */
        open fun build(): StoreLocationSwitcherCta {
            return StoreLocationSwitcherCta(
                title = title,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                parentChainUuid = parentChainUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub() values, unlike builder(), whose fields all start as null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): StoreLocationSwitcherCta {
            // The title nests RichText.stub(), the icons are members of PlatformIcon, and the UUID
            // is wrapped through UUID::wrap, each passed through a nullable RandomUtil helper.
            return StoreLocationSwitcherCta(
                title = RandomUtil.nullableOf { RichText.stub() },
                leadingIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                trailingIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                parentChainUuid = RandomUtil.nullableRandomUuidTypedef(UUID::wrap)
            )
        }
    }
}
