/*
 * Models a tagged union for an element's payload: type says which member applies, and richText or
 * tags holds the content. The createRichText, createTags and createUnknown factories set type
 * together with its matching member, and the is* checks read only type. The Builder and stub allow
 * any mix of type and members. toString returns a cached string that prints type and one member.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChainLocationOptionViewElementPayload_GsonTypeAdapter::class)
data class ChainLocationOptionViewElementPayload(
  @get:JvmName("richText")
  val richText: RichText? = null,
  @get:JvmName("tags")
  val tags: ImmutableList<TagViewModel>? = null,
  @get:JvmName("type")
  val type: ChainLocationOptionViewElementPayloadUnionType = ChainLocationOptionViewElementPayloadUnionType.UNKNOWN
) {
  /**
   * Accepts tags as any List and copies it into an ImmutableList at build; type is nullable here
   * only so that build can reject a null passed to the constructor by throwing
   * NullPointerException.
   */
  class Builder(
    private var richText: RichText? = null,
    private var tags: List<TagViewModel>? = null,
    private var type: ChainLocationOptionViewElementPayloadUnionType? = ChainLocationOptionViewElementPayloadUnionType.UNKNOWN
  ) {
    fun richText(richText: RichText?): Builder = apply {
      this.richText = richText
    }

    fun tags(tags: List<TagViewModel>?): Builder = apply {
      this.tags = tags
    }

    fun type(type: ChainLocationOptionViewElementPayloadUnionType): Builder = apply {
      this.type = type
    }

    fun build(): ChainLocationOptionViewElementPayload = ChainLocationOptionViewElementPayload(
      richText = richText,
      tags = tags?.let { ImmutableList.copyOf(it) },
      type = type ?: throw NullPointerException("type is null!")
    )
  }

  internal fun toBuilder(): Builder = Builder(richText, tags, type)

  // Lazily built string form that shows only the member that is set.
  internal val _toString: String by lazy {
    val otherKey: String
    val otherValue: String
    // Picks richText when it is non-null and otherwise tags, without checking type, so
    // createUnknown() prints "type=UNKNOWN, tags=null".
    if (richText != null) {
      otherKey = "richText"
      otherValue = richText.toString()
    } else {
      otherKey = "tags"
      otherValue = tags.toString()
    }
    "ChainLocationOptionViewElementPayload(type=$type, $otherKey=$otherValue)"
  }

  override fun toString(): String = _toString

  /**
   * Tests type alone, so createRichText(null) still reports isRichText() as true.
   */
  fun isRichText(): Boolean = type == ChainLocationOptionViewElementPayloadUnionType.RICH_TEXT

  fun isTags(): Boolean = type == ChainLocationOptionViewElementPayloadUnionType.TAGS

  fun isUnknown(): Boolean = type == ChainLocationOptionViewElementPayloadUnionType.UNKNOWN

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub()
            .toBuilder()

    /**
     * Draws type and both members independently, so a stub may say TAGS while holding richText, or
     * hold neither member.
     */
    @JvmStatic
    fun stub(): ChainLocationOptionViewElementPayload = ChainLocationOptionViewElementPayload(
      richText = RandomUtil.nullableOf { RichText.stub() },
      tags = RandomUtil.nullableRandomListOf { TagViewModel.stub() }?.let { ImmutableList.copyOf(it) },
      type = RandomUtil.randomMemberOf(ChainLocationOptionViewElementPayloadUnionType::class.java)
    )

    @JvmStatic
    fun createRichText(richText: RichText?): ChainLocationOptionViewElementPayload = ChainLocationOptionViewElementPayload(
      richText = richText,
      type = ChainLocationOptionViewElementPayloadUnionType.RICH_TEXT
    )

    /**
     * Leaves richText null and stores the given list as passed, with no copy.
     */
    @JvmStatic
    fun createTags(tags: ImmutableList<TagViewModel>?): ChainLocationOptionViewElementPayload = ChainLocationOptionViewElementPayload(
      tags = tags,
      type = ChainLocationOptionViewElementPayloadUnionType.TAGS
    )

    @JvmStatic
    fun createUnknown(): ChainLocationOptionViewElementPayload = ChainLocationOptionViewElementPayload(
      type = ChainLocationOptionViewElementPayloadUnionType.UNKNOWN
    )
  }
}
