/*
 * Records a unit's place in a bundle through three independent nullable fields: a type, a group
 * UUID and a role within that group. builder() starts with every field null. toBuilder() copies an
 * existing instance's fields into a fresh mutable Builder. build() turns that state back into a
 * new data class value, which equals another when all three fields match.
 */
package com.uber.model.core.generated.ue.types.ordercommon

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Context about what roles each units within a bundle plays.
 */
@GsonSerializable(BundleContext_GsonTypeAdapter::class)
data class BundleContext(
        @get:JvmName("bundleType")
        val bundleType: BundleType? = null,
        @get:JvmName("bundleGroupUUID")
        val bundleGroupUUID: UUID? = null,
        @get:JvmName("bundleGroupRole")
        val bundleGroupRole: BundleGroupRole? = null
) {

    class Builder(
            private var bundleType: BundleType? = null,
            private var bundleGroupUUID: UUID? = null,
            private var bundleGroupRole: BundleGroupRole? = null
    ) {
        /**
         * Each setter returns the same Builder through apply so calls chain. The last value set
         * for a field wins at build().
         */
        fun bundleType(bundleType: BundleType?) = apply {
            this.bundleType = bundleType
        }
        fun bundleGroupUUID(bundleGroupUUID: UUID?) = apply {
            this.bundleGroupUUID = bundleGroupUUID
        }
        fun bundleGroupRole(bundleGroupRole: BundleGroupRole?) = apply {
            this.bundleGroupRole = bundleGroupRole
        }
        fun build(): BundleContext = BundleContext(
                bundleType = bundleType,
                bundleGroupUUID = bundleGroupUUID,
                bundleGroupRole = bundleGroupRole
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Picks the two enum fields through RandomUtil by their classes, BundleType and
         * BundleGroupRole. The UUID field is built by passing the generated value to UUID.wrap.
         */
        @JvmStatic fun stub() = BundleContext(
                bundleType = RandomUtil.nullableRandomMemberOf(BundleType::class.java),
                bundleGroupUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                bundleGroupRole = RandomUtil.nullableRandomMemberOf(BundleGroupRole::class.java)
        )
    }

    fun toBuilder(): Builder = Builder(
            bundleType = bundleType,
            bundleGroupUUID = bundleGroupUUID,
            bundleGroupRole = bundleGroupRole
    )
}
