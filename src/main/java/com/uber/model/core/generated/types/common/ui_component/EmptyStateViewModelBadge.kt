/*
 * Models a badge as a tagged union: badgeType and customBadgeData hold the possible contents, and
 * type says which one is meant, defaulting to UNKNOWN. Builder and toBuilder copy all three values
 * across. createCustomBadgeData builds a value whose tag already matches its content.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * An empty state badge: a predefined type or custom badge data, named by type.
 */
@GsonSerializable(EmptyStateViewModelBadge_GsonTypeAdapter::class)
data class EmptyStateViewModelBadge(
    @get:JvmName("badgeType") val badgeType: EmptyStateViewModelBadgeType? = null,
    @get:JvmName("customBadgeData") val customBadgeData: EmptyStateViewModelCustomBadgeData? = null,
    @get:JvmName("type") val type: EmptyStateViewModelBadgeUnionType = EmptyStateViewModelBadgeUnionType.UNKNOWN
) {
    /**
     * type is nullable here only as a constructor argument; the type setter takes a non-null
     * value, and build throws NullPointerException if type is still null, e.g. after Builder(type
     * = null).
     */
    class Builder(
        private var badgeType: EmptyStateViewModelBadgeType? = null,
        private var customBadgeData: EmptyStateViewModelCustomBadgeData? = null,
        private var type: EmptyStateViewModelBadgeUnionType? = EmptyStateViewModelBadgeUnionType.UNKNOWN
    ) {
        fun badgeType(badgeType: EmptyStateViewModelBadgeType?) = apply { this.badgeType = badgeType }
        fun customBadgeData(customBadgeData: EmptyStateViewModelCustomBadgeData?) = apply { this.customBadgeData = customBadgeData }
        fun type(type: EmptyStateViewModelBadgeUnionType) = apply { this.type = type }

        fun build(): EmptyStateViewModelBadge = EmptyStateViewModelBadge(
            badgeType = badgeType,
            customBadgeData = customBadgeData,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
        badgeType = badgeType,
        customBadgeData = customBadgeData,
        type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Leaves badgeType null and sets the tag to CUSTOM_BADGE_DATA, even when the argument
        // itself is null.
        @JvmStatic
        fun createCustomBadgeData(customBadgeData: EmptyStateViewModelCustomBadgeData?): EmptyStateViewModelBadge =
            EmptyStateViewModelBadge(customBadgeData = customBadgeData, type = EmptyStateViewModelBadgeUnionType.CUSTOM_BADGE_DATA)

        // Each field is drawn separately, so the tag need not match which content field is set.
        @JvmStatic
        fun stub(): EmptyStateViewModelBadge = EmptyStateViewModelBadge(
            badgeType = RandomUtil.nullableRandomMemberOf(EmptyStateViewModelBadgeType::class.java),
            customBadgeData = RandomUtil.nullableOf { EmptyStateViewModelCustomBadgeData.stub() },
            type = RandomUtil.randomMemberOf(EmptyStateViewModelBadgeUnionType::class.java)
        )
    }
}
