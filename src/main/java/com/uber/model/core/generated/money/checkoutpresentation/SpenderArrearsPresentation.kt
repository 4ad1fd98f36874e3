/*
 * Holds an optional list of ArrearsMessage values as an immutable model compared by value, with
 * the usual copy, destructuring and builder helpers. A Builder accepts any List, and build() wraps
 * a non-null list with ImmutableList.copyOf, so instances made that way hold an ImmutableList.
 * toBuilder() feeds the current list back in, so a copy can be edited and rebuilt. Equality,
 * hashing and toString all rest on the single list field.
 */
package com.uber.model.core.generated.money.checkoutpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SpenderArrearsPresentation_GsonTypeAdapter::class)
open class SpenderArrearsPresentation(
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("arrearsMessages")
        open val arrearsMessages: ImmutableList<ArrearsMessage>? = null
        ) {

    open fun toBuilder() = Builder(
        arrearsMessages = arrearsMessages
        )

    operator fun component1(): ImmutableList<ArrearsMessage>? = arrearsMessages

    fun copy(arrearsMessages: ImmutableList<ArrearsMessage>? = this.arrearsMessages): SpenderArrearsPresentation =
        SpenderArrearsPresentation(arrearsMessages)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpenderArrearsPresentation) {
            return false
        }
        return arrearsMessages == other.arrearsMessages
    }

    /**
     * A null list hashes to 0, which matches equals treating two null lists as equal.
     */
    override fun hashCode(): Int = arrearsMessages?.hashCode() ?: 0

    override fun toString(): String = "SpenderArrearsPresentation(arrearsMessages=$arrearsMessages)"

    open class Builder(
            private var arrearsMessages: List<ArrearsMessage>? = null
            ) {

        open fun arrearsMessages(arrearsMessages: List<ArrearsMessage>?): Builder = apply { this.arrearsMessages = arrearsMessages }

        /**
         * Each call makes a new instance from the builder's current list, so the same builder can
         * be built again after more setter calls. Guava's copyOf throws if the list holds a null
         * element.
         */
        open fun build(): SpenderArrearsPresentation {
            val arrearsMessages = this.arrearsMessages
            // A null list stays null rather than becoming empty; only a non-null list goes through
            // ImmutableList.a.
            return SpenderArrearsPresentation(
                arrearsMessages = arrearsMessages?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SpenderArrearsPresentation(arrearsMessages = RandomUtil.nullableRandomListOf(ArrearsMessage.Companion::stub)?.let { ImmutableList.copyOf(it) })
    }
}
