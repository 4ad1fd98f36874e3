/*
 * Represents a two-case union. The `type` field names the active case, and
 * profileCorrectionMetadata carries the payload of the PROFILE_CORRECTION_METADATA case. The
 * create factories set both fields together, but the constructor, Builder and stub do not link
 * them, so a value can hold a payload under UNKNOWN. Gson reads and writes it through the adapter
 * named in the annotation. toBuilder feeds builderWithDefaults so that a random stub can be edited
 * and rebuilt.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBarTooltipMetadata_GsonTypeAdapter::class)
data class PaymentBarTooltipMetadata(
        @get:JvmName("profileCorrectionMetadata")
        val profileCorrectionMetadata: ProfileCorrectionMetadata? = null,
        @get:JvmName("type")
        val type: PaymentBarTooltipMetadataUnionType = PaymentBarTooltipMetadataUnionType.UNKNOWN
) {

    /**
     * The text is built once on first access and then reused, which is valid because both fields
     * are read-only; type is printed before the payload.
     */
    internal val _toString: String by lazy {
        "PaymentBarTooltipMetadata(" +
        "type=${ type }, " +
        "profileCorrectionMetadata=${ profileCorrectionMetadata }" +
        ")"
    }

    /**
     * This is internal, so outside callers get a prefilled Builder only through
     * builderWithDefaults.
     */
    internal fun toBuilder(): Builder = Builder(
            profileCorrectionMetadata = profileCorrectionMetadata,
            type = type
    )

    override fun toString(): String = _toString

    fun isProfileCorrectionMetadata() = type == PaymentBarTooltipMetadataUnionType.PROFILE_CORRECTION_METADATA

    fun isUnknown() = type == PaymentBarTooltipMetadataUnionType.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentBarTooltipMetadata) return false
        return profileCorrectionMetadata == other.profileCorrectionMetadata &&
                type == other.type
    }

    /**
     * Agrees with equals: a null payload counts as 0, so two UNKNOWN values with no payload both
     * hash to type.hashCode().
     */
    override fun hashCode(): Int = (profileCorrectionMetadata?.hashCode() ?: 0) * 31 + type.hashCode()

    /**
     * type is nullable here only so build can check it. The type setter takes a non-null value, so
     * a null reaches build only through the constructor argument, and build then throws
     * NullPointerException.
     */
    class Builder(
            private var profileCorrectionMetadata: ProfileCorrectionMetadata? = null,
            private var type: PaymentBarTooltipMetadataUnionType? = PaymentBarTooltipMetadataUnionType.UNKNOWN
    ) {

        fun profileCorrectionMetadata(profileCorrectionMetadata: ProfileCorrectionMetadata?) = apply { this.profileCorrectionMetadata = profileCorrectionMetadata }
        fun type(type: PaymentBarTooltipMetadataUnionType) = apply { this.type = type }
        fun build(): PaymentBarTooltipMetadata = PaymentBarTooltipMetadata(
            profileCorrectionMetadata = profileCorrectionMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Payload and type are drawn independently, so a stub may pair PROFILE_CORRECTION_METADATA
         * with a null payload, or UNKNOWN with a payload.
         */
        @JvmStatic
        fun stub(): PaymentBarTooltipMetadata = PaymentBarTooltipMetadata(
            profileCorrectionMetadata = RandomUtil.nullableOf(ProfileCorrectionMetadata.Companion::stub),
            type = RandomUtil.randomMemberOf(PaymentBarTooltipMetadataUnionType::class.java)
        )

        @JvmStatic
        fun createProfileCorrectionMetadata(profileCorrectionMetadata: ProfileCorrectionMetadata?) = PaymentBarTooltipMetadata(
                profileCorrectionMetadata = profileCorrectionMetadata,
                type = PaymentBarTooltipMetadataUnionType.PROFILE_CORRECTION_METADATA
        )

        @JvmStatic
        fun createUnknown() = PaymentBarTooltipMetadata(
                type = PaymentBarTooltipMetadataUnionType.UNKNOWN
        )
    }
}
