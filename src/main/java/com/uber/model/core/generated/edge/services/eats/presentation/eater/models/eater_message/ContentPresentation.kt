/*
 * Carries an optional list of ContentCard values for presentation, serialized by its Gson adapter.
 * Values are made through Builder, which accepts any List and freezes it at build(). toBuilder()
 * hands the current ImmutableList back to a Builder so a changed copy can be built.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentPresentation_GsonTypeAdapter::class)
data class ContentPresentation(
    @get:JvmName("contentCards")
    val contentCards: ImmutableList<ContentCard>? = null
) {
    /**
     * Builder for [ContentPresentation].
     */
    class Builder(
        private var contentCards: List<ContentCard>? = null
    ) {
        fun contentCards(contentCards: List<ContentCard>?) = apply { this.contentCards = contentCards }
        
        fun build(): ContentPresentation {
            
            return ContentPresentation(
                contentCards = contentCards?.let { ImmutableList.copyOf(it) }
            )
        }
    }
    
    /**
     * The builder receives the ImmutableList itself, and build() copies it again. Calling
     * contentCards on the builder replaces the list rather than editing it.
     */
    fun toBuilder() = Builder(
        contentCards = contentCards
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = ContentPresentation(
            contentCards = RandomUtil.nullableRandomListOf(ContentCard.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
