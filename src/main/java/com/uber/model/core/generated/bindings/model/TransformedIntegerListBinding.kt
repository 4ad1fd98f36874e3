/*
 * Holds an optional source list binding and an optional transformation operator as an immutable
 * Wire message, and converts it to and from protobuf bytes. ADAPTER writes sourceList as field 1
 * and operator as field 2, then appends any unknown field bytes kept from an earlier decode;
 * decode reads the same tags back and keeps all other tags in unknownItems. Builder, toBuilder and
 * copy make changed instances, while getValue hands lookup by member name to
 * TransformedIntegerListBinding_Retriever. stub and builderWithDefaults fill both fields through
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

@GsonSerializable(TransformedIntegerListBinding_GsonTypeAdapter::class)
open class TransformedIntegerListBinding @JvmOverloads constructor(
    private val sourceList: IntegerListBinding? = null,
    private val operator: TransformedIntegerListBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<TransformedIntegerListBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Every instance shares this one singleton and holds no lookup state of its own.
     */
    private val retriever = TransformedIntegerListBinding_Retriever

    open fun sourceList(): IntegerListBinding? = sourceList

    open fun operator(): TransformedIntegerListBindingOperator? = operator

    /**
     * Always throws AssertionError, so the Wire builder path is closed; use toBuilder, builder or
     * copy to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only sourceList and operator, so two messages that differ only in unknownItems are
     * equal; the identity check is a shortcut for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransformedIntegerListBinding) return false
        return sourceList() == other.sourceList() && operator() == other.operator()
    }

    /**
     * The result is 31 * sourceHash + operatorHash. An absent field counts as 0. unknownItems is
     * left out, as in equals.
     */
    override fun hashCode(): Int {
        val sourceHash = sourceList()?.hashCode() ?: 0
        val operatorHash = operator()?.hashCode() ?: 0

        // With a sourceHash of 5 and an operatorHash of 2, the result is 31 * 5 + 2 = 157; with
        // both fields null it is 0.
        var result = sourceHash
        result = 31 * result + operatorHash

        return result
    }

    /**
     * Unlike equals and hashCode, this text includes unknownItems, so two equal messages can print
     * differently.
     */
    override fun toString(): String {
        return "TransformedIntegerListBinding(sourceList=${sourceList()}, operator=${operator()}, unknownItems=$unknownItems)"
    }

    /**
     * Mutable holder with one setter per field; each setter returns the same Builder so calls can
     * be chained.
     */
    open class Builder(
        private var sourceList: IntegerListBinding? = null,
        private var operator: TransformedIntegerListBindingOperator? = null,
    ) {
        open fun sourceList(sourceList: IntegerListBinding?): Builder = apply { this.sourceList = sourceList }
        open fun operator(operator: TransformedIntegerListBindingOperator?): Builder = apply { this.operator = operator }
        /**
         * The built message always gets empty unknownItems, because the Builder has no such field;
         * a toBuilder().build() round trip therefore drops unknown bytes that copy would keep.
         */
        open fun build(): TransformedIntegerListBinding {
            return TransformedIntegerListBinding(
                sourceList = sourceList,
                operator = operator,
            )
        }
    }

    open fun toBuilder(): Builder = Builder(sourceList(), operator())
    override fun getValue(obj: Any, member: String): Any? = retriever.getValue(obj, member)

    /**
     * component1 to component3 allow destructuring, as in val (source, op, unknown) = binding.
     */
    operator fun component1(): IntegerListBinding? = sourceList()

    operator fun component2(): TransformedIntegerListBindingOperator? = operator()

    operator fun component3(): ByteString = unknownItems

    /**
     * Each argument defaults to the current value, so copy(operator = X) changes only the operator
     * and, unlike the Builder, keeps unknownItems.
     */
    fun copy(
        sourceList: IntegerListBinding? = this.sourceList(),
        operator: TransformedIntegerListBindingOperator? = this.operator(),
        unknownItems: ByteString = this.unknownItems,
    ): TransformedIntegerListBinding = TransformedIntegerListBinding(sourceList, operator, unknownItems)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransformedIntegerListBinding> = object : ProtoAdapter<TransformedIntegerListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            TransformedIntegerListBinding::class,
        ) {
            // Must match the bytes encode writes: a null field adds 0, because Wire skips null
            // values in both encodedSizeWithTag and encodeWithTag, and unknownItems adds its raw
            // length.
            override fun encodedSize(value: TransformedIntegerListBinding): Int = IntegerListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList()) +
                TransformedIntegerListBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator()) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: TransformedIntegerListBinding) {
                IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList())
                TransformedIntegerListBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator())
                // Unknown bytes go last and unchanged, so tags this class does not read survive a
                // decode followed by an encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TransformedIntegerListBinding {
                // The token from beginMessage has to be passed to endMessageAndGetUnknownFields
                // below, which closes this message and returns the skipped fields.
                val token = reader.beginMessage()
                var sourceListValue: IntegerListBinding? = null
                var operatorValue: TransformedIntegerListBindingOperator? = null

                @Suppress("DuplicatedCode")
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the later value replaces the earlier
                        // one; a tag that never appears leaves its field null.
                        1 -> sourceListValue = IntegerListBinding.ADAPTER.decode(reader)
                        2 -> operatorValue = TransformedIntegerListBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return TransformedIntegerListBinding(
                    sourceList = sourceListValue,
                    operator = operatorValue,
                    unknownItems = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redacts the nested sourceList through its own adapter, keeps operator unchanged and
            // clears unknownItems.
            override fun redact(value: TransformedIntegerListBinding): TransformedIntegerListBinding = value.copy(
                sourceList = value.sourceList()?.let(IntegerListBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY,
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TransformedIntegerListBinding = TransformedIntegerListBinding(
            sourceList = RandomUtil.nullableOf(IntegerListBinding.Companion::stub),
            operator = RandomUtil.nullableRandomMemberOf(TransformedIntegerListBindingOperator::class.java),
        )
    }
}
