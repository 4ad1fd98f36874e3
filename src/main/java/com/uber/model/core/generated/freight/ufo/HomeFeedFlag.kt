/*
 * Wraps one three-state switch, true, false or null for unset, as a value object with a Builder,
 * copy and a random stub(). The Builder and toBuilder() move the Boolean unchanged, and equals and
 * hashCode look only at it.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeFeedFlag_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class HomeFeedFlag(@get:JvmName("enabled") open val enabled: Boolean? = null) {
    open fun toBuilder(): Builder = Builder(enabled)

    operator fun component1(): Boolean? = enabled

    fun copy(enabled: Boolean? = this.enabled): HomeFeedFlag = HomeFeedFlag(enabled)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedFlag) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * null hashes to 0, while Boolean.hashCode gives 1231 for true and 1237 for false, so all
     * three states hash apart.
     */
    override fun hashCode(): Int = enabled?.hashCode() ?: 0

    override fun toString(): String = "HomeFeedFlag(enabled=$enabled)"

    open class Builder(private var enabled: Boolean? = null) {
        /**
         * Passing null clears a value set earlier.
         */
        open fun enabled(enabled: Boolean?): Builder = apply { this.enabled = enabled }
        open fun build(): HomeFeedFlag = HomeFeedFlag(
            enabled = enabled,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): HomeFeedFlag = HomeFeedFlag(
            enabled = RandomUtil.nullableRandomBoolean(),
        )
    }
}
