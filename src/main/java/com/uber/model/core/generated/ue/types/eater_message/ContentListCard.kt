/*
 * Wraps an optional immutable list of ListContentViewModel items that is rebuilt through a
 * chainable Builder. toBuilder seeds the builder with the current list. Each setter swaps the list
 * and returns the same builder, and build freezes the list into a new instance.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ContentListCard_GsonTypeAdapter::class)
data class ContentListCard(@get:JvmName("listItems") val listItems: ImmutableList<ListContentViewModel>? = null) {
  fun toBuilder(): Builder = Builder(listItems)

  /**
   * The builder accepts any List, including a mutable one. build turns it into an ImmutableList,
   * and Guava's copyOf throws if the list holds a null element.
   */
  open class Builder(private var listItems: List<ListContentViewModel>? = null) {
    open fun listItems(listItems: List<ListContentViewModel>?): Builder = apply {
      this.listItems = listItems
    }

    // Null stays null rather than empty; only a non-null list goes through ImmutableList.a.
    open fun build(): ContentListCard = ContentListCard(listItems?.let { ImmutableList.copyOf(it) })
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ContentListCard = ContentListCard(
      listItems = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
