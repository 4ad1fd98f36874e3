/*
 * Holds an immutable protobuf message that pairs two optional rich-text bindings with an optional
 * boolean condition binding. The companion ADAPTER writes these as fields 1, 2 and 3. It keeps
 * fields it does not recognize as raw bytes in unknownItems, so they survive a decode followed by
 * an encode. Instances come from the constructor, copy, stub or the nested Builder, and toBuilder
 * feeds an existing instance back into a Builder. Lookups by member name are delegated to
 * ConditionalRichTextBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ConditionalRichTextBinding_GsonTypeAdapter::class)
open class ConditionalRichTextBinding @JvmOverloads constructor(
        private val trueBinding: RichTextBinding? = null,
        private val falseBinding: RichTextBinding? = null,
        private val condition: BooleanBinding? = null,
        open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ConditionalRichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ConditionalRichTextBinding_Retriever {
    open fun trueBinding(): RichTextBinding? = trueBinding

    open fun falseBinding(): RichTextBinding? = falseBinding

    open fun condition(): BooleanBinding? = condition

    /**
     * Calling Wire's builder hook always throws AssertionError, so toBuilder is the builder route
     * for this type.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConditionalRichTextBinding) return false
        return trueBinding() == other.trueBinding() && falseBinding() == other.falseBinding() && condition() == other.condition()
    }

    open fun toBuilder(): Builder = Builder(trueBinding = trueBinding(), falseBinding = falseBinding(), condition = condition())

    /**
     * Leaves unknownItems out, as equals does. Example: a trueBinding hash of 2, a null
     * falseBinding and a condition hash of 5 give 2, then 2*31+0=62, then 62*31+5=1927.
     */
    override fun hashCode(): Int {
        var result = trueBinding()?.hashCode() ?: 0
        result = result * 31 + (falseBinding()?.hashCode() ?: 0)
        result = result * 31 + (condition()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConditionalRichTextBinding(trueBinding=${trueBinding()}, falseBinding=${falseBinding()}, condition=${condition()}, unknownItems=$unknownItems)"
    }

    /**
     * component1 to component4 allow destructuring in constructor order, including unknownItems.
     */
    fun component1(): RichTextBinding? = trueBinding()

    fun component2(): RichTextBinding? = falseBinding()

    fun component3(): BooleanBinding? = condition()

    fun component4(): ByteString = unknownItems

    /**
     * Unlike Builder.build, copy carries unknownItems over unless a new value is passed.
     */
    fun copy(
            trueBinding: RichTextBinding? = this.trueBinding(),
            falseBinding: RichTextBinding? = this.falseBinding(),
            condition: BooleanBinding? = this.condition(),
            unknownItems: ByteString = this.unknownItems
    ): ConditionalRichTextBinding = ConditionalRichTextBinding(trueBinding, falseBinding, condition, unknownItems)

    /**
     * The Builder holds no unknownItems, so toBuilder().build() yields an instance whose
     * unknownItems are empty.
     */
    open class Builder(
            private var trueBinding: RichTextBinding? = null,
            private var falseBinding: RichTextBinding? = null,
            private var condition: BooleanBinding? = null
    ) {
        open fun trueBinding(trueBinding: RichTextBinding?): Builder = apply { this.trueBinding = trueBinding }
        open fun falseBinding(falseBinding: RichTextBinding?): Builder = apply { this.falseBinding = falseBinding }
        open fun condition(condition: BooleanBinding?): Builder = apply { this.condition = condition }
        // Each setter returns the same Builder, so calls can be chained before build.
        open fun build(): ConditionalRichTextBinding = ConditionalRichTextBinding(trueBinding, falseBinding, condition)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConditionalRichTextBinding> = object : ProtoAdapter<ConditionalRichTextBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                ConditionalRichTextBinding::class
        ) {
            override fun encodedSize(value: ConditionalRichTextBinding): Int {
                var _size = 0
                // Wire counts a null field as zero bytes. unknownItems adds its raw byte length
                // because encode writes those bytes back as they are.
                _size += RichTextBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding())
                _size += RichTextBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding())
                _size += BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition())
                _size += value.unknownItems.size
                return _size
            }

            override fun encode(writer: ProtoWriter, value: ConditionalRichTextBinding) {
                RichTextBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding())
                RichTextBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding())
                BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition())
                // The unknown bytes go last, after the known fields, which matches the size
                // computed in encodedSize.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ConditionalRichTextBinding {
                var trueBinding: RichTextBinding? = null
                var falseBinding: RichTextBinding? = null
                var condition: BooleanBinding? = null
                val unknownItems = reader.beginMessage()
                while (true) {
                    // Tag -1 marks the end of the message. If a tag repeats, the later value
                    // overwrites the earlier one. Any other tag is read by readUnknownField and
                    // collected into the bytes that endMessageAndGetUnknownFields returns.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> trueBinding = RichTextBinding.ADAPTER.decode(reader)
                        2 -> falseBinding = RichTextBinding.ADAPTER.decode(reader)
                        3 -> condition = BooleanBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ConditionalRichTextBinding(trueBinding = trueBinding, falseBinding = falseBinding, condition = condition, unknownItems = reader.endMessageAndGetUnknownFields(unknownItems))
            }

            // Redaction recurses into each non-null nested binding and drops unknownItems
            // entirely.
            override fun redact(value: ConditionalRichTextBinding): ConditionalRichTextBinding = value.copy(
                    trueBinding = value.trueBinding()?.let { RichTextBinding.ADAPTER.redact(it) },
                    falseBinding = value.falseBinding()?.let { RichTextBinding.ADAPTER.redact(it) },
                    condition = value.condition()?.let { BooleanBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ConditionalRichTextBinding {
            // Each field is filled through RandomUtil.nullableOf with the matching stub factory,
            // and unknownItems stays empty.
            return ConditionalRichTextBinding(
                    trueBinding = RandomUtil.nullableOf(RichTextBinding.Companion::stub),
                    falseBinding = RandomUtil.nullableOf(RichTextBinding.Companion::stub),
                    condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
            )
        }
    }
}
