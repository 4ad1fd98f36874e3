/*
 * Immutable value pairing two nullable strings, adContent and adUnit, with optional AssetMetadata,
 * serialized through the Gson adapter named in its annotation. It offers the same construction
 * paths as RingNativeComponent: the constructor, copy, and a Builder reached through builder,
 * toBuilder or builderWithDefaults. It holds no collection, so build and copy pass every field
 * through unchanged, and instances share the same metadata reference.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingNativeGamExtension_GsonTypeAdapter::class)
open class RingNativeGamExtension(
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("adContent")
    open val adContent: String? = null,
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("adUnit")
    open val adUnit: String? = null,
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("metadata")
    open val metadata: AssetMetadata? = null
) {

    open fun toBuilder(): Builder = Builder(
        adContent = adContent,
        adUnit = adUnit,
        metadata = metadata
    )

    operator fun component1(): String? = adContent

    operator fun component2(): String? = adUnit

    operator fun component3(): AssetMetadata? = metadata

    fun copy(
        adContent: String? = this.adContent,
        adUnit: String? = this.adUnit,
        metadata: AssetMetadata? = this.metadata
    ): RingNativeGamExtension = RingNativeGamExtension(
        adContent = adContent,
        adUnit = adUnit,
        metadata = metadata
    )

    /**
     * Strings compare by content, and metadata compares through AssetMetadata's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RingNativeGamExtension) return false
        if (adContent != other.adContent) return false
        if (adUnit != other.adUnit) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * With adContent "a" (hash 97) and the other fields null, the result is (97*31+0)*31+0 =
     * 93217.
     */
    override fun hashCode(): Int =
        ((adContent?.hashCode() ?: 0) * 31 + (adUnit?.hashCode() ?: 0)) * 31 + (metadata?.hashCode() ?: 0)

    override fun toString(): String =
        "RingNativeGamExtension(adContent=$adContent, adUnit=$adUnit, metadata=$metadata)"

    /**
     * Setters mutate this builder and return it for chaining, so one builder reused for a second
     * build carries over every earlier value.
     */
    open class Builder(
        private var adContent: String? = null,
        private var adUnit: String? = null,
        private var metadata: AssetMetadata? = null
    ) {
        open fun adContent(adContent: String?): Builder = apply { this.adContent = adContent }
        open fun adUnit(adUnit: String?): Builder = apply { this.adUnit = adUnit }
        open fun metadata(metadata: AssetMetadata?): Builder = apply { this.metadata = metadata }

        open fun build(): RingNativeGamExtension = RingNativeGamExtension(
            adContent = adContent,
            adUnit = adUnit,
            metadata = metadata
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is filled by a separate RandomUtil call, so no field's value depends on
         * another's.
         */
        @JvmStatic
        fun stub(): RingNativeGamExtension = RingNativeGamExtension(
            adContent = RandomUtil.nullableRandomString(),
            adUnit = RandomUtil.nullableRandomString(),
            metadata = RandomUtil.nullableOf(AssetMetadata.Companion::stub)
        )
    }
}
