/*
 * Holds a z-stack layout as a list of encoded child views plus an optional background color,
 * rounded corners, padding, border and clipping flag, and converts it to and from protobuf wire
 * bytes. The ADAPTER companion reads and writes these fields by tags 1 to 6. It keeps any
 * unrecognized fields as raw bytes in unknownItems, which equality and hashing ignore. Instances
 * come from decode, the constructor or Builder, whose build() requires children, and lookup of a
 * property by name is forwarded to ZStackViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ZStackViewModel_GsonTypeAdapter::class)
data class ZStackViewModel @JvmOverloads constructor(
  @get:JvmName("children")
  val children: ImmutableList<EncodedViewModel>,
  @get:JvmName("backgroundColor")
  val backgroundColor: SemanticBackgroundColor? = null,
  @get:JvmName("roundedCorners")
  val roundedCorners: PlatformRoundedCorners? = null,
  @get:JvmName("padding")
  val padding: PlatformLocalizedEdgeInsets? = null,
  @get:JvmName("border")
  val border: PlatformBorder? = null,
  @get:JvmName("clipsToBounds")
  val clipsToBounds: Boolean? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<ZStackViewModel, Nothing>(ADAPTER, unknownItems),
  Retrievable {
  /**
   * Wire's builder path is not supported here and always throws, so use toBuilder() or the
   * companion builder() instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Compares only the six declared fields, so two messages that differ only in unknownItems are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZStackViewModel) return false
    return children == other.children &&
        backgroundColor == other.backgroundColor &&
        roundedCorners == other.roundedCorners &&
        padding == other.padding &&
        border == other.border &&
        clipsToBounds == other.clipsToBounds
  }

  /**
   * Forwards property lookup by name to ZStackViewModel_Retriever.
   */
  override fun getValue(obj: Any, member: String): Any? =
    ZStackViewModel_Retriever.getValue(obj = obj, member = member)

  /**
   * Folds the same six fields as equals with the factor 31, and a null field adds 0; with only
   * children set and a hash of h, the result is h * 31^5 = h * 28629151, which wraps on Int
   * overflow.
   */
  override fun hashCode(): Int = children.hashCode().let { result ->
    var result = result
    result = result * 31 + (backgroundColor?.hashCode() ?: 0)
    result = result * 31 + (roundedCorners?.hashCode() ?: 0)
    result = result * 31 + (padding?.hashCode() ?: 0)
    result = result * 31 + (border?.hashCode() ?: 0)
    result = result * 31 + (clipsToBounds?.hashCode() ?: 0)
    result
  }

  /**
   * Unlike equals, the output includes unknownItems, so two equal models can print differently.
   */
  override fun toString(): String = "ZStackViewModel(children=" + children +
      ", backgroundColor=" + backgroundColor +
      ", roundedCorners=" + roundedCorners +
      ", padding=" + padding +
      ", border=" + border +
      ", clipsToBounds=" + clipsToBounds +
      ", unknownItems=" + unknownItems + ")"

  /**
   * Copies the declared fields but not unknownItems, so a model rebuilt from this builder loses
   * any unrecognized wire fields.
   */
  fun toBuilder(): Builder = Builder(
    children = children,
    backgroundColor = backgroundColor,
    roundedCorners = roundedCorners,
    padding = padding,
    border = border,
    clipsToBounds = clipsToBounds,
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZStackViewModel> = object : ProtoAdapter<ZStackViewModel>(
      FieldEncoding.LENGTH_DELIMITED,
      ZStackViewModel::class
    ) {
      // Sums each field's tagged size plus the raw unknown bytes; a null optional field or an
      // empty children list adds nothing, which matches what encode writes.
      override fun encodedSize(`value`: ZStackViewModel): Int = EncodedViewModel.ADAPTER.asRepeated().encodedSizeWithTag(1, value.children
          ) +
          SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(2, value.backgroundColor) +
          PlatformRoundedCorners.ADAPTER.encodedSizeWithTag(3, value.roundedCorners) +
          PlatformLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(4, value.padding) +
          PlatformBorder.ADAPTER.encodedSizeWithTag(5, value.border) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.clipsToBounds) +
          value.unknownItems.size

      // Writes the known fields in ascending tag order and then appends the stored unknown bytes,
      // so a decode/encode round trip keeps fields this class does not recognize.
      override fun encode(writer: ProtoWriter, `value`: ZStackViewModel) {
        EncodedViewModel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.children)
        SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 2, value.backgroundColor)
        PlatformRoundedCorners.ADAPTER.encodeWithTag(writer, 3, value.roundedCorners)
        PlatformLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 4, value.padding)
        PlatformBorder.ADAPTER.encodeWithTag(writer, 5, value.border)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.clipsToBounds)
        writer.writeBytes(value.unknownItems)
      }

      // Starts with an empty children list, so a message with no tag 1 still decodes, and every
      // optional field stays null until its tag appears.
      override fun decode(reader: ProtoReader): ZStackViewModel {
        val children = mutableListOf<EncodedViewModel>()
        var backgroundColor: SemanticBackgroundColor? = null
        var roundedCorners: PlatformRoundedCorners? = null
        var padding: PlatformLocalizedEdgeInsets? = null
        var border: PlatformBorder? = null
        var clipsToBounds: Boolean? = null
        // This token must be passed back to endMessageAndGetUnknownFields once nextTag reports the
        // end.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of the message; any tag outside 1 to 6 goes to
          // readUnknownField, which buffers it for the unknownItems value.
          when (tag) {
            -1 -> {
              return ZStackViewModel(
                children = ImmutableList.copyOf(children),
                backgroundColor = backgroundColor,
                roundedCorners = roundedCorners,
                padding = padding,
                border = border,
                clipsToBounds = clipsToBounds,
                unknownItems = reader.endMessageAndGetUnknownFields(token)
              )
            }
            // Each tag 1 entry appends one child, so children keep their wire order; if one of
            // tags 2 to 6 repeats, it overwrites the earlier value, so the last one wins.
            1 -> children += EncodedViewModel.ADAPTER.decode(reader)
            2 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
            3 -> roundedCorners = PlatformRoundedCorners.ADAPTER.decode(reader)
            4 -> padding = PlatformLocalizedEdgeInsets.ADAPTER.decode(reader)
            5 -> border = PlatformBorder.ADAPTER.decode(reader)
            6 -> clipsToBounds = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
      }

      // Redacts children element by element along with the nested corner, padding and border
      // messages, clears unknownItems, and leaves backgroundColor and clipsToBounds unchanged.
      override fun redact(`value`: ZStackViewModel): ZStackViewModel = value.copy(
        children = ImmutableList.copyOf(value.children.redactElements(EncodedViewModel.ADAPTER)),
        roundedCorners = value.roundedCorners?.let(PlatformRoundedCorners.ADAPTER::redact),
        padding = value.padding?.let(PlatformLocalizedEdgeInsets.ADAPTER::redact),
        border = value.border?.let(PlatformBorder.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    // Builds a sample instance with every field filled through RandomUtil, with nested messages
    // taken from their own stub() methods.
    @JvmStatic
    fun stub(): ZStackViewModel = ZStackViewModel(
      children = ImmutableList.copyOf(RandomUtil.randomListOf { EncodedViewModel.stub() }),
      backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
      roundedCorners = RandomUtil.nullableOf { PlatformRoundedCorners.stub() },
      padding = RandomUtil.nullableOf { PlatformLocalizedEdgeInsets.stub() },
      border = RandomUtil.nullableOf { PlatformBorder.stub() },
      clipsToBounds = RandomUtil.nullableRandomBoolean(),
    )

    @JvmStatic
    fun builder(): Builder = Builder()

    // Starts from stub(), so the builder holds random values rather than empty ones.
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
  }

  /**
   * Holds field values until build() is called; only children is required, and each optional
   * setter also accepts null to clear its field.
   */
  class Builder internal constructor(
    private var children: List<EncodedViewModel>? = null,
    private var backgroundColor: SemanticBackgroundColor? = null,
    private var roundedCorners: PlatformRoundedCorners? = null,
    private var padding: PlatformLocalizedEdgeInsets? = null,
    private var border: PlatformBorder? = null,
    private var clipsToBounds: Boolean? = null,
  ) {
    fun children(children: List<EncodedViewModel>): Builder = apply {
      this.children = children
    }

    fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder = apply {
      this.backgroundColor = backgroundColor
    }

    fun roundedCorners(roundedCorners: PlatformRoundedCorners?): Builder = apply {
      this.roundedCorners = roundedCorners
    }

    fun padding(padding: PlatformLocalizedEdgeInsets?): Builder = apply {
      this.padding = padding
    }

    fun border(border: PlatformBorder?): Builder = apply {
      this.border = border
    }

    fun clipsToBounds(clipsToBounds: Boolean?): Builder = apply {
      this.clipsToBounds = clipsToBounds
    }

    /**
     * Throws NullPointerException if children was never set, as happens when starting from
     * builder(); the list is copied into an ImmutableList, so later edits to the caller's list do
     * not reach the model.
     */
    fun build(): ZStackViewModel = ZStackViewModel(
      children = children?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("children is null!"),
      backgroundColor = backgroundColor,
      roundedCorners = roundedCorners,
      padding = padding,
      border = border,
      clipsToBounds = clipsToBounds,
    )
  }
}
