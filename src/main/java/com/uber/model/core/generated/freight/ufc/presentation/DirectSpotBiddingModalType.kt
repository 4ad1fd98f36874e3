/*
 * Immutable holder of one optional integer version, with value equality, copy, destructuring and a
 * Builder. Unlike the classes with required fields, build() never throws: a Builder left untouched
 * yields an instance whose version is null. builderWithDefaults() instead starts from stub(),
 * which takes its version from RandomUtil.nullableRandomInt().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DirectSpotBiddingModalType_GsonTypeAdapter::class)
open class DirectSpotBiddingModalType(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("version") open val version: Int? = null
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): DirectSpotBiddingModalType = DirectSpotBiddingModalType(
            version = RandomUtil.nullableRandomInt()
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            version = version,
        )
    }

    operator fun component1(): Int? = version

    fun copy(version: Int? = this.version): DirectSpotBiddingModalType {
        return DirectSpotBiddingModalType(version)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectSpotBiddingModalType) return false
        return version == other.version
    }

    /**
     * A null version hashes to 0, the same as version 0, so these two cases are told apart only by
     * equals.
     */
    override fun hashCode(): Int = version?.hashCode() ?: 0

    override fun toString(): String = "DirectSpotBiddingModalType(version=$version)"

    open class Builder(
        private var version: Int? = null
    ) {
        open fun version(version: Int?): Builder = apply { this.version = version }

        open fun build(): DirectSpotBiddingModalType {
            return DirectSpotBiddingModalType(
                version = version
            )
        }
    }
}
