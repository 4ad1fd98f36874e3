/*
 * Models a tagged union in which the type enum says which member is set, and only the
 * PLATFORM_CARD case carries data. equals and hashCode use both platformCard and type, and
 * toString returns a string that is built once. createPlatformCard and createUnknown set the tag
 * together with its data. The Builder assembles the two fields separately, and build rejects a
 * null type.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.listmaker.platform.PlatformCardPack
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutPresentationComponentPayload_GsonTypeAdapter::class)
data class CheckoutPresentationComponentPayload(
    @get:JvmName("platformCard")
    val platformCard: PlatformCardPack? = null,
    @get:JvmName("type")
    val type: CheckoutPresentationComponentPayloadUnionType = CheckoutPresentationComponentPayloadUnionType.UNKNOWN
) {

    // Built once, on first use.
    internal val _toString: String by lazy {
        "CheckoutPresentationComponentPayload(type=$type, platformCard=$platformCard)"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        return other is CheckoutPresentationComponentPayload && (other.platformCard == platformCard) && (other.type == type)
    }

    override fun hashCode(): Int {
        // A null card contributes 0, and then type is folded in with multiplier 31. For example, a
        // null card and a type hash of h give 31*0+h, which is h.
        var result = platformCard?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * The first call formats type and platformCard through the lazy property, and later calls
     * return that same string.
     */
    override fun toString(): String = _toString

    fun isUnknown(): Boolean {
        return type == CheckoutPresentationComponentPayloadUnionType.UNKNOWN
    }

    fun isPlatformCard(): Boolean {
        return type == CheckoutPresentationComponentPayloadUnionType.PLATFORM_CARD
    }

    /**
     * type is nullable here only so that build can check it. The setter takes a non-null value, so
     * a null type can arrive only through this constructor's argument.
     */
    open class Builder(
        private var platformCard: PlatformCardPack? = null,
        private var type: CheckoutPresentationComponentPayloadUnionType? = CheckoutPresentationComponentPayloadUnionType.UNKNOWN
    ) {

        open fun platformCard(platformCard: PlatformCardPack?) = apply { this.platformCard = platformCard }
        open fun type(type: CheckoutPresentationComponentPayloadUnionType) = apply { this.type = type }

        open fun build(): CheckoutPresentationComponentPayload {
            val platformCard = platformCard
            // A null type stops here with NullPointerException instead of producing a payload with
            // no tag.
            val type = type ?: throw NullPointerException("type is null!")

            return CheckoutPresentationComponentPayload(
                platformCard = platformCard,
                type = type
            )
        }
    }

    /**
     * This is internal, so outside this module a Builder comes only from builder or
     * builderWithDefaults.
     */
    internal fun toBuilder() = Builder(platformCard = platformCard, type = type)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // Card and type come from separate RandomUtil calls, so the stub's tag need not match
        // whether a card is present.
        @JvmStatic
        fun stub() = CheckoutPresentationComponentPayload(
            platformCard = RandomUtil.nullableOf { PlatformCardPack.stub() },
            type = RandomUtil.randomMemberOf(CheckoutPresentationComponentPayloadUnionType::class.java)
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun createPlatformCard(value: PlatformCardPack?): CheckoutPresentationComponentPayload {
            // The tag is set to PLATFORM_CARD even when value is null.
            return CheckoutPresentationComponentPayload(platformCard = value, type = CheckoutPresentationComponentPayloadUnionType.PLATFORM_CARD)
        }

        // platformCard stays at its null default.
        @JvmStatic
        fun createUnknown() = CheckoutPresentationComponentPayload(type = CheckoutPresentationComponentPayloadUnionType.UNKNOWN)
    }
}
