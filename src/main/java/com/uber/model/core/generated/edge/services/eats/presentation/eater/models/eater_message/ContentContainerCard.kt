/*
 * Holds an optional list of ContentCard values for Gson serialization through the named type
 * adapter. The Builder keeps a plain List, and build() turns it into an ImmutableList. toBuilder()
 * seeds a Builder from an existing instance, so one field can change without touching the
 * original.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentContainerCard_GsonTypeAdapter::class)
data class ContentContainerCard(
    @get:JvmName("contentCards")
    val contentCards: ImmutableList<ContentCard>? = null
) {
    /**
     * Builder for [ContentContainerCard].
     */
    class Builder(
        private var contentCards: List<ContentCard>? = null
    ) {
        fun contentCards(contentCards: List<ContentCard>?) = apply { this.contentCards = contentCards }
        
        fun build(): ContentContainerCard {
            
            // A null list stays null; otherwise Guava copies it, so later changes to the caller's
            // list do not reach the built object, and a null element throws.
            return ContentContainerCard(
                contentCards = contentCards?.let { ImmutableList.copyOf(it) }
            )
        }
    }
    
    fun toBuilder() = Builder(
        contentCards = contentCards
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = ContentContainerCard(
            contentCards = RandomUtil.nullableRandomListOf(ContentCard.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
