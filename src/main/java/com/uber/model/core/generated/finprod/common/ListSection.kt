/*
 * Holds one list section, an optional rich-text title plus optional content, serialized by the
 * Gson adapter named in its annotation. Builder is a mutable copy: toBuilder() seeds it from a
 * section and build() returns a new immutable one.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListSection_GsonTypeAdapter::class)
data class ListSection(
  @get:JvmName("title") val title: RichText? = null,
  @get:JvmName("content") val content: ListSectionContent? = null
) {
  fun toBuilder(): Builder = Builder(title, content)

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() : ListSection {
      return ListSection(
        title = RandomUtil.nullableOf {
          RichText.stub()
        },
        content = RandomUtil.nullableOf {
          ListSectionContent.stub()
        }
      )
    }
  }

  class Builder internal constructor(
      private var title: RichText? = null,
      private var content: ListSectionContent? = null
  ) {
    fun title(title: RichText?) = apply { this.title = title }
    fun content(content: ListSectionContent?) = apply { this.content = content }
    fun build(): ListSection = ListSection(
      title = title,
      content = content
    )
  }
}
