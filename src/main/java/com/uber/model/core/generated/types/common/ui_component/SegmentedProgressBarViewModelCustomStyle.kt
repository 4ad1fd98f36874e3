/*
 * Models a segmented progress bar's custom style as a Wire protobuf message that holds one
 * optional semantic color. ADAPTER.decode reads tag 1 into segmentColor and keeps every other
 * field as raw bytes in unknownItems. encode writes both back out, so fields this class does not
 * know survive a decode–encode round trip. newBuilder always throws, so copies go through
 * toBuilder or the companion builders instead. Reflective lookup by member name is delegated to
 * the retriever object.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(SegmentedProgressBarViewModelCustomStyle_GsonTypeAdapter::class)
data class SegmentedProgressBarViewModelCustomStyle @JvmOverloads constructor(
        @get:JvmName("segmentColor") val segmentColor: SemanticColor? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<SegmentedProgressBarViewModelCustomStyle, Nothing>(ADAPTER, unknownItems), Retrievable by SegmentedProgressBarViewModelCustomStyle_Retriever {

    /**
     * Wire's own builder path is unsupported here; the Nothing return type means this call never
     * returns normally.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SegmentedProgressBarViewModelCustomStyle) return false
        // Only segmentColor is compared, so messages that differ only in unknownItems are equal,
        // which keeps equals consistent with hashCode.
        return segmentColor == other.segmentColor
    }

    /**
     * @return a new [Builder] instance that matches the values of this
     * SegmentedProgressBarViewModelCustomStyle.
     */
    fun toBuilder() = Builder(segmentColor)

    override fun hashCode(): Int {
        // A null segmentColor hashes to 0 through Kotlin's nullable hashCode extension.
        val result = segmentColor.hashCode()
        return result
    }

    override fun toString() = "SegmentedProgressBarViewModelCustomStyle(" +
            "segmentColor=$segmentColor, " +
            "unknownItems=$unknownItems" +
            ")"

    class Builder internal constructor(
            private var segmentColor: SemanticColor? = null
    ) {
        fun segmentColor(segmentColor: SemanticColor?) = apply { this.segmentColor = segmentColor }

        /**
         * unknownItems keeps its empty default here, so toBuilder followed by build drops any
         * unknown fields the original carried.
         */
        fun build(): SegmentedProgressBarViewModelCustomStyle {
            return SegmentedProgressBarViewModelCustomStyle(
                    segmentColor = segmentColor
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedProgressBarViewModelCustomStyle> = object : ProtoAdapter<SegmentedProgressBarViewModelCustomStyle>(
                FieldEncoding.LENGTH_DELIMITED,
                SegmentedProgressBarViewModelCustomStyle::class
        ) {
            override fun encodedSize(value: SegmentedProgressBarViewModelCustomStyle): Int {
                // The result is the tagged color's size (zero when it is null) plus the raw byte
                // length of the preserved unknown fields, and it must match what encode writes.
                return SemanticColor.ADAPTER.encodedSizeWithTag(1, value.segmentColor) + value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: SegmentedProgressBarViewModelCustomStyle) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.segmentColor)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SegmentedProgressBarViewModelCustomStyle {
                var segmentColor: SemanticColor? = null
                // The token must be handed back to endMessageAndGetUnknownFields, which collects
                // every field that readUnknownField skipped.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> segmentColor = SemanticColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SegmentedProgressBarViewModelCustomStyle(
                        segmentColor = segmentColor,
                        unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The color is redacted recursively, and unknownItems is cleared because raw bytes
            // cannot be redacted field by field.
            override fun redact(value: SegmentedProgressBarViewModelCustomStyle): SegmentedProgressBarViewModelCustomStyle {
                return value.copy(
                        segmentColor = value.segmentColor?.let { SemanticColor.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SegmentedProgressBarViewModelCustomStyle(
                segmentColor = RandomUtil.nullableOf(SemanticColor.Companion::stub)
        )
    }
}
