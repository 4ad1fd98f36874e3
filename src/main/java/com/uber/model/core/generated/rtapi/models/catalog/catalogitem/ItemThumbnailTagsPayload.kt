/*
 * Holds an optional list of TagViewModel values as an immutable value object, with Gson handling
 * through the adapter named in the annotation. Instances come from the constructor, copy, or the
 * Builder, whose build wraps the list with Guava's ImmutableList.copyOf. toBuilder and
 * builderWithDefaults feed existing or stub values back into a Builder for staged edits.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ItemThumbnailTagsPayload_GsonTypeAdapter::class)
open class ItemThumbnailTagsPayload(@get:JvmName("tags") open val tags: ImmutableList<TagViewModel>? = null) {
  override fun toString() = "ItemThumbnailTagsPayload(tags=$tags)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemThumbnailTagsPayload) return false
    return tags == other.tags
  }

  override fun hashCode(): Int = tags?.hashCode() ?: 0

  fun component1(): ImmutableList<TagViewModel>? = tags

  fun copy(tags: ImmutableList<TagViewModel>? = this.tags): ItemThumbnailTagsPayload = ItemThumbnailTagsPayload(tags)

  open fun toBuilder(): Builder = Builder(tags = tags)

  open class Builder(private var tags: List<TagViewModel>? = null) {
    open fun tags(tags: List<TagViewModel>?): Builder = apply { this.tags = tags }

    // copyOf detaches the result from the caller's list, so later edits to that list don't show up
    // in the built payload. A list holding a null element makes copyOf throw NullPointerException.
    open fun build(): ItemThumbnailTagsPayload = ItemThumbnailTagsPayload(tags = tags?.let { ImmutableList.copyOf(it) })
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = ItemThumbnailTagsPayload(tags = RandomUtil.nullableRandomListOf(TagViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) })
  }
}
