/*
 * Holds an optional immutable list of ContentCard values and a mutable Builder for assembling one.
 * Data enters the Builder through toBuilder or the companion factories. Each setter replaces the
 * held list and returns the same builder for chaining, and build produces a new card. stub fills
 * the list from RandomUtil.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ContentContainerCard_GsonTypeAdapter::class)
data class ContentContainerCard(@get:JvmName("contentCards") val contentCards: ImmutableList<ContentCard>? = null) {
  fun toBuilder(): Builder = Builder(contentCards)

  open class Builder(private var contentCards: List<ContentCard>? = null) {
    open fun contentCards(contentCards: List<ContentCard>?): Builder = apply {
      this.contentCards = contentCards
    }

    // A null list stays null rather than becoming empty; only a non-null list is passed through
    // ImmutableList.a.
    open fun build(): ContentContainerCard = ContentContainerCard(contentCards?.let { ImmutableList.copyOf(it) })
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ContentContainerCard = ContentContainerCard(
      contentCards = RandomUtil.nullableRandomListOf(ContentCard.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
