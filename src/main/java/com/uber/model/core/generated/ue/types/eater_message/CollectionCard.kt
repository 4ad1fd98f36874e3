/*
 * Immutable value holding two optional parts, a StylizedCollection and a
 * CollectionCardAnimationStyle, with value equality and a chainable builder.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(CollectionCard_GsonTypeAdapter::class)
open class CollectionCard(
    private val stylizedCollection: StylizedCollection? = null,
    private val animationStyle: CollectionCardAnimationStyle? = null
) {
    open fun stylizedCollection(): StylizedCollection? = stylizedCollection
    open fun animationStyle(): CollectionCardAnimationStyle? = animationStyle

    /**
     * Uses is rather than an exact class check. Kotlin's == compares fields with equals and treats
     * two nulls as equal, so two stub() cards are equal and, through Objects.hash, share a hash
     * code.
     */
    override fun equals(other: Any?): Boolean = other is CollectionCard && stylizedCollection == other.stylizedCollection && animationStyle == other.animationStyle

    override fun hashCode(): Int = java.util.Objects.hash(stylizedCollection, animationStyle)

    override fun toString(): String = "CollectionCard(stylizedCollection=$stylizedCollection, animationStyle=$animationStyle)"

    /**
     * Mutable counterpart: each setter returns this same builder via apply so calls chain. build
     * copies the current values into a new card, so later setter calls leave earlier results
     * unchanged.
     */
    open class Builder(
        private var stylizedCollection: StylizedCollection? = null,
        private var animationStyle: CollectionCardAnimationStyle? = null
    ) {
        open fun stylizedCollection(stylizedCollection: StylizedCollection?) = apply { this.stylizedCollection = stylizedCollection }
        open fun animationStyle(animationStyle: CollectionCardAnimationStyle?) = apply { this.animationStyle = animationStyle }
        open fun build(): CollectionCard = CollectionCard(stylizedCollection, animationStyle)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CollectionCard = CollectionCard()
    }
}
