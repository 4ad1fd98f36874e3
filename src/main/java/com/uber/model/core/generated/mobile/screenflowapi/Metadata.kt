/*
 * Holds eight read-only nullable values, each defaulting to null. An instance comes from the
 * constructor, from builder() followed by setter calls and build(), or from stub(). equals,
 * hashCode and toString all cover the same eight fields, so they agree with one another.
 */
package com.uber.model.core.generated.mobile.screenflowapi

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Metadata_GsonTypeAdapter::class)
open class Metadata(
    private val isDebugRequest: Boolean? = null,
    private val isProductionVariant: Boolean? = null,
    private val isCacheHit: Boolean? = null,
    private val variantUUID: UUID? = null,
    private val userBucket: Int? = null,
    private val isFliprOverride: Boolean? = null,
    private val isUserArtifacts: Boolean? = null,
    private val isUserHydration: Boolean? = null
) {
    /**
     * The getters are open, but equals, hashCode and toString read the private fields directly, so
     * a subclass that overrides a getter does not change how instances compare or print.
     */
    open fun isDebugRequest(): Boolean? = isDebugRequest
    open fun isProductionVariant(): Boolean? = isProductionVariant
    open fun isCacheHit(): Boolean? = isCacheHit
    open fun variantUUID(): UUID? = variantUUID
    open fun userBucket(): Int? = userBucket
    open fun isFliprOverride(): Boolean? = isFliprOverride
    open fun isUserArtifacts(): Boolean? = isUserArtifacts
    open fun isUserHydration(): Boolean? = isUserHydration

    /**
     * Kotlin == on the nullable fields is null-safe, so two all-null instances are equal. The UUID
     * class declares no equals of its own, so variantUUID compares by identity: two separately
     * created UUID objects make two Metadata instances unequal.
     */
    override fun equals(other: Any?): Boolean = other is Metadata && isDebugRequest == other.isDebugRequest && isProductionVariant == other.isProductionVariant && isCacheHit == other.isCacheHit && variantUUID == other.variantUUID && userBucket == other.userBucket && isFliprOverride == other.isFliprOverride && isUserArtifacts == other.isUserArtifacts && isUserHydration == other.isUserHydration

    /**
     * Objects.hash treats a null element as 0 and combines the same eight fields that equals
     * compares, so equal instances have equal hashes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(isDebugRequest, isProductionVariant, isCacheHit, variantUUID, userBucket, isFliprOverride, isUserArtifacts, isUserHydration)

    override fun toString(): String = "Metadata(isDebugRequest=$isDebugRequest, isProductionVariant=$isProductionVariant, isCacheHit=$isCacheHit, variantUUID=$variantUUID, userBucket=$userBucket, isFliprOverride=$isFliprOverride, isUserArtifacts=$isUserArtifacts, isUserHydration=$isUserHydration)"

    open class Builder(
        private var isDebugRequest: Boolean? = null,
        private var isProductionVariant: Boolean? = null,
        private var isCacheHit: Boolean? = null,
        private var variantUUID: UUID? = null,
        private var userBucket: Int? = null,
        private var isFliprOverride: Boolean? = null,
        private var isUserArtifacts: Boolean? = null,
        private var isUserHydration: Boolean? = null
    ) {
        /**
         * Each setter returns the builder for chaining and accepts null, which clears a value set
         * earlier.
         */
        open fun isDebugRequest(isDebugRequest: Boolean?) = apply { this.isDebugRequest = isDebugRequest }
        open fun isProductionVariant(isProductionVariant: Boolean?) = apply { this.isProductionVariant = isProductionVariant }
        open fun isCacheHit(isCacheHit: Boolean?) = apply { this.isCacheHit = isCacheHit }
        open fun variantUUID(variantUUID: UUID?) = apply { this.variantUUID = variantUUID }
        open fun userBucket(userBucket: Int?) = apply { this.userBucket = userBucket }
        open fun isFliprOverride(isFliprOverride: Boolean?) = apply { this.isFliprOverride = isFliprOverride }
        open fun isUserArtifacts(isUserArtifacts: Boolean?) = apply { this.isUserArtifacts = isUserArtifacts }
        open fun isUserHydration(isUserHydration: Boolean?) = apply { this.isUserHydration = isUserHydration }
        /**
         * build copies the builder's current values into a new Metadata, so the builder can keep
         * changing and be reused without altering instances already built.
         */
        open fun build(): Metadata = Metadata(isDebugRequest, isProductionVariant, isCacheHit, variantUUID, userBucket, isFliprOverride, isUserArtifacts, isUserHydration)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Metadata = Metadata()
    }
}
