/*
 * Models a two-case union of card metadata, where type tells which case applies and
 * branchOnboardingMetadata holds the payload for the BRANCH_ONBOARDING_METADATA case. Values are
 * built directly, through the Builder, through the create factories or through stub, and toBuilder
 * feeds an existing value back into the Builder for editing. Since isBranchOnboardingMetadata
 * checks only type, a true result does not guarantee that branchOnboardingMetadata is non-null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FreightMessageCardMetadata_GsonTypeAdapter::class)
data class FreightMessageCardMetadata(
    @get:JvmName("branchOnboardingMetadata")
    val branchOnboardingMetadata: BranchOnboardingMessageCardMetadata? = null,
    @get:JvmName("type")
    val type: FreightMessageCardMetadataUnionType = FreightMessageCardMetadataUnionType.UNKNOWN
) {
    /**
     * Lazily composed once per instance on the first toString call, and every later call returns
     * that cached text.
     */
    internal val _toString: String by lazy {
        "FreightMessageCardMetadata(type=${type}, branchOnboardingMetadata=${branchOnboardingMetadata})"
    }

    fun isBranchOnboardingMetadata(): Boolean = type == FreightMessageCardMetadataUnionType.BRANCH_ONBOARDING_METADATA
    fun isUnknown(): Boolean = type == FreightMessageCardMetadataUnionType.UNKNOWN

    @Suppress("UndocumentedPublicClass")
    class Builder(
        private var branchOnboardingMetadata: BranchOnboardingMessageCardMetadata? = null,
        private var type: FreightMessageCardMetadataUnionType? = FreightMessageCardMetadataUnionType.UNKNOWN
    ) {
        fun branchOnboardingMetadata(branchOnboardingMetadata: BranchOnboardingMessageCardMetadata?) = apply { this.branchOnboardingMetadata = branchOnboardingMetadata }
        fun type(type: FreightMessageCardMetadataUnionType) = apply { this.type = type }
        /**
         * A Builder constructed with type set to null throws NullPointerException here, while the
         * type setter cannot clear the field because it takes a non-null value.
         */
        fun build(): FreightMessageCardMetadata = FreightMessageCardMetadata(
            branchOnboardingMetadata = branchOnboardingMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Hands both current fields to a fresh Builder, so changing the builder never alters this
     * instance.
     */
    internal fun toBuilder() = Builder(
        branchOnboardingMetadata = branchOnboardingMetadata,
        type = type
    )

    override fun toString() = _toString
    companion object {
        @JvmName("builder")
        @JvmStatic
        fun builder() = Builder()
        @JvmName("builderWithDefaults")
        @JvmStatic
        fun builderWithDefaults() = FreightMessageCardMetadata.stub().toBuilder()
        @JvmName("stub")
        @JvmStatic
        fun stub() = FreightMessageCardMetadata(
            branchOnboardingMetadata = RandomUtil.nullableOf(BranchOnboardingMessageCardMetadata.Companion::stub),
            type = RandomUtil.randomMemberOf(FreightMessageCardMetadataUnionType::class.java)
        )

        @JvmName("createBranchOnboardingMetadata")
        @JvmStatic
        fun createBranchOnboardingMetadata(branchOnboardingMetadata: BranchOnboardingMessageCardMetadata?) = FreightMessageCardMetadata(
            branchOnboardingMetadata = branchOnboardingMetadata,
            type = FreightMessageCardMetadataUnionType.BRANCH_ONBOARDING_METADATA
        )

        @JvmName("createUnknown")
        @JvmStatic
        fun createUnknown() = FreightMessageCardMetadata(
            type = FreightMessageCardMetadataUnionType.UNKNOWN
        )
    }
}
