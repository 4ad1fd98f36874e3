/*
 * Holds an optional list of capacity options, an optional rider option id and two optional walking
 * texts, all built through a chainable Builder. The Builder accepts any List, but build snapshots
 * it into a Guava ImmutableList. Later changes to the caller's list therefore never reach a built
 * object.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.pool

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PoolWaypointMeta_GsonTypeAdapter::class)
@ThriftElement
data class PoolWaypointMeta(
    @Property
    @get:JvmName("capacityOptions")
    val capacityOptions: ImmutableList<PoolCapacityOption>? = null,
    @Property
    @get:JvmName("riderCapacityOptionId")
    val riderCapacityOptionId: String? = null,
    @Property
    @get:JvmName("walkingTitle")
    val walkingTitle: String? = null,
    @Property
    @get:JvmName("walkingSubtitle")
    val walkingSubtitle: String? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * The list comes from RandomUtil.nullableRandomListOf, and each element is a full
         * PoolCapacityOption stub, nested stubs included.
         */
        @JvmStatic
        fun builderWithDefaults() = builder().capacityOptions(RandomUtil.nullableRandomListOf(PoolCapacityOption.Companion::stub)).riderCapacityOptionId(RandomUtil.nullableRandomString()).walkingTitle(RandomUtil.nullableRandomString()).walkingSubtitle(RandomUtil.nullableRandomString())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * This passes the stored ImmutableList back into the Builder's plain List field, and build
     * snapshots it again.
     */
    fun toBuilder() = Builder(capacityOptions, riderCapacityOptionId, walkingTitle, walkingSubtitle)
    @ThriftElement.Builder
    class Builder(
        private var capacityOptions: List<PoolCapacityOption>? = null,
        private var riderCapacityOptionId: String? = null,
        private var walkingTitle: String? = null,
        private var walkingSubtitle: String? = null
    ) {
        fun capacityOptions(capacityOptions: List<PoolCapacityOption>?) = apply { this.capacityOptions = capacityOptions }
        // Nothing here checks that this id matches the id of any entry in capacityOptions.
        fun riderCapacityOptionId(riderCapacityOptionId: String?) = apply { this.riderCapacityOptionId = riderCapacityOptionId }
        fun walkingTitle(walkingTitle: String?) = apply { this.walkingTitle = walkingTitle }
        fun walkingSubtitle(walkingSubtitle: String?) = apply { this.walkingSubtitle = walkingSubtitle }
        // A null list stays null and an empty list stays empty, but ImmutableList.copyOf throws
        // NullPointerException if any element is null.
        fun build() = PoolWaypointMeta(capacityOptions?.let { ImmutableList.copyOf(it) }, riderCapacityOptionId, walkingTitle, walkingSubtitle)
    }
}
