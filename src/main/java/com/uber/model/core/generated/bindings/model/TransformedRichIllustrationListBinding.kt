/*
 * Wraps an optional RichIllustrationListBinding source and an optional operator in an immutable
 * Wire message, with protobuf encoding and decoding in ADAPTER. encode writes sourceList under tag
 * 1, operator under tag 2 and then the preserved unknown bytes; decode reverses this and stores
 * unread tags in unknownItems so they are written back unchanged. copy makes changed instances
 * that keep unknownItems, whereas Builder and toBuilder drop them. Lookup by member name goes to
 * TransformedRichIllustrationListBinding_Retriever, and stub builds an instance through
 * RandomUtil.
 */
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

@GsonSerializable(TransformedRichIllustrationListBinding_GsonTypeAdapter::class)
open class TransformedRichIllustrationListBinding @JvmOverloads constructor(
    private val sourceList: RichIllustrationListBinding? = null,
    private val operator: TransformedRichIllustrationListBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<TransformedRichIllustrationListBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * One singleton shared by all instances; getValue only forwards to it.
     */
    private val retriever = TransformedRichIllustrationListBinding_Retriever

    open fun sourceList(): RichIllustrationListBinding? = sourceList

    open fun operator(): TransformedRichIllustrationListBindingOperator? = operator

    /**
     * Always throws AssertionError; changed instances come from toBuilder, builder or copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems takes no part in the comparison, so a decoded message carrying extra tags
     * equals one built with the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransformedRichIllustrationListBinding) return false
        return sourceList() == other.sourceList() && operator() == other.operator()
    }

    /**
     * The result is 31 * sourceHash + operatorHash, with 0 for any null field. unknownItems is left
     * out, as in equals.
     */
    override fun hashCode(): Int {
        val sourceHash = sourceList()?.hashCode() ?: 0
        val operatorHash = operator()?.hashCode() ?: 0

        // For a sourceHash of 10 and an operatorHash of 3 this gives 31 * 10 + 3 = 313; when both
        // fields are null the result is 0.
        var result = sourceHash
        result = 31 * result + operatorHash

        return result
    }

    /**
     * Prints unknownItems even though equals ignores them, so equal messages may produce different
     * strings.
     */
    override fun toString(): String {
        return "TransformedRichIllustrationListBinding(sourceList=${sourceList()}, operator=${operator()}, unknownItems=$unknownItems)"
    }

    /**
     * Each setter stores its value and returns this Builder, so setters can be chained before
     * build.
     */
    open class Builder(
        private var sourceList: RichIllustrationListBinding? = null,
        private var operator: TransformedRichIllustrationListBindingOperator? = null,
    ) {
        open fun sourceList(sourceList: RichIllustrationListBinding?): Builder = apply { this.sourceList = sourceList }
        open fun operator(operator: TransformedRichIllustrationListBindingOperator?): Builder = apply { this.operator = operator }
        /**
         * Passes no unknownItems, so the constructor default of ByteString.EMPTY applies and
         * unknown bytes taken in through toBuilder are lost.
         */
        open fun build(): TransformedRichIllustrationListBinding {
            return TransformedRichIllustrationListBinding(
                sourceList = sourceList,
                operator = operator,
            )
        }
    }

    /**
     * Copies only the two known fields into a new Builder; unknownItems is not carried over.
     */
    open fun toBuilder(): Builder = Builder(sourceList(), operator())
    override fun getValue(obj: Any, member: String): Any? = retriever.getValue(obj, member)

    operator fun component1(): RichIllustrationListBinding? = sourceList()

    operator fun component2(): TransformedRichIllustrationListBindingOperator? = operator()

    operator fun component3(): ByteString = unknownItems

    /**
     * Defaults keep every current value, unknownItems included, so only the named arguments
     * change.
     */
    fun copy(
        sourceList: RichIllustrationListBinding? = this.sourceList(),
        operator: TransformedRichIllustrationListBindingOperator? = this.operator(),
        unknownItems: ByteString = this.unknownItems,
    ): TransformedRichIllustrationListBinding = TransformedRichIllustrationListBinding(sourceList, operator, unknownItems)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransformedRichIllustrationListBinding> = object : ProtoAdapter<TransformedRichIllustrationListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            TransformedRichIllustrationListBinding::class,
        ) {
            // Has to equal the byte count of encode: each null field contributes 0, since Wire
            // skips null values when sizing and when writing, and unknownItems contributes its raw
            // length.
            override fun encodedSize(value: TransformedRichIllustrationListBinding): Int = RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList()) +
                TransformedRichIllustrationListBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator()) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: TransformedRichIllustrationListBinding) {
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList())
                TransformedRichIllustrationListBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator())
                // Writing the preserved bytes last and unchanged keeps unread tags intact through
                // a decode followed by an encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TransformedRichIllustrationListBinding {
                // beginMessage returns a token that endMessageAndGetUnknownFields needs in order
                // to close this message and hand back the skipped fields.
                val token = reader.beginMessage()
                var sourceListValue: RichIllustrationListBinding? = null
                var operatorValue: TransformedRichIllustrationListBindingOperator? = null

                @Suppress("DuplicatedCode")
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes and stops the loop.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value, and a field whose tag never
                        // appears stays null.
                        1 -> sourceListValue = RichIllustrationListBinding.ADAPTER.decode(reader)
                        2 -> operatorValue = TransformedRichIllustrationListBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return TransformedRichIllustrationListBinding(
                    sourceList = sourceListValue,
                    operator = operatorValue,
                    unknownItems = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redacts the nested sourceList with its own adapter, leaves operator as it is and
            // clears unknownItems.
            override fun redact(value: TransformedRichIllustrationListBinding): TransformedRichIllustrationListBinding = value.copy(
                sourceList = value.sourceList()?.let(RichIllustrationListBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY,
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TransformedRichIllustrationListBinding = TransformedRichIllustrationListBinding(
            sourceList = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
            operator = RandomUtil.nullableRandomMemberOf(TransformedRichIllustrationListBindingOperator::class.java),
        )
    }
}
