/*
 * Holds insets given as leading, top, trailing and bottom PlatformDimension values, all four
 * required, and serializes them through ADAPTER as tags 1 to 4. The Builder collects fields one at
 * a time, and build checks that each was set. decode applies the same check once it has read the
 * whole message. toBuilder and builderWithDefaults seed a Builder from an existing or a stub
 * instance, so callers can change single fields. PlatformEdgeInsets nests this message under its
 * tag 1.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Represents insets relative to a layout's language direction
 */
@GsonSerializable(PlatformLocalizedEdgeInsets_GsonTypeAdapter::class)

data class PlatformLocalizedEdgeInsets(
    @get:JvmName("leading")
    val leading: PlatformDimension,
    @get:JvmName("top")
    val top: PlatformDimension,
    @get:JvmName("trailing")
    val trailing: PlatformDimension,
    @get:JvmName("bottom")
    val bottom: PlatformDimension
) {

    /**
     * Copies all four current values, so build on the result succeeds as is; changing the builder
     * never alters this immutable instance.
     */
    fun toBuilder() = Builder(leading, top, trailing, bottom)

    /**
     * Fields start null, so a bare builder() needs all four setters called. build checks them in
     * the order leading, top, trailing, bottom and reports only the first missing one, e.g. with
     * only top set it throws "leading is null!".
     */
    class Builder(
        private var leading: PlatformDimension? = null,
        private var top: PlatformDimension? = null,
        private var trailing: PlatformDimension? = null,
        private var bottom: PlatformDimension? = null
    ) {
        fun leading(leading: PlatformDimension) = apply { this.leading = leading }
        fun top(top: PlatformDimension) = apply { this.top = top }
        fun trailing(trailing: PlatformDimension) = apply { this.trailing = trailing }
        fun bottom(bottom: PlatformDimension) = apply { this.bottom = bottom }
        fun build(): PlatformLocalizedEdgeInsets {
            return PlatformLocalizedEdgeInsets(        
                leading = leading ?: throw NullPointerException("leading is null!"),
                top = top ?: throw NullPointerException("top is null!"),
                trailing = trailing ?: throw NullPointerException("trailing is null!"),
                bottom = bottom ?: throw NullPointerException("bottom is null!")
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformLocalizedEdgeInsets> = object : ProtoAdapter<PlatformLocalizedEdgeInsets>(FieldEncoding.LENGTH_DELIMITED, PlatformLocalizedEdgeInsets::class) {
            // Tags follow the field order, 1 to 4; a null field is not written.
            override fun encodedSize(value: PlatformLocalizedEdgeInsets): Int {
                // This must add up the same four tags that encode writes, because Wire uses the
                // size as the length prefix when the message is nested.
                var size = 0
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.leading)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(2, value.top)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(3, value.trailing)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(4, value.bottom)
                return size
            }
            override fun encode(writer: ProtoWriter, value: PlatformLocalizedEdgeInsets) {
                PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.leading)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 2, value.top)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 3, value.trailing)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 4, value.bottom)
            }
            override fun decode(reader: ProtoReader): PlatformLocalizedEdgeInsets {
                // Fields start null so a tag missing from the input can be detected after the
                // loop; a repeated tag overwrites the earlier value, so the last one wins.
                var leading: PlatformDimension? = null
                var top: PlatformDimension? = null
                var trailing: PlatformDimension? = null
                var bottom: PlatformDimension? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes; tags other than 1 to
                    // 4 are skipped with readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> leading = PlatformDimension.ADAPTER.decode(reader)
                        2 -> top = PlatformDimension.ADAPTER.decode(reader)
                        3 -> trailing = PlatformDimension.ADAPTER.decode(reader)
                        4 -> bottom = PlatformDimension.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the nested message before validating, so the reader is positioned
                // correctly for the caller; the unknown fields returned are dropped.
                reader.endMessageAndGetUnknownFields(token)
                // A message lacking any of tags 1 to 4 fails here with a NullPointerException
                // naming the first missing field, after all its bytes were read.
                return PlatformLocalizedEdgeInsets(
                    leading = leading ?: throw NullPointerException("leading is null!"),
                    top = top ?: throw NullPointerException("top is null!"),
                    trailing = trailing ?: throw NullPointerException("trailing is null!"),
                    bottom = bottom ?: throw NullPointerException("bottom is null!")
                )
            }
            // Returns the value unchanged; no field is treated as sensitive.
            override fun redact(value: PlatformLocalizedEdgeInsets): PlatformLocalizedEdgeInsets = value
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PlatformLocalizedEdgeInsets {
            // Each side gets its own PlatformDimension.stub() call rather than a shared instance.
            return PlatformLocalizedEdgeInsets(
                leading = PlatformDimension.stub(),
                top = PlatformDimension.stub(),
                trailing = PlatformDimension.stub(),
                bottom = PlatformDimension.stub()
            )
        }
    }

    /**
     * Lists all four fields in declaration order and, unlike PlatformEdgeInsets, builds the string
     * anew on each call.
     */
    override fun toString(): String {
        return "PlatformLocalizedEdgeInsets(leading=$leading, top=$top, trailing=$trailing, bottom=$bottom)"
    }
}
