/*
 * Holds two required strings, first and second, as an immutable pair with copy, destructuring and
 * field-wise equality. A Builder collects both before build checks that neither is missing, and
 * toBuilder copies a pair back into a Builder for editing. stub fills both parts from RandomUtil,
 * and builderWithDefaults starts a Builder from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoPair_GsonTypeAdapter::class)
open class InfoPair(
        private val first: String,
        private val second: String
) {

    open fun first(): String = first

    open fun second(): String = second

    operator fun component1(): String = first()

    operator fun component2(): String = second()

    fun copy(
            first: String = this.first(),
            second: String = this.second()
    ): InfoPair = InfoPair(first, second)

    /**
     * Equality depends on order: a pair ("a", "b") differs from ("b", "a").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoPair) return false
        if (first() != other.first()) return false
        if (second() != other.second()) return false
        return true
    }

    /**
     * Weights first by 31 so swapped pairs usually hash apart; e.g. hashes 2 and 3 give 2*31+3 =
     * 65, while 3 and 2 give 95.
     */
    override fun hashCode(): Int = first().hashCode() * 31 + second().hashCode()

    override fun toString(): String = "InfoPair(first=${first()}, second=${second()})"

    open class Builder(
            private var first: String? = null,
            private var second: String? = null
    ) {

        open fun first(first: String): Builder = apply { this.first = first }
        open fun second(second: String): Builder = apply { this.second = second }
        /**
         * Both parts are required, and first is checked before second, so an empty builder reports
         * "first is null!".
         */
        open fun build(): InfoPair {
            val first = this.first ?: throw NullPointerException("first is null!")
            val second = this.second ?: throw NullPointerException("second is null!")
            return InfoPair(
                    first = first,
                    second = second)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): InfoPair = InfoPair(
                RandomUtil.randomString(),
                RandomUtil.randomString()
        )
    }

    open fun toBuilder(): Builder = Builder(
            first = first(),
            second = second())
}
