/*
 * ClusterView is an immutable Wire protobuf message that holds a list of ElementV3, an alignment
 * that defaults to LEADING, an optional background color, an optional dock flag, and the raw bytes
 * of any fields it does not recognize. The companion ADAPTER writes the fields under tags 1 to 4
 * and then appends those unknown bytes, and decode reverses this to rebuild the value. A Builder,
 * obtained from builder(), toBuilder() or builderWithDefaults(), gathers the fields and checks
 * them in build(). stub() fills every field with random values.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

/**
 * Equality compares the four declared fields but not unknownItems, so two values that differ only
 * in unrecognized wire data compare equal.
 */
@GsonSerializable(ClusterView_GsonTypeAdapter::class)
data class ClusterView @JvmOverloads constructor(
    @get:JvmName("elements") val elements: ImmutableList<ElementV3>,
    @get:JvmName("clusterAlignment") val clusterAlignment: ClusterAlignment = ClusterAlignment.LEADING,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("shouldDockView") val shouldDockView: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ClusterView, Nothing>(ADAPTER, unknownItems) {
    /**
     * This always throws, so copies must be made with toBuilder() or copy().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClusterView) return false
        return elements == other.elements &&
            clusterAlignment == other.clusterAlignment &&
            backgroundColor == other.backgroundColor &&
            shouldDockView == other.shouldDockView
    }

    /**
     * unknownItems is not passed to the Builder, so a value rebuilt through toBuilder().build()
     * loses any unrecognized wire data.
     */
    fun toBuilder(): Builder = Builder(elements, clusterAlignment, backgroundColor, shouldDockView)

    /**
     * Uses the usual 31-multiplier combination, where a null optional field adds 0; unknownItems
     * is left out so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = elements.hashCode()
        result = 31 * result + clusterAlignment.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (shouldDockView?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClusterView(" +
            "elements=$elements, " +
            "clusterAlignment=$clusterAlignment, " +
            "backgroundColor=$backgroundColor, " +
            "shouldDockView=$shouldDockView, " +
            "unknownItems=$unknownItems)"
    }

    /**
     * The fields are nullable so build() can detect required values that were never set;
     * clusterAlignment starts at LEADING, so only elements must be supplied.
     */
    class Builder(
        private var elements: List<ElementV3>? = null,
        private var clusterAlignment: ClusterAlignment? = ClusterAlignment.LEADING,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var shouldDockView: Boolean? = null
    ) {
        fun elements(elements: List<ElementV3>) = apply {
            this.elements = elements
        }

        fun clusterAlignment(clusterAlignment: ClusterAlignment) = apply {
            this.clusterAlignment = clusterAlignment
        }

        fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply {
            this.backgroundColor = backgroundColor
        }

        fun shouldDockView(shouldDockView: Boolean?) = apply {
            this.shouldDockView = shouldDockView
        }

        /**
         * Throws NullPointerException if elements() was never called, and wraps the list as an
         * ImmutableList so later changes to the caller's list do not reach the built value.
         */
        fun build(): ClusterView {
            return ClusterView(
                elements = elements?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("elements is null!"),
                clusterAlignment = clusterAlignment ?: throw NullPointerException("clusterAlignment is null!"),
                backgroundColor = backgroundColor,
                shouldDockView = shouldDockView
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClusterView> = object : ProtoAdapter<ClusterView>(
            FieldEncoding.LENGTH_DELIMITED,
            ClusterView::class
        ) {
            // The total must match exactly the bytes that encode writes: each field's tagged size
            // plus the length of the unknown bytes, which are appended unchanged.
            override fun encodedSize(value: ClusterView): Int {
                var size = 0
                // A repeated field is sized as one tag-1 record per element, so an empty list adds
                // nothing.
                size += ElementV3.ADAPTER.asRepeated().encodedSizeWithTag(1, value.elements)
                size += ClusterAlignment.ADAPTER.encodedSizeWithTag(2, value.clusterAlignment)
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(3, value.backgroundColor)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.shouldDockView)
                size += value.unknownItems.size
                return size
            }

            // Fields are written in tag order, and the unknown bytes go last so data this class
            // does not recognize survives a decode/encode round trip.
            override fun encode(writer: ProtoWriter, value: ClusterView) {
                ElementV3.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.elements)
                ClusterAlignment.ADAPTER.encodeWithTag(writer, 2, value.clusterAlignment)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 3, value.backgroundColor)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.shouldDockView)
                writer.writeBytes(value.unknownItems)
            }

            // The local defaults mirror the constructor: a message with no tag 2 decodes with
            // LEADING alignment, and a message with no tag 1 yields an empty elements list.
            override fun decode(reader: ProtoReader): ClusterView {
                val elements = mutableListOf<ElementV3>()
                var clusterAlignment: ClusterAlignment? = ClusterAlignment.LEADING
                var backgroundColor: SemanticBackgroundColor? = null
                var shouldDockView: Boolean? = null
                // forEachTag returns the bytes gathered by readUnknownField, which arrive in let
                // as it and become unknownItems.
                return reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one element, so elements keep their wire
                        // order; for tags 2 to 4, a later occurrence overwrites an earlier one.
                        1 -> elements.add(ElementV3.ADAPTER.decode(reader))
                        2 -> clusterAlignment = ClusterAlignment.ADAPTER.decode(reader)
                        3 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        4 -> shouldDockView = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }.let {
                    ClusterView(
                        elements = ImmutableList.copyOf(elements),
                        clusterAlignment = clusterAlignment ?: throw missingRequiredFields(clusterAlignment, "clusterAlignment"),
                        backgroundColor = backgroundColor,
                        shouldDockView = shouldDockView,
                        unknownItems = it
                    )
                }
            }

            // Each element is redacted through ElementV3.ADAPTER and the unknown bytes are
            // dropped, while alignment, background color and dock flag are kept as they are.
            override fun redact(value: ClusterView): ClusterView {
                return value.copy(
                    elements = ImmutableList.copyOf(value.elements.redactElements(ElementV3.ADAPTER)),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from a random stub, not from defaults, so for example
         * clusterAlignment may not be LEADING.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each call may return a different value; backgroundColor and shouldDockView may come back
         * null.
         */
        @JvmStatic
        fun stub(): ClusterView {
            return ClusterView(
                elements = ImmutableList.copyOf(RandomUtil.randomListOf(ElementV3.Companion::stub)),
                clusterAlignment = RandomUtil.randomMemberOf(ClusterAlignment::class.java),
                backgroundColor = RandomUtil.nullableRandomMemberOf(
                    SemanticBackgroundColor::class.java
                ),
                shouldDockView = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
