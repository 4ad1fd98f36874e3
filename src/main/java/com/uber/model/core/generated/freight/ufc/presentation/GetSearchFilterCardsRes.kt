/*
 * Holds a response with a list of search filter cards and a flag for whether a saved search may be
 * created. toBuilder copies both values into a Builder so a changed copy can be made. build()
 * turns the Builder's values back into an immutable response. stub() and builderWithDefaults()
 * supply random values for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetSearchFilterCardsRes_GsonTypeAdapter::class)
data class GetSearchFilterCardsRes(
    @get:JvmName("searchFilterCards") val searchFilterCards: ImmutableList<SearchFilterCard>,
    val isSavedSearchCreateEnabled: Boolean,
) {

  fun toBuilder(): Builder {
    return Builder(searchFilterCards, isSavedSearchCreateEnabled)
  }

  /**
   * Both fields are nullable so that build() can tell an unset value from a set one; a Builder
   * made with no arguments has neither set.
   */
  class Builder(
      private var searchFilterCards: List<SearchFilterCard>? = null,
      private var isSavedSearchCreateEnabled: Boolean? = null,
  ) {

    fun searchFilterCards(searchFilterCards: List<SearchFilterCard>) =
        apply { this.searchFilterCards = searchFilterCards }
    fun isSavedSearchCreateEnabled(isSavedSearchCreateEnabled: Boolean) =
        apply { this.isSavedSearchCreateEnabled = isSavedSearchCreateEnabled }

    /**
     * Throws NullPointerException when either value is unset. The list is passed through
     * ImmutableList.copyOf, so later changes to a mutable list given to searchFilterCards() do not
     * reach the built object, and a null element makes the copy fail.
     */
    fun build(): GetSearchFilterCardsRes = GetSearchFilterCardsRes(
          searchFilterCards = searchFilterCards?.let { ImmutableList.copyOf(it) }
              ?: throw NullPointerException("searchFilterCards is null!"),
          isSavedSearchCreateEnabled = isSavedSearchCreateEnabled
              ?: throw NullPointerException("isSavedSearchCreateEnabled is null!"),
        )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each call yields different data: a random-length list of SearchFilterCard stubs and a random
     * boolean.
     */
    @JvmStatic
    fun stub() = GetSearchFilterCardsRes(
          searchFilterCards = ImmutableList.copyOf(RandomUtil.randomListOf(SearchFilterCard.Companion::stub)),
          isSavedSearchCreateEnabled = RandomUtil.randomBoolean(),
        )
  }
}
