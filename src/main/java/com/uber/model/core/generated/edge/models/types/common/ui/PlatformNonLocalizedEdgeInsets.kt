/*
 * Holds four required PlatformDimension insets and converts them to and from protobuf bytes
 * through the companion ADAPTER, with Gson going through the adapter named in the annotation.
 * Instances are immutable. Edits go through copy, or through toBuilder, which hands the current
 * values to a mutable Builder whose build checks again that all four are set. Decoding gathers
 * fields by tag into nullable locals and builds the object only after the message ends, so a
 * missing field throws instead of yielding a partial value.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.adapter.gson.GsonSerializable

/** Model for non-localized edge insets */
@GsonSerializable(PlatformNonLocalizedEdgeInsets_GsonTypeAdapter::class)
class PlatformNonLocalizedEdgeInsets
(
    @get:JvmName("top") val top: PlatformDimension,
    @get:JvmName("left") val left: PlatformDimension,
    @get:JvmName("right") val right: PlatformDimension,
    @get:JvmName("bottom") val bottom: PlatformDimension,
)
{
    // Seeds a Builder with all four current values, so build() on the result succeeds with no
    // further setters. builderWithDefaults relies on this.
    fun toBuilder(): Builder = Builder(
        top = top,
        left = left,
        right = right,
        bottom = bottom,
    )

    // component1 to component4 follow constructor order (top, left, right, bottom), which makes
    // val (t, l, r, b) = insets work. Reordering them silently changes what destructuring returns.
    operator fun component1(): PlatformDimension = top

    operator fun component2(): PlatformDimension = left

    operator fun component3(): PlatformDimension = right

    operator fun component4(): PlatformDimension = bottom

    // Each parameter defaults to the current value, so copy(left = x) replaces only left and
    // returns a new instance, leaving the receiver unchanged.
    fun copy(
        top: PlatformDimension = this.top,
        left: PlatformDimension = this.left,
        right: PlatformDimension = this.right,
        bottom: PlatformDimension = this.bottom,
    ): PlatformNonLocalizedEdgeInsets = PlatformNonLocalizedEdgeInsets(top, left, right, bottom)

    // Compares field by field with ==, which calls PlatformDimension.equals. The identity check
    // only short-cuts comparing an instance with itself.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformNonLocalizedEdgeInsets) return false
        return top == other.top &&
            left == other.left &&
            right == other.right &&
            bottom == other.bottom
    }

    // Combines the field hashes in order with multiplier 31, consistent with equals. For field
    // hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Int arithmetic wraps on
    // overflow.
    override fun hashCode(): Int {
        var hash = top.hashCode()
        hash = 31 * hash + left.hashCode()
        hash = 31 * hash + right.hashCode()
        hash = 31 * hash + bottom.hashCode()
        return hash
    }

    override fun toString(): String = "PlatformNonLocalizedEdgeInsets(" +
        "top=$top, " +
        "left=$left, " +
        "right=$right, " +
        "bottom=$bottom" +
        ")"

    // Mutable counterpart whose fields start as null. The constructor is internal, so code outside
    // the module gets a Builder from builder() or builderWithDefaults().
    class Builder internal constructor(
        private var top: PlatformDimension? = null,
        private var left: PlatformDimension? = null,
        private var right: PlatformDimension? = null,
        private var bottom: PlatformDimension? = null,
    )
    {
        fun top(top: PlatformDimension): Builder = apply { this.top = top }

        fun left(left: PlatformDimension): Builder = apply { this.left = left }

        fun right(right: PlatformDimension): Builder = apply { this.right = right }

        fun bottom(bottom: PlatformDimension): Builder = apply { this.bottom = bottom }

        /**
         * Arguments are evaluated in the order top, left, right, bottom. If several are unset, the
         * exception names the first missing one in that order.
         */
        fun build(): PlatformNonLocalizedEdgeInsets = PlatformNonLocalizedEdgeInsets(
            top = top ?: throw NullPointerException("top is null!"),
            left = left ?: throw NullPointerException("left is null!"),
            right = right ?: throw NullPointerException("right is null!"),
            bottom = bottom ?: throw NullPointerException("bottom is null!"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformNonLocalizedEdgeInsets> = object : ProtoAdapter<PlatformNonLocalizedEdgeInsets>(FieldEncoding.LENGTH_DELIMITED, PlatformNonLocalizedEdgeInsets::class) {
            // Tags follow the field order, 1 to 4; a null field is not written.
            override fun encodedSize(value: PlatformNonLocalizedEdgeInsets): Int {
                // Sums, for each field, its tag key plus its length-prefixed nested size. encode
                // must write exactly these fields with these tags, or the outer length prefix will
                // not match the bytes written.
                var size = 0
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.top)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(2, value.left)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(3, value.right)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(4, value.bottom)
                return size
            }
            override fun encode(writer: ProtoWriter, value: PlatformNonLocalizedEdgeInsets) {
                PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.top)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 2, value.left)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 3, value.right)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 4, value.bottom)
            }
            override fun decode(reader: ProtoReader): PlatformNonLocalizedEdgeInsets {
                var top: PlatformDimension? = null
                var left: PlatformDimension? = null
                var right: PlatformDimension? = null
                var bottom: PlatformDimension? = null
                // beginMessage returns a token that endMessageAndGetUnknownFields needs after the
                // loop. Together the two calls bound this message inside a larger stream.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A repeated tag overwrites the
                    // earlier value, so the last occurrence wins, and unrecognised tags are
                    // skipped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> top = PlatformDimension.ADAPTER.decode(reader)
                        2 -> left = PlatformDimension.ADAPTER.decode(reader)
                        3 -> right = PlatformDimension.ADAPTER.decode(reader)
                        4 -> bottom = PlatformDimension.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The returned unknown fields are not kept, so re-encoding drops anything this
                // class does not model.
                reader.endMessageAndGetUnknownFields(token)
                // Because all four are required, a message lacking any of tags 1 to 4 fails with
                // NullPointerException, and only after the whole message has been consumed.
                return PlatformNonLocalizedEdgeInsets(
                    top = top ?: throw NullPointerException("top is null!"),
                    left = left ?: throw NullPointerException("left is null!"),
                    right = right ?: throw NullPointerException("right is null!"),
                    bottom = bottom ?: throw NullPointerException("bottom is null!")
                )
            }
            // Returns the same instance unchanged; no field is treated as sensitive.
            override fun redact(value: PlatformNonLocalizedEdgeInsets): PlatformNonLocalizedEdgeInsets = value
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PlatformNonLocalizedEdgeInsets = PlatformNonLocalizedEdgeInsets(
            top = PlatformDimension.stub(),
            left = PlatformDimension.stub(),
            right = PlatformDimension.stub(),
            bottom = PlatformDimension.stub(),
        )
    }
}
