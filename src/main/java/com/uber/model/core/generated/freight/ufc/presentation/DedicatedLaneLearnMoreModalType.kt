/*
 * Wraps a single optional Int version and has no required fields, so every path to an instance
 * succeeds, including a bare builder().build(). The Builder, toBuilder, copy and component1 all
 * pass the value through unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLaneLearnMoreModalType_GsonTypeAdapter::class)
open class DedicatedLaneLearnMoreModalType(
    private val version: Int? = null
) {
    open fun version(): Int? = version

    open class Builder(
        private var version: Int? = null
    ) {
        open fun version(version: Int?): Builder = apply { this.version = version }
        open fun build(): DedicatedLaneLearnMoreModalType {
            return DedicatedLaneLearnMoreModalType(this.version)
        }
    }

    open fun toBuilder(): Builder = Builder(version())

    operator fun component1(): Int? = version()

    fun copy(version: Int? = version()): DedicatedLaneLearnMoreModalType = DedicatedLaneLearnMoreModalType(version)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DedicatedLaneLearnMoreModalType) return false
        return version() == other.version()
    }

    /**
     * A null version hashes to 0, which is also the hash of version 0, but equals still tells
     * these two apart.
     */
    override fun hashCode(): Int = version()?.hashCode() ?: 0

    override fun toString(): String = "DedicatedLaneLearnMoreModalType(version=${version()})"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * nullableRandomInt returns an Int?, so stubs can cover both an absent and a present
         * version.
         */
        @JvmStatic
        fun stub(): DedicatedLaneLearnMoreModalType = DedicatedLaneLearnMoreModalType(RandomUtil.nullableRandomInt())
    }

}
