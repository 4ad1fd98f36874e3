/*
 * Holds a determinate segmented progress bar model as an immutable Wire protobuf message with five
 * optional fields, plus any unrecognised bytes kept from decoding. The companion ADAPTER writes
 * fields 1 to 5 by tag and then the raw unknown bytes, reads them back in a tag loop, and redacts
 * nested messages. Builder, toBuilder and copy produce altered instances, and stub fills fields
 * from RandomUtil. Lookups of a member by name go through the Retrievable interface, which is
 * delegated to the separate retriever object.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A View Model for a determinate progress bar, which shows the progress of the action
 * with N number of divided segments.
 */
@GsonSerializable(DeterminateSegmentedProgressBarViewModel_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class DeterminateSegmentedProgressBarViewModel @JvmOverloads constructor(
        @get:JvmName("numberOfSegments")
        open val numberOfSegments: Int? = null,
        @get:JvmName("numberOfCompletedSegments")
        open val numberOfCompletedSegments: Int? = null,
        @get:JvmName("duration")
        open val duration: DeterminateSegmentedProgressBarDuration? = null,
        @get:JvmName("style")
        open val style: SegmentedProgressBarViewModelStyle? = null,
        @get:JvmName("size")
        open val size: SegmentedBarLoadingViewModelSize? = null,
        open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<DeterminateSegmentedProgressBarViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by DeterminateSegmentedProgressBarViewModel_Retriever {
    /**
     * Always throws, because the message's builder type parameter is Nothing; use toBuilder or
     * copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems is not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeterminateSegmentedProgressBarViewModel) return false

        // Each field is compared with ==, so nested fields use their own equals, and a null field
        // matches only another null.
        var result = numberOfSegments == other.numberOfSegments
        result = result && numberOfCompletedSegments == other.numberOfCompletedSegments
        result = result && duration == other.duration
        result = result && style == other.style
        result = result && size == other.size
        return result
    }

    /**
     * The Builder has no slot for unknownItems, so a toBuilder().build() round trip leaves the
     * unknown bytes empty.
     */
    open fun toBuilder(): Builder = Builder(
            numberOfSegments = numberOfSegments,
            numberOfCompletedSegments = numberOfCompletedSegments,
            duration = duration,
            style = style,
            size = size
    )

    /**
     * A null field adds 0 at its step, and unknownItems is left out so hashes agree with equals;
     * for example, numberOfSegments = 3 with every other field null gives 3 * 31^4 = 2770563.
     */
    override fun hashCode(): Int = ((((((numberOfSegments?.hashCode() ?: 0) * 31
            + (numberOfCompletedSegments?.hashCode() ?: 0)) * 31
            + (duration?.hashCode() ?: 0)) * 31
            + (style?.hashCode() ?: 0)) * 31
            + (size?.hashCode() ?: 0)))

    override fun toString(): String = "DeterminateSegmentedProgressBarViewModel(numberOfSegments=$numberOfSegments, numberOfCompletedSegments=$numberOfCompletedSegments, duration=$duration, style=$style, size=$size, unknownItems=$unknownItems)"

    /**
     * The componentN functions allow destructuring in constructor order, with unknownItems as the
     * sixth component.
     */
    operator fun component1(): Int? = numberOfSegments

    operator fun component2(): Int? = numberOfCompletedSegments

    operator fun component3(): DeterminateSegmentedProgressBarDuration? = duration

    operator fun component4(): SegmentedProgressBarViewModelStyle? = style

    operator fun component5(): SegmentedBarLoadingViewModelSize? = size

    operator fun component6(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps the current unknownItems unless a new value is passed.
     */
    fun copy(
            numberOfSegments: Int? = this.numberOfSegments,
            numberOfCompletedSegments: Int? = this.numberOfCompletedSegments,
            duration: DeterminateSegmentedProgressBarDuration? = this.duration,
            style: SegmentedProgressBarViewModelStyle? = this.style,
            size: SegmentedBarLoadingViewModelSize? = this.size,
            unknownItems: ByteString = this.unknownItems
    ): DeterminateSegmentedProgressBarViewModel = DeterminateSegmentedProgressBarViewModel(
            numberOfSegments,
            numberOfCompletedSegments,
            duration,
            style,
            size,
            unknownItems
    )

    /**
     * The Builder is mutable and is not synchronised; every setter changes this instance and
     * returns it for chaining.
     */
    open class Builder(
            private var numberOfSegments: Int? = null,
            private var numberOfCompletedSegments: Int? = null,
            private var duration: DeterminateSegmentedProgressBarDuration? = null,
            private var style: SegmentedProgressBarViewModelStyle? = null,
            private var size: SegmentedBarLoadingViewModelSize? = null
    ) {
        open fun numberOfSegments(numberOfSegments: Int?): Builder = apply { this.numberOfSegments = numberOfSegments }

        open fun numberOfCompletedSegments(numberOfCompletedSegments: Int?): Builder = apply { this.numberOfCompletedSegments = numberOfCompletedSegments }

        open fun duration(duration: DeterminateSegmentedProgressBarDuration?): Builder = apply { this.duration = duration }

        open fun style(style: SegmentedProgressBarViewModelStyle?): Builder = apply { this.style = style }

        open fun size(size: SegmentedBarLoadingViewModelSize?): Builder = apply { this.size = size }

        // No unknownItems is passed, so built messages always carry ByteString.EMPTY.
        open fun build(): DeterminateSegmentedProgressBarViewModel = DeterminateSegmentedProgressBarViewModel(
                numberOfSegments = numberOfSegments,
                numberOfCompletedSegments = numberOfCompletedSegments,
                duration = duration,
                style = style,
                size = size
        )
    }

    companion object {
        @JvmName("builder")
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder starts from stub() values rather than from all nulls.
         */
        @JvmName("builderWithDefaults")
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmName("stub")
        @JvmStatic
        fun stub(): DeterminateSegmentedProgressBarViewModel = DeterminateSegmentedProgressBarViewModel(
                numberOfSegments = RandomUtil.nullableRandomInt(),
                numberOfCompletedSegments = RandomUtil.nullableRandomInt(),
                duration = RandomUtil.nullableOf { DeterminateSegmentedProgressBarDuration.stub() },
                style = RandomUtil.nullableOf { SegmentedProgressBarViewModelStyle.stub() },
                size = RandomUtil.nullableOf { SegmentedBarLoadingViewModelSize.stub() }
        )

        /**
         * The adapter is handed to the Message constructor; LENGTH_DELIMITED is the wire type used
         * when this message is nested inside another.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeterminateSegmentedProgressBarViewModel> = object : ProtoAdapter<DeterminateSegmentedProgressBarViewModel>(
                FieldEncoding.LENGTH_DELIMITED,
                DeterminateSegmentedProgressBarViewModel::class
        ) {
            // The size must match what encode writes field for field, including the unknown bytes,
            // which are counted at their raw length.
            override fun encodedSize(value: DeterminateSegmentedProgressBarViewModel): Int =
                    (((((ProtoAdapter.INT32.encodedSizeWithTag(1, value.numberOfSegments)
                            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.numberOfCompletedSegments))
                            + DeterminateSegmentedProgressBarDuration.ADAPTER.encodedSizeWithTag(3, value.duration))
                            + SegmentedProgressBarViewModelStyle.ADAPTER.encodedSizeWithTag(4, value.style))
                            + SegmentedBarLoadingViewModelSize.ADAPTER.encodedSizeWithTag(5, value.size))
                            + value.unknownItems.size)

            // Known fields go out in tag order 1 to 5, and the preserved unknown bytes are
            // appended unchanged at the end.
            override fun encode(writer: ProtoWriter, value: DeterminateSegmentedProgressBarViewModel) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.numberOfSegments)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.numberOfCompletedSegments)
                DeterminateSegmentedProgressBarDuration.ADAPTER.encodeWithTag(writer, 3, value.duration)
                SegmentedProgressBarViewModelStyle.ADAPTER.encodeWithTag(writer, 4, value.style)
                SegmentedBarLoadingViewModelSize.ADAPTER.encodeWithTag(writer, 5, value.size)
                writer.writeBytes(value.unknownItems)
            }

            // Each local starts as null, so a tag that never appears leaves its field null; a
            // repeated tag is overwritten, so the last occurrence wins.
            override fun decode(reader: ProtoReader): DeterminateSegmentedProgressBarViewModel {
                var numberOfSegments: Int? = null
                var numberOfCompletedSegments: Int? = null
                var duration: DeterminateSegmentedProgressBarDuration? = null
                var style: SegmentedProgressBarViewModelStyle? = null
                var size: SegmentedBarLoadingViewModelSize? = null
                // forEachTag returns the bytes of every tag routed to readUnknownField, and they
                // become unknownItems so that re-encoding keeps them.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> numberOfSegments = ProtoAdapter.INT32.decode(reader)
                        2 -> numberOfCompletedSegments = ProtoAdapter.INT32.decode(reader)
                        3 -> duration = DeterminateSegmentedProgressBarDuration.ADAPTER.decode(reader)
                        4 -> style = SegmentedProgressBarViewModelStyle.ADAPTER.decode(reader)
                        // Any tag other than 1 to 5 falls to readUnknownField, which keeps the
                        // field instead of failing.
                        5 -> size = SegmentedBarLoadingViewModelSize.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeterminateSegmentedProgressBarViewModel(
                        numberOfSegments = numberOfSegments,
                        numberOfCompletedSegments = numberOfCompletedSegments,
                        duration = duration,
                        style = style,
                        size = size,
                        unknownItems = unknownFields
                )
            }

            // The two Int fields are kept as they are, each non-null nested message is redacted by
            // its own adapter, and unknown bytes are dropped.
            override fun redact(value: DeterminateSegmentedProgressBarViewModel): DeterminateSegmentedProgressBarViewModel =
                    value.copy(
                            duration = value.duration?.let { DeterminateSegmentedProgressBarDuration.ADAPTER.redact(it) },
                            style = value.style?.let { SegmentedProgressBarViewModelStyle.ADAPTER.redact(it) },
                            size = value.size?.let { SegmentedBarLoadingViewModelSize.ADAPTER.redact(it) },
                            unknownItems = ByteString.EMPTY
                    )
        }
    }

}
