/*
 * Wraps an optional list of QuickAddItem as an immutable value tagged with a Gson type adapter
 * class. The Builder accepts any List, and build turns it into a Guava ImmutableList, while copy
 * and the constructor take an ImmutableList as given.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(QuickAdd_GsonTypeAdapter::class)
open class QuickAdd(
  private val items: ImmutableList<QuickAddItem>? = null,
) {
  open fun items(): ImmutableList<QuickAddItem>? = items

  open class Builder(
    private var items: List<QuickAddItem>? = null,
  ) {
    open fun items(items: List<QuickAddItem>?): Builder = apply { this.items = items }

    /**
     * ImmutableList.copyOf throws a NullPointerException on null elements. A null list stays null,
     * and an empty list stays empty, which is not equal to null and hashes to 1 rather than 0.
     */
    open fun build(): QuickAdd = QuickAdd(
      items = items?.let { ImmutableList.copyOf(it) },
    )
  }

  open fun toBuilder(): Builder = Builder(items())

  operator fun component1(): ImmutableList<QuickAddItem>? = items()

  fun copy(
    items: ImmutableList<QuickAddItem>? = this.items(),
  ): QuickAdd = QuickAdd(items)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuickAdd) return false
    if (items() != other.items()) return false
    return true
  }

  override fun hashCode(): Int = items()?.hashCode() ?: 0

  override fun toString(): String = "QuickAdd(items=" + items() + ")"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): QuickAdd = QuickAdd(
      items = RandomUtil.nullableRandomListOf { QuickAddItem.stub() }?.let { ImmutableList.copyOf(it) },
    )
  }
}
