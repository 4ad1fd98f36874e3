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
 * Wire message with an optional sourceList at tag 1 and an operator at tag 2. unknownItems keeps
 * the raw bytes of unrecognised fields so they are written back on encode. getValue is delegated
 * to TransformedBooleanListBinding_Retriever.
 */
@GsonSerializable(TransformedBooleanListBinding_GsonTypeAdapter::class)
open class TransformedBooleanListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") open val sourceList: BooleanListBinding? = null,
    @get:JvmName("operator") open val operator: TransformedBooleanListBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<TransformedBooleanListBinding, Nothing>(
        ADAPTER,
        unknownItems
    ), Retrievable by TransformedBooleanListBinding_Retriever {
    /**
     * Calling this always throws, because the Wire Java-style builder is not supported here;
     * toBuilder and the nested Builder are the way to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransformedBooleanListBinding) return false
        // unknownItems plays no part in equality, so messages that differ only in unrecognised
        // fields are equal; hashCode below also leaves it out, which keeps the two consistent.
        return sourceList == other.sourceList && operator == other.operator
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With both fields null the hash is 0, and with only sourceList
        // null it is 0 * 31 + operator's hash.
        var result = sourceList?.hashCode() ?: 0
        result = result * 31 + (operator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TransformedBooleanListBinding(sourceList=$sourceList, operator=$operator, unknownItems=$unknownItems)"

    /**
     * unknownItems is not passed to the Builder, so toBuilder().build() has empty unknownItems;
     * copy is the way to keep them.
     */
    open fun toBuilder(): Builder = Builder(sourceList, operator)

    operator fun component1(): BooleanListBinding? = sourceList

    operator fun component2(): TransformedBooleanListBindingOperator? = operator

    operator fun component3(): ByteString = unknownItems

    fun copy(
        sourceList: BooleanListBinding? = this.sourceList,
        operator: TransformedBooleanListBindingOperator? = this.operator,
        unknownItems: ByteString = this.unknownItems
    ): TransformedBooleanListBinding = TransformedBooleanListBinding(sourceList, operator, unknownItems)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransformedBooleanListBinding> = object : ProtoAdapter<TransformedBooleanListBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            TransformedBooleanListBinding::class
        ) {
            override fun encodedSize(value: TransformedBooleanListBinding): Int {
                // Must equal exactly what encode writes, since Wire uses this as the length prefix
                // of the message. A null field adds 0 bytes.
                var size = value.unknownItems.size
                size += BooleanListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += TransformedBooleanListBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TransformedBooleanListBinding) {
                // Known fields are written in tag order and null ones are skipped; unknownItems is
                // then appended unchanged.
                BooleanListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                TransformedBooleanListBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TransformedBooleanListBinding {
                // The token must be taken before the first tag is read. It is passed to
                // reader.endMessageAndGetUnknownFields(token) after the loop to produce unknownItems.
                val token = reader.beginMessage()
                var sourceList: BooleanListBinding? = null
                var operator: TransformedBooleanListBindingOperator? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up, and any field never
                    // seen stays null.
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, each occurrence replaces the previous
                        // value, so the last one wins.
                        1 -> sourceList = BooleanListBinding.ADAPTER.decode(reader)
                        // Decoding goes through the overridden fromValue, so an unrecognised
                        // number yields UNKNOWN rather than an error.
                        2 -> operator = TransformedBooleanListBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TransformedBooleanListBinding(
                    sourceList = sourceList,
                    operator = operator,
                    unknownItems = unknownItems
                )
            }

            // Redaction recurses into sourceList, keeps operator unchanged and clears
            // unknownItems.
            override fun redact(value: TransformedBooleanListBinding): TransformedBooleanListBinding = value.copy(
                sourceList = value.sourceList?.let { BooleanListBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a stub filled by RandomUtil, not from the all-null state that builder()
        // gives.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TransformedBooleanListBinding = TransformedBooleanListBinding(
            sourceList = RandomUtil.nullableOf { BooleanListBinding.stub() },
            operator = RandomUtil.nullableRandomMemberOf(TransformedBooleanListBindingOperator::class.java)
        )
    }

    /**
     * Mutable holder for the two fields. Each setter returns this same Builder so calls can be
     * chained, and each build creates a new message whose unknownItems is empty.
     */
    open class Builder(
        private var sourceList: BooleanListBinding? = null,
        private var operator: TransformedBooleanListBindingOperator? = null
    ) {
        open fun sourceList(sourceList: BooleanListBinding?): Builder = apply { this.sourceList = sourceList }

        open fun operator(operator: TransformedBooleanListBindingOperator?): Builder = apply { this.operator = operator }

        open fun build(): TransformedBooleanListBinding = TransformedBooleanListBinding(sourceList, operator)
    }
}
