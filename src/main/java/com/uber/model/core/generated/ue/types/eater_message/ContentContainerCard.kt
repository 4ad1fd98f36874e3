package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(ContentContainerCard_GsonTypeAdapter::class)
data class ContentContainerCard(@get:JvmName("contentCards") val contentCards: x_2<ContentCard>? = null) {
  fun toBuilder(): Builder = Builder(contentCards)

  open class Builder(private var contentCards: List<ContentCard>? = null) {
    open fun contentCards(contentCards: List<ContentCard>?): Builder = apply {
      this.contentCards = contentCards
    }

    // A null list stays null rather than becoming empty; only a non-null list is passed through
    // x_2.a.
    open fun build(): ContentContainerCard = ContentContainerCard(contentCards?.let { x_2.a(it) })
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ContentContainerCard = ContentContainerCard(
      contentCards = RandomUtil.nullableRandomListOf(ContentCard.Companion::stub)?.let { x_2.a(it) }
    )
  }
}
