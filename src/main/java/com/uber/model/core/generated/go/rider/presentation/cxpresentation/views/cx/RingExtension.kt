/*
 * Models a two-case union of ring extensions: type says which case applies, and gamExtension
 * carries the payload for the GAM_EXTENSION case. Instances come from the constructor, the
 * Builder, the create factories, or stub(). toBuilder() copies an instance into a Builder, which
 * is how builderWithDefaults() starts from a random stub. Neither the constructor nor the Builder
 * checks that type and gamExtension agree, so a GAM_EXTENSION value can hold a null payload.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingExtension_GsonTypeAdapter::class)
data class RingExtension(
    @get:JvmName("gamExtension") val gamExtension: RingGamExtension? = null,
    @get:JvmName("type") val type: RingExtensionUnionType = RingExtensionUnionType.UNKNOWN
) {

    // Built once on first use and returned by toString().
    internal val _toString by lazy { "RingExtension(type=${type}, gamExtension=${gamExtension.toString()})" }

    class Builder(
        private var gamExtension: RingGamExtension? = null,
        private var type: RingExtensionUnionType? = RingExtensionUnionType.UNKNOWN
    ) {
        fun gamExtension(gamExtension: RingGamExtension?) = apply { this.gamExtension = gamExtension }
        fun type(type: RingExtensionUnionType) = apply { this.type = type }
        /**
         * Throws NullPointerException only when type is null. The type() setter takes a non-null
         * value, so this happens only if the Builder was constructed with type = null.
         */
        fun build(): RingExtension {
            return RingExtension(
                gamExtension = gamExtension,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RingExtension(
            gamExtension = RandomUtil.nullableOf { RingGamExtension.stub() },
            type = RandomUtil.randomMemberOf(RingExtensionUnionType::class.java)
        )

        @JvmStatic
        fun createGamExtension(extension: RingGamExtension?) = RingExtension(
            gamExtension = extension,
            type = RingExtensionUnionType.GAM_EXTENSION
        )

        @JvmStatic
        fun createUnknown() = RingExtension(type = RingExtensionUnionType.UNKNOWN)
    }

    /**
     * Checks only type, so a true result does not promise that gamExtension is non-null.
     */
    fun isGamExtension(): Boolean {
        return type == RingExtensionUnionType.GAM_EXTENSION
    }

    fun isUnknown(): Boolean {
        return type == RingExtensionUnionType.UNKNOWN
    }

    override fun toString(): String = _toString

    internal fun toBuilder() = Builder(
        gamExtension = gamExtension,
        type = type
    )
}
