/*
 * An immutable Wire protobuf message holding a segmented progress bar's five optional settings,
 * plus the bytes of any fields it does not know. Values come from the constructor, Builder, copy
 * or ADAPTER.decode. ADAPTER writes the fields under tags 1 to 5 and then the unknown bytes, and
 * decode reads them back. Retrievable lookups go to SegmentedProgressBarViewModel_Retriever. stub
 * and builderWithDefaults give randomly filled instances.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Every field may be null, and null means the field is absent. unknownItems keeps the bytes of
 * tags other than 1 to 5, so decoding and then encoding again does not lose them.
 */
@GsonSerializable(SegmentedProgressBarViewModel_GsonTypeAdapter::class)
open class SegmentedProgressBarViewModel @JvmOverloads constructor(private val numberOfSegments: Int? = null,
private val numberOfCompletedSegments: Int? = null,
private val isNextSegmentAnimating: Boolean? = null,
private val style: SegmentedProgressBarViewModelStyle? = null,
private val size: SegmentedBarLoadingViewModelSize? = null,
open val unknownItems: ByteString = ByteString.EMPTY) : Message<SegmentedProgressBarViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by SegmentedProgressBarViewModel_Retriever {
    /**
     * These accessors are open. equals, hashCode, toBuilder, copy and the adapter all read through
     * them, so an override changes each of those results too.
     */
    open fun numberOfSegments(): Int? = numberOfSegments
    open fun numberOfCompletedSegments(): Int? = numberOfCompletedSegments
    open fun isNextSegmentAnimating(): Boolean? = isNextSegmentAnimating
    open fun style(): SegmentedProgressBarViewModelStyle? = style
    open fun size(): SegmentedBarLoadingViewModelSize? = size

    /**
     * The message's builder type is Nothing, so this always throws AssertionError. Use toBuilder
     * or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError();
    /**
     * Only the five fields are compared. Two messages that differ only in unknownItems are equal,
     * which matches hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is SegmentedProgressBarViewModel -> false
        else -> numberOfSegments() == other.numberOfSegments() && numberOfCompletedSegments() == other.numberOfCompletedSegments() && isNextSegmentAnimating() == other.isNextSegmentAnimating() && style() == other.style() && size() == other.size()
    }

    /**
     * unknownItems is not passed to the Builder, so build() on the result gives ByteString.EMPTY
     * in its place.
     */
    open fun toBuilder() = Builder(numberOfSegments = numberOfSegments(), numberOfCompletedSegments = numberOfCompletedSegments(), isNextSegmentAnimating = isNextSegmentAnimating(), style = style(), size = size())
    /**
     * This folds the five fields equals compares with multiplier 31, and a null field adds 0. With
     * all five fields null, the result is 0.
     */
    override fun hashCode() = {
        var result = numberOfSegments()?.hashCode() ?: 0;
result = result * 31 + (numberOfCompletedSegments()?.hashCode() ?: 0)
result = result * 31 + (isNextSegmentAnimating()?.hashCode() ?: 0)
result = result * 31 + (style()?.hashCode() ?: 0)
result = result * 31 + (size()?.hashCode() ?: 0)
result
    }();
    /**
     * Shows unknownItems, even though equals ignores it.
     */
    override fun toString(): String {
        return "SegmentedProgressBarViewModel(numberOfSegments=${numberOfSegments()}, numberOfCompletedSegments=${numberOfCompletedSegments()}, isNextSegmentAnimating=${isNextSegmentAnimating()}, style=${style()}, size=${size()}, unknownItems=$unknownItems)";
    }

    /**
     * These allow destructuring, such as val (segments, completed, animating, style, size,
     * unknown) = model.
     */
    operator fun component1(): Int? = numberOfSegments()
    operator fun component2(): Int? = numberOfCompletedSegments()
    operator fun component3(): Boolean? = isNextSegmentAnimating()
    operator fun component4(): SegmentedProgressBarViewModelStyle? = style()
    operator fun component5(): SegmentedBarLoadingViewModelSize? = size()
    operator fun component6(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps the current unknownItems unless another value is given.
     */
    fun copy(numberOfSegments: Int? = this.numberOfSegments(), numberOfCompletedSegments: Int? = this.numberOfCompletedSegments(), isNextSegmentAnimating: Boolean? = this.isNextSegmentAnimating(), style: SegmentedProgressBarViewModelStyle? = this.style(), size: SegmentedBarLoadingViewModelSize? = this.size(), unknownItems: ByteString = this.unknownItems): SegmentedProgressBarViewModel {
        return SegmentedProgressBarViewModel(numberOfSegments, numberOfCompletedSegments, isNextSegmentAnimating, style, size, unknownItems)
    }

    /**
     * A mutable Builder. Each setter returns this builder through apply, so calls can chain, and
     * build() checks nothing.
     */
    open class Builder(private var numberOfSegments: Int? = null, private var numberOfCompletedSegments: Int? = null, private var isNextSegmentAnimating: Boolean? = null, private var style: SegmentedProgressBarViewModelStyle? = null, private var size: SegmentedBarLoadingViewModelSize? = null) {
        open fun numberOfSegments(numberOfSegments: Int?) = apply { this.numberOfSegments = numberOfSegments }
        open fun numberOfCompletedSegments(numberOfCompletedSegments: Int?) = apply { this.numberOfCompletedSegments = numberOfCompletedSegments }
        open fun isNextSegmentAnimating(isNextSegmentAnimating: Boolean?) = apply { this.isNextSegmentAnimating = isNextSegmentAnimating }
        open fun style(style: SegmentedProgressBarViewModelStyle?) = apply { this.style = style }
        open fun size(size: SegmentedBarLoadingViewModelSize?) = apply { this.size = size }
        open fun build(): SegmentedProgressBarViewModel {
            return SegmentedProgressBarViewModel(numberOfSegments = numberOfSegments, numberOfCompletedSegments = numberOfCompletedSegments, isNextSegmentAnimating = isNextSegmentAnimating, style = style, size = size)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedProgressBarViewModel> = object : ProtoAdapter<SegmentedProgressBarViewModel>(FieldEncoding.LENGTH_DELIMITED, SegmentedProgressBarViewModel::class) {
            // The size is the sum of each field's tagged size plus the raw unknown bytes. A null
            // field adds nothing. This must stay in step with encode, or the length prefixes will
            // be wrong.
            override fun encodedSize(value: SegmentedProgressBarViewModel): Int = {
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.numberOfSegments()) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.numberOfCompletedSegments()) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNextSegmentAnimating()) + SegmentedProgressBarViewModelStyle.ADAPTER.encodedSizeWithTag(4, value.style()) + SegmentedBarLoadingViewModelSize.ADAPTER.encodedSizeWithTag(5, value.size()) + value.unknownItems.size
            }();

            // Tags are written in order 1 to 5, and a null field is skipped. The stored unknown
            // bytes are then written after them, unchanged.
            override fun encode(writer: ProtoWriter, value: SegmentedProgressBarViewModel) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.numberOfSegments())
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.numberOfCompletedSegments())
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNextSegmentAnimating())
                SegmentedProgressBarViewModelStyle.ADAPTER.encodeWithTag(writer, 4, value.style())
                SegmentedBarLoadingViewModelSize.ADAPTER.encodeWithTag(writer, 5, value.size())
                writer.writeBytes(value.unknownItems)
            }

            // A tag that never appears leaves its field null. If a tag appears twice, the later
            // value wins. Tags not in 1 to 5 go to readUnknownField.
            override fun decode(reader: ProtoReader): SegmentedProgressBarViewModel {
                val token = reader.beginMessage()
                var numberOfSegments : Int? = null
                var numberOfCompletedSegments : Int? = null
                var isNextSegmentAnimating : Boolean? = null
                var style : SegmentedProgressBarViewModelStyle? = null
                var size : SegmentedBarLoadingViewModelSize? = null
                var tag : Int
                while (true) {
                    tag = reader.nextTag()
                    when(tag){
                        // -1 marks the end of the message
                        -1 -> break
                        1 -> numberOfSegments = ProtoAdapter.INT32.decode(reader)
                        2 -> numberOfCompletedSegments = ProtoAdapter.INT32.decode(reader)
                        3 -> isNextSegmentAnimating = ProtoAdapter.BOOL.decode(reader)
                        4 -> style = SegmentedProgressBarViewModelStyle.ADAPTER.decode(reader)
                        5 -> size = SegmentedBarLoadingViewModelSize.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed back here. It closes the message and
                // returns the bytes gathered by the readUnknownField calls.
                return SegmentedProgressBarViewModel(numberOfSegments = numberOfSegments, numberOfCompletedSegments = numberOfCompletedSegments, isNextSegmentAnimating = isNextSegmentAnimating, style = style, size = size, unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // style and size are redacted through their own adapters, and unknown bytes are
            // dropped. The two counts and the boolean are kept as they are.
            override fun redact(value: SegmentedProgressBarViewModel): SegmentedProgressBarViewModel = value.copy(style = value.style()?.let { SegmentedProgressBarViewModelStyle.ADAPTER.redact(it) }, size = value.size()?.let { SegmentedBarLoadingViewModelSize.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from a random stub instead of all nulls, so unset fields hold random values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is, at random, either null or a random value. style and size use their own
         * stubs.
         */
        @JvmStatic
        fun stub(): SegmentedProgressBarViewModel {
            return SegmentedProgressBarViewModel(numberOfSegments = RandomUtil.nullableRandomInt(), numberOfCompletedSegments = RandomUtil.nullableRandomInt(), isNextSegmentAnimating = RandomUtil.nullableRandomBoolean(), style = RandomUtil.nullableOf { SegmentedProgressBarViewModelStyle.stub() }, size = RandomUtil.nullableOf { SegmentedBarLoadingViewModelSize.stub() })
        }
    }
}
