package com.uber.model.core.generated.edge.models.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PlatformEdgeInsets_GsonTypeAdapter::class)
data class PlatformEdgeInsets(
    @get:JvmName("localized")
    val localized: PlatformLocalizedEdgeInsets? = null,
    @get:JvmName("nonlocalized")
    val nonlocalized: PlatformNonLocalizedEdgeInsets? = null,
    @get:JvmName("type")
    val type: PlatformEdgeInsetsUnionType = PlatformEdgeInsetsUnionType.UNKNOWN 
) {

    /**
     * These checks read only type. They do not look at which of localized or nonlocalized is set.
     */
    val isUnknown: Boolean get() = type == PlatformEdgeInsetsUnionType.UNKNOWN
    
    val isLocalized: Boolean get() = type == PlatformEdgeInsetsUnionType.LOCALIZED

    val isNonlocalized: Boolean get() = type == PlatformEdgeInsetsUnionType.NONLOCALIZED

    internal fun toBuilder() = Builder(localized, nonlocalized, type)

    class Builder(
        private var localized: PlatformLocalizedEdgeInsets? = null,
        private var nonlocalized: PlatformNonLocalizedEdgeInsets? = null,
        private var type: PlatformEdgeInsetsUnionType? = PlatformEdgeInsetsUnionType.UNKNOWN
    ) {
        fun localized(localized: PlatformLocalizedEdgeInsets?) = apply { this.localized = localized }
        fun nonlocalized(nonlocalized: PlatformNonLocalizedEdgeInsets?) = apply { this.nonlocalized = nonlocalized }
        fun type(type: PlatformEdgeInsetsUnionType) = apply { this.type = type }
        fun build(): PlatformEdgeInsets {
            // The type setter takes a non-null value, so this only throws when the Builder
            // constructor is given a null type.
            val type = type ?: throw NullPointerException("type is null!")
            return PlatformEdgeInsets(        
                localized = localized,
                nonlocalized = nonlocalized,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createLocalized(insets: PlatformLocalizedEdgeInsets?): PlatformEdgeInsets {
            // Insets may be null here, which gives a LOCALIZED value with no localized member.
            return PlatformEdgeInsets(
                localized = insets,
                type = PlatformEdgeInsetsUnionType.LOCALIZED
            )
        }

        @JvmStatic
        fun createNonlocalized(insets: PlatformNonLocalizedEdgeInsets?): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                nonlocalized = insets,
                type = PlatformEdgeInsetsUnionType.NONLOCALIZED
            )
        }

        @JvmStatic
        fun createUnknown(): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                type = PlatformEdgeInsetsUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): PlatformEdgeInsets {
            // Each member and the type are drawn independently, so a stub's type need not match
            // the member that is set.
            return PlatformEdgeInsets(
                localized = RandomUtil.nullableOf { PlatformLocalizedEdgeInsets.stub() },
                nonlocalized = RandomUtil.nullableOf { PlatformNonLocalizedEdgeInsets.stub() },
                    type = RandomUtil.randomMemberOf(PlatformEdgeInsetsUnionType::class.java)
                )
        }
    }

    /**
     * This string is built once on first use and then reused. It prints localized whenever that is
     * non-null, whatever the type. Otherwise it prints nonlocalized, which may be null.
     */
    internal val _toString: String by lazy {
        "PlatformEdgeInsets(type=$type, ${if (localized != null) "localized=$localized" else "nonlocalized=$nonlocalized"})"
    }

    override fun toString(): String {
        return _toString
    }
}
