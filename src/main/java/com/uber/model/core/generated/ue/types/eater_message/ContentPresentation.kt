/*
 * Holds an optional immutable list of ContentCard values, and ContentPayload uses it as its
 * contentPresentation field. toBuilder hands the list to a Builder, whose setter replaces it and
 * returns the builder for chaining. build makes a fresh instance. stub and builderWithDefaults
 * start from a list generated by RandomUtil.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ContentPresentation_GsonTypeAdapter::class)
data class ContentPresentation(@get:JvmName("contentCards") val contentCards: ImmutableList<ContentCard>? = null) {
  fun toBuilder(): Builder = Builder(contentCards)

  open class Builder(private var contentCards: List<ContentCard>? = null) {
    open fun contentCards(contentCards: List<ContentCard>?): Builder = apply {
      this.contentCards = contentCards
    }

    // A null list stays null; only a non-null one is passed through ImmutableList.a.
    open fun build(): ContentPresentation = ContentPresentation(contentCards?.let { ImmutableList.copyOf(it) })
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ContentPresentation = ContentPresentation(
      contentCards = RandomUtil.nullableRandomListOf(ContentCard.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
