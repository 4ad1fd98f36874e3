/*
 * Holds a scrollable container's settings as an immutable Wire protobuf message: a required
 * contents payload plus an optional direction, safe-area inset flag and background color. The
 * companion ADAPTER converts it to and from the wire format. It keeps fields with unrecognised
 * tags as raw unknownItems bytes and writes them back after the known fields. Instances come from
 * the constructor, copy or the nested Builder, which rejects a missing contents at build time;
 * toBuilder and builderWithDefaults fill that Builder from an existing model or from stub().
 * Lookups of a field by its name string are delegated to ScrollViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScrollViewModel_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ScrollViewModel @JvmOverloads constructor(
      @get:JvmName("contents") open val contents: EncodedViewModel,
      @get:JvmName("direction") open val direction: ScrollViewDirection? = null,
      @get:JvmName("shouldAdjustContentInsetsForSafeArea") open val shouldAdjustContentInsetsForSafeArea: Boolean? = null,
      @get:JvmName("backgroundColor") open val backgroundColor: SemanticBackgroundColor? = null,
      open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ScrollViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by ScrollViewModel_Retriever {
    /**
     * The second Message type parameter is Nothing, so there is no Wire builder to return; callers
     * must use toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScrollViewModel) return false
        return contents == other.contents && direction == other.direction && shouldAdjustContentInsetsForSafeArea == other.shouldAdjustContentInsetsForSafeArea && backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        // Fields are folded in constructor order with multiplier 31, and a null counts as 0. For
        // example, contents hashing to 1 with every other field null gives 1*31*31*31 = 29791.
        // unknownItems is left out to stay consistent with equals.
        var result = contents.hashCode()
        result = result * 31 + (direction?.hashCode() ?: 0)
        result = result * 31 + (shouldAdjustContentInsetsForSafeArea?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the text null, because Kotlin's toString on a nullable receiver
        // handles null.
        return "ScrollViewModel(contents=" + contents.toString() + ", direction=" + direction.toString() + ", shouldAdjustContentInsetsForSafeArea=" + shouldAdjustContentInsetsForSafeArea.toString() + ", backgroundColor=" + backgroundColor.toString() + ", unknownItems=" + unknownItems.toString() + ")"
    }

    /**
     * unknownItems is not passed on, so a model built from this builder ends up with
     * ByteString.EMPTY.
     */
    open fun toBuilder(): Builder {
        return Builder(contents, direction, shouldAdjustContentInsetsForSafeArea, backgroundColor)
    }

    operator fun component1(): EncodedViewModel = contents

    operator fun component2(): ScrollViewDirection? = direction

    operator fun component3(): Boolean? = shouldAdjustContentInsetsForSafeArea

    operator fun component4(): SemanticBackgroundColor? = backgroundColor

    /**
     * The fifth destructuring component exposes the raw unknown bytes, matching the constructor's
     * parameter order.
     */
    operator fun component5(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps unknownItems by default, so unrecognised fields survive a copy
     * unless they are replaced.
     */
    fun copy(
            contents: EncodedViewModel = this.contents,
            direction: ScrollViewDirection? = this.direction,
            shouldAdjustContentInsetsForSafeArea: Boolean? = this.shouldAdjustContentInsetsForSafeArea,
            backgroundColor: SemanticBackgroundColor? = this.backgroundColor,
            unknownItems: ByteString = this.unknownItems
    ): ScrollViewModel = ScrollViewModel(contents, direction, shouldAdjustContentInsetsForSafeArea, backgroundColor, unknownItems)

    open class Builder(
          private var contents: EncodedViewModel? = null,
          private var direction: ScrollViewDirection? = null,
          private var shouldAdjustContentInsetsForSafeArea: Boolean? = null,
          private var backgroundColor: SemanticBackgroundColor? = null
    ) {
        open fun contents(contents: EncodedViewModel) = apply { this.contents = contents }
        open fun direction(direction: ScrollViewDirection?) = apply { this.direction = direction }
        open fun shouldAdjustContentInsetsForSafeArea(shouldAdjustContentInsetsForSafeArea: Boolean?) = apply { this.shouldAdjustContentInsetsForSafeArea = shouldAdjustContentInsetsForSafeArea }
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        open fun build(): ScrollViewModel {
            // contents is the only required field: build() on a fresh Builder() throws
            // NullPointerException, while the optional fields may stay null.
            val contents = contents ?: throw NullPointerException("contents is null!")
            val direction = direction
            val shouldAdjustContentInsetsForSafeArea = shouldAdjustContentInsetsForSafeArea
            val backgroundColor = backgroundColor
            return ScrollViewModel(
                    contents = contents,
                    direction = direction,
                    shouldAdjustContentInsetsForSafeArea = shouldAdjustContentInsetsForSafeArea,
                    backgroundColor = backgroundColor
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScrollViewModel> = object : ProtoAdapter<ScrollViewModel>(
                FieldEncoding.LENGTH_DELIMITED,
                ScrollViewModel::class
        ) {
            // Must agree byte for byte with encode, using the same fields and the same tags. Wire
            // counts a null optional field as 0 bytes, and unknownItems adds its raw length
            // because encode writes those bytes unchanged.
            override fun encodedSize(value: ScrollViewModel): Int {
                var size = 0
                size += EncodedViewModel.ADAPTER.encodedSizeWithTag(1, value.contents)
                size += ScrollViewDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.shouldAdjustContentInsetsForSafeArea)
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(4, value.backgroundColor)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScrollViewModel) {
                EncodedViewModel.ADAPTER.encodeWithTag(writer, 1, value.contents)
                ScrollViewDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.shouldAdjustContentInsetsForSafeArea)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 4, value.backgroundColor)
                // Unknown fields go out last, after tags 1 to 4, so a message that is decoded and
                // then encoded keeps data this model does not understand.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ScrollViewModel {
                var contents: EncodedViewModel? = null
                var direction: ScrollViewDirection? = null
                var shouldAdjustContentInsetsForSafeArea: Boolean? = null
                var backgroundColor: SemanticBackgroundColor? = null
                // forEachTag returns the bytes of every field passed to readUnknownField. A tag
                // seen twice is assigned twice, so the later value wins.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> contents = EncodedViewModel.ADAPTER.decode(reader)
                        2 -> direction = ScrollViewDirection.ADAPTER.decode(reader)
                        3 -> shouldAdjustContentInsetsForSafeArea = ProtoAdapter.BOOL.decode(reader)
                        4 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScrollViewModel(
                        contents = contents ?: throw missingRequiredFields(contents, "contents"),
                        direction = direction,
                        shouldAdjustContentInsetsForSafeArea = shouldAdjustContentInsetsForSafeArea,
                        backgroundColor = backgroundColor,
                        unknownItems = unknownItems
                )
            }

            // Only contents goes through its own redaction. direction, the inset flag and
            // backgroundColor are copied unchanged, and unknownItems is cleared.
            override fun redact(value: ScrollViewModel): ScrollViewModel = value.copy(
                    contents = EncodedViewModel.ADAPTER.redact(value.contents),
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // stub() always sets a non-null contents, so the returned Builder can be built without
            // further setup.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = ScrollViewModel(
                contents = EncodedViewModel.stub(),
                direction = RandomUtil.nullableRandomMemberOf(ScrollViewDirection::class.java),
                shouldAdjustContentInsetsForSafeArea = RandomUtil.nullableRandomBoolean(),
                backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java)
        )
    }
}
