// JvmName on the open properties keeps the Java accessors sourceList() and operator().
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

/**
 * Wire message pairing an optional DoubleListBinding at tag 1 with an operator at tag 2.
 * unknownItems holds the bytes of unrecognised fields so re-encoding keeps them. Retrievable
 * lookups go to TransformedDoubleListBinding_Retriever.
 */
@GsonSerializable(TransformedDoubleListBinding_GsonTypeAdapter::class)
open class TransformedDoubleListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") open val sourceList: DoubleListBinding? = null,
    @get:JvmName("operator") open val operator: TransformedDoubleListBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<TransformedDoubleListBinding, Nothing>(
        ADAPTER,
        unknownItems
    ), Retrievable by TransformedDoubleListBinding_Retriever {
    /**
     * Always throws, because the Wire Java builder is not available for this type; use toBuilder
     * or the nested Builder to make a modified instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransformedDoubleListBinding) return false
        // Equality looks only at the two known fields and ignores unknownItems; hashCode does the
        // same, so equal messages also hash equally.
        return sourceList == other.sourceList && operator == other.operator
    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, sourceList with hash h and a null operator give
        // h * 31 + 0.
        var result = sourceList?.hashCode() ?: 0
        result = result * 31 + (operator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TransformedDoubleListBinding(sourceList=$sourceList, operator=$operator, unknownItems=$unknownItems)"

    /**
     * The Builder does not take unknownItems, so a message rebuilt from it loses them; copy keeps
     * them by default.
     */
    open fun toBuilder(): Builder = Builder(sourceList, operator)

    operator fun component1(): DoubleListBinding? = sourceList

    operator fun component2(): TransformedDoubleListBindingOperator? = operator

    operator fun component3(): ByteString = unknownItems

    fun copy(
        sourceList: DoubleListBinding? = this.sourceList,
        operator: TransformedDoubleListBindingOperator? = this.operator,
        unknownItems: ByteString = this.unknownItems
    ): TransformedDoubleListBinding = TransformedDoubleListBinding(sourceList, operator, unknownItems)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransformedDoubleListBinding> = object : ProtoAdapter<TransformedDoubleListBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            TransformedDoubleListBinding::class
        ) {
            override fun encodedSize(value: TransformedDoubleListBinding): Int {
                // This total has to match the bytes encode emits, because Wire writes it as the
                // length prefix. Null fields add nothing.
                var size = value.unknownItems.size
                size += DoubleListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += TransformedDoubleListBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TransformedDoubleListBinding) {
                // Fields 1 and 2 are written in that order and are skipped when null; the unknown
                // bytes follow them unchanged.
                DoubleListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                TransformedDoubleListBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TransformedDoubleListBinding {
                // The token has to be taken before any tag is read. After the loop,
                // reader.endMessageAndGetUnknownFields(token) turns it into unknownItems.
                val token = reader.beginMessage()
                var sourceList: DoubleListBinding? = null
                var operator: TransformedDoubleListBindingOperator? = null
                while (true) {
                    val tag = reader.nextTag()
                    // -1 from nextTag marks the end of this message, and fields never encountered
                    // remain null.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 replaces the earlier value instead of merging with it.
                        1 -> sourceList = DoubleListBinding.ADAPTER.decode(reader)
                        // The enum adapter relies on fromValue, which returns UNKNOWN for numbers
                        // it does not recognise, so this decode does not throw for them.
                        2 -> operator = TransformedDoubleListBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TransformedDoubleListBinding(
                    sourceList = sourceList,
                    operator = operator,
                    unknownItems = unknownItems
                )
            }

            // Returns a copy with sourceList redacted recursively, operator kept and unknownItems
            // emptied.
            override fun redact(value: TransformedDoubleListBinding): TransformedDoubleListBinding = value.copy(
                sourceList = value.sourceList?.let { DoubleListBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        // The builder starts with the RandomUtil-filled values of stub(), unlike builder(), which
        // starts with both fields null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TransformedDoubleListBinding = TransformedDoubleListBinding(
            sourceList = RandomUtil.nullableOf { DoubleListBinding.stub() },
            operator = RandomUtil.nullableRandomMemberOf(TransformedDoubleListBindingOperator::class.java)
        )
    }

    /**
     * Chainable mutable holder: each setter changes this Builder and returns it. build can be
     * called repeatedly, and each call yields a fresh message with empty unknownItems.
     */
    open class Builder(
        private var sourceList: DoubleListBinding? = null,
        private var operator: TransformedDoubleListBindingOperator? = null
    ) {
        open fun sourceList(sourceList: DoubleListBinding?): Builder = apply { this.sourceList = sourceList }

        open fun operator(operator: TransformedDoubleListBindingOperator?): Builder = apply { this.operator = operator }

        open fun build(): TransformedDoubleListBinding = TransformedDoubleListBinding(sourceList, operator)
    }
}
