/*
 * Tagged union for cart item action metadata: type names the active case, and replaceMetadata
 * carries the payload for the REPLACE_METADATA case. createReplaceMetadata and createUnknown set
 * the tag and payload together, while isReplaceMetadata and isUnknown test only the tag. Builder
 * and toBuilder move both fields between an instance and a mutable builder, and build requires a
 * non-null type. toString returns a string that is built once and cached.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * CartItemActionMetadata defines the metadata for a cart item action
 */
@GsonSerializable(CartItemActionMetadata_GsonTypeAdapter::class)
data class CartItemActionMetadata(
    @get:JvmName("replaceMetadata")
    val replaceMetadata: CartItemActionReplaceMetadata? = null,
    @get:JvmName("type")
    val type: CartItemActionMetadataUnionType = CartItemActionMetadataUnionType.UNKNOWN
) {

    /**
     * _toString is declared in the body rather than the constructor, so the data-class equals,
     * hashCode and copy ignore it.
     */
    override fun toString(): String = _toString

    // Computed once on first use
    internal val _toString: String by lazy {
        "CartItemActionMetadata(type=$type, replaceMetadata=$replaceMetadata)"
    }

    /**
     * Internal, so code outside the module reaches a builder only through builder() or
     * builderWithDefaults(), which uses this.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            replaceMetadata = replaceMetadata,
            type = type
        )
    }

    /**
     * type is nullable here only because the constructor accepts null. The type() setter takes a
     * non-null value, so null can enter only through the constructor, and build then throws.
     */
    class Builder(
        private var replaceMetadata: CartItemActionReplaceMetadata? = null,
        private var type: CartItemActionMetadataUnionType? = CartItemActionMetadataUnionType.UNKNOWN
    ) {
        fun replaceMetadata(replaceMetadata: CartItemActionReplaceMetadata?) =
            apply { this.replaceMetadata = replaceMetadata }
        fun type(type: CartItemActionMetadataUnionType) =
            apply { this.type = type }

        fun build(): CartItemActionMetadata {
            val replaceMetadata = this.replaceMetadata
            // Fails with NullPointerException instead of producing an instance that has no case
            // tag.
            val type = this.type ?: throw NullPointerException("type is null!")
            return CartItemActionMetadata(
                replaceMetadata = replaceMetadata,
                type = type
            )
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() =
            CartItemActionMetadata.stub().toBuilder()

        @JvmStatic
        fun stub() =
            CartItemActionMetadata(
                replaceMetadata = RandomUtil.nullableOf { CartItemActionReplaceMetadata.stub() }, 
                type = RandomUtil.randomMemberOf(CartItemActionMetadataUnionType::class.java)
            )

        /**
         * Passing null still yields type REPLACE_METADATA with no payload, and isReplaceMetadata
         * then returns true.
         */
        @JvmStatic
        fun createReplaceMetadata(metadata: CartItemActionReplaceMetadata?) =
            CartItemActionMetadata(
                replaceMetadata = metadata,
                type = CartItemActionMetadataUnionType.REPLACE_METADATA
            )

        /**
         * replaceMetadata keeps its null default, so the UNKNOWN case never carries a payload when
         * built here.
         */
        @JvmStatic
        fun createUnknown() =
            CartItemActionMetadata(
                type = CartItemActionMetadataUnionType.UNKNOWN
            )
    }

    /**
     * Compares the tag only; it does not check whether replaceMetadata is present.
     */
    fun isReplaceMetadata(): Boolean = type == CartItemActionMetadataUnionType.REPLACE_METADATA

    fun isUnknown(): Boolean = type == CartItemActionMetadataUnionType.UNKNOWN

}
