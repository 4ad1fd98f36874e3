/*
 * Carries one optional Int, complementSuggestionsSeen, as an immutable value that is compared,
 * hashed and printed by that single number. The Builder, copy, toBuilder and stub all create or
 * rebuild the value around that one Int?.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddToCartMeta_GsonTypeAdapter::class)
open class AddToCartMeta(
    private val complementSuggestionsSeen: Int? = null,
) {
    open fun complementSuggestionsSeen(): Int? = complementSuggestionsSeen

    open fun toBuilder(): Builder = Builder(complementSuggestionsSeen())

    operator fun component1(): Int? = complementSuggestionsSeen()

    /**
     * Leaving out the argument keeps the current value, while passing null explicitly clears it.
     */
    fun copy(
        complementSuggestionsSeen: Int? = this.complementSuggestionsSeen(),
    ): AddToCartMeta = AddToCartMeta(complementSuggestionsSeen)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToCartMeta) return false
        return complementSuggestionsSeen() == other.complementSuggestionsSeen()
    }

    /**
     * An Int hashes to its own value, so 3 gives 3, while both null and 0 give 0; equals still
     * tells null and 0 apart.
     */
    override fun hashCode(): Int = complementSuggestionsSeen()?.hashCode() ?: 0

    override fun toString(): String =
        "AddToCartMeta(complementSuggestionsSeen=" + complementSuggestionsSeen() + ")"

    open class Builder(
        private var complementSuggestionsSeen: Int? = null,
    ) {
        /**
         * Passing null clears a value set earlier, because the setter simply overwrites the field.
         */
        open fun complementSuggestionsSeen(complementSuggestionsSeen: Int?): Builder =
            apply { this.complementSuggestionsSeen = complementSuggestionsSeen }
        open fun build(): AddToCartMeta = AddToCartMeta(
            complementSuggestionsSeen = complementSuggestionsSeen
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance whose field holds a random value or null.
        @JvmStatic
        fun stub(): AddToCartMeta = AddToCartMeta(RandomUtil.nullableRandomInt())
    }
}
