/*
 * Holds a protobuf message with three optional nested bindings (a source list plus a starting and
 * an ending index) and the raw bytes of any unrecognized fields kept from decoding. ADAPTER is the
 * wire path: encode writes tags 1 to 3 in order and then appends the kept bytes, and decode reads
 * tags until the end of the message and collects unrecognized ones into unknownItems. Builder is a
 * separate mutable path that never carries unknownItems, while copy does. getValue hands lookups
 * by member name to SlicedRichTextListBinding_Retriever.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SlicedRichTextListBinding_GsonTypeAdapter::class)
open class SlicedRichTextListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") open val sourceList: RichTextListBinding? = null,
    @get:JvmName("startingIndex") open val startingIndex: IntegerBinding? = null,
    @get:JvmName("endingIndex") open val endingIndex: IntegerBinding? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlicedRichTextListBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Always throws, because the Wire builder type is Nothing; changes go through toBuilder,
     * builder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are deliberately left out of the comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The check uses is, so an instance of a subclass can compare equal to this one.
        if (other !is SlicedRichTextListBinding) return false
        return sourceList == other.sourceList &&
                startingIndex == other.startingIndex &&
                endingIndex == other.endingIndex
    }

    /**
     * The builder does not carry unknownItems, so toBuilder().build() returns a copy whose
     * unknownItems is the default ByteString.EMPTY.
     */
    open fun toBuilder(): Builder = Builder(
        sourceList = sourceList,
        startingIndex = startingIndex,
        endingIndex = endingIndex
    )

    /**
     * Any member name other than the three field names yields null.
     */
    override fun getValue(obj: Any, member: String): Any? = SlicedRichTextListBinding_Retriever.getValue(obj, member)

    override fun hashCode(): Int {
        // Each step is result * 31 + hash, with a null field adding 0; with all three fields null
        // the result is 0.
        var result = sourceList?.hashCode() ?: 0
        // For example, field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        result = result * 31 + (startingIndex?.hashCode() ?: 0)
        result = result * 31 + (endingIndex?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes unknownItems, so two instances that are equal can still print differently.
     */
    override fun toString(): String =
        "SlicedRichTextListBinding(sourceList=$sourceList, startingIndex=$startingIndex, endingIndex=$endingIndex, unknownItems=$unknownItems)"

    /**
     * The componentN functions follow constructor order, so destructuring into four names puts
     * unknownItems last.
     */
    operator fun component1(): RichTextListBinding? = sourceList

    operator fun component2(): IntegerBinding? = startingIndex

    operator fun component3(): IntegerBinding? = endingIndex

    operator fun component4(): ByteString = unknownItems

    /**
     * Unlike toBuilder, this keeps unknownItems unless a new value is passed.
     */
    fun copy(
        sourceList: RichTextListBinding? = this.sourceList,
        startingIndex: IntegerBinding? = this.startingIndex,
        endingIndex: IntegerBinding? = this.endingIndex,
        unknownItems: ByteString = this.unknownItems
    ): SlicedRichTextListBinding = SlicedRichTextListBinding(sourceList, startingIndex, endingIndex, unknownItems)

    /**
     * Every field starts null, and each setter returns the same builder for chaining. build always
     * leaves unknownItems at its default.
     */
    open class Builder(
        private var sourceList: RichTextListBinding? = null,
        private var startingIndex: IntegerBinding? = null,
        private var endingIndex: IntegerBinding? = null
    ) {
        open fun sourceList(sourceList: RichTextListBinding?): Builder = apply { this.sourceList = sourceList }
        open fun startingIndex(startingIndex: IntegerBinding?): Builder = apply { this.startingIndex = startingIndex }
        open fun endingIndex(endingIndex: IntegerBinding?): Builder = apply { this.endingIndex = endingIndex }
        open fun build(): SlicedRichTextListBinding = SlicedRichTextListBinding(
            sourceList = sourceList,
            startingIndex = startingIndex,
            endingIndex = endingIndex
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SlicedRichTextListBinding> = object : ProtoAdapter<SlicedRichTextListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            SlicedRichTextListBinding::class
        ) {
            // Must match the bytes encode writes; a null field adds 0, and the kept unknown bytes
            // count at their raw length.
            override fun encodedSize(value: SlicedRichTextListBinding): Int = RichTextListBinding.ADAPTER.encodedSizeWithTag(
                1, value.sourceList) +
                IntegerBinding.ADAPTER.encodedSizeWithTag(
                2, value.startingIndex) +
                IntegerBinding.ADAPTER.encodedSizeWithTag(
                3, value.endingIndex) +
                value.unknownItems.size

            // Null fields are skipped, and the kept unknown bytes go last, unchanged.
            override fun encode(writer: ProtoWriter, value: SlicedRichTextListBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.startingIndex)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 3, value.endingIndex)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SlicedRichTextListBinding {
                // The token must be passed to endMessageAndGetUnknownFields once the loop ends,
                // which returns the bytes of every field sent to readUnknownField.
                val token = reader.beginMessage()
                var sourceList: RichTextListBinding? = null
                var startingIndex: IntegerBinding? = null
                var endingIndex: IntegerBinding? = null
                // If a tag repeats, the later value overwrites the earlier one. Any tag other than
                // 1 to 3 goes to reader.readUnknownField(tag) instead of stopping the decode.
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> sourceList = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> startingIndex = IntegerBinding.ADAPTER.decode(reader)
                        3 -> endingIndex = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A field whose tag never appeared stays null.
                return SlicedRichTextListBinding(
                    sourceList = sourceList,
                    startingIndex = startingIndex,
                    endingIndex = endingIndex,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each non-null field is redacted through its own adapter, null stays null, and all
            // unknown bytes are dropped.
            override fun redact(value: SlicedRichTextListBinding): SlicedRichTextListBinding = value.copy(
                sourceList = value.sourceList?.let { RichTextListBinding.ADAPTER.redact(it) },
                startingIndex = value.startingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                endingIndex = value.endingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Returns a builder with all three fields null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The stub's three fields are copied into the builder, but its unknownItems is not.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf, given the nested type's own stub function.
         */
        @JvmStatic
        fun stub(): SlicedRichTextListBinding = SlicedRichTextListBinding(
            sourceList = RandomUtil.nullableOf(RichTextListBinding.Companion::stub),
            startingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            endingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )
    }
}
