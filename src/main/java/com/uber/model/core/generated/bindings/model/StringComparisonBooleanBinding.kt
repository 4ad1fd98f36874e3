/*
 * Describes a comparison between two optional StringBinding operands under an optional operator,
 * as a proto message that also keeps unknown field bytes. The companion ADAPTER writes tags 1 and
 * 2 for the operands and tag 3 for the operator. It delegates the operands to
 * StringBinding.ADAPTER and the operator to its own adapter, and reads fields back in any order.
 * Builder and toBuilder are the mutable path, since newBuilder can only throw, and lookups by
 * member name go through StringComparisonBooleanBinding_Retriever.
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

@GsonSerializable(StringComparisonBooleanBinding_GsonTypeAdapter::class)
data class StringComparisonBooleanBinding @JvmOverloads constructor(
    @get:JvmName("firstBinding")
    val firstBinding: StringBinding? = null,
    @get:JvmName("secondBinding")
    val secondBinding: StringBinding? = null,
    @get:JvmName("operator")
    val operator: StringComparisonBooleanBindingOperator? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringComparisonBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by StringComparisonBooleanBinding_Retriever {

    /**
     * Because the builder type parameter is Nothing, this can only throw; use toBuilder, builder()
     * or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringComparisonBooleanBinding) return false
        return true
            && firstBinding == other.firstBinding
            && secondBinding == other.secondBinding
            && operator == other.operator
    }

    /**
     * Copies the three fields but not unknownItems, so a rebuilt instance carries none.
     */
    fun toBuilder() = Builder(firstBinding, secondBinding, operator)

    class Builder(
        private var firstBinding: StringBinding? = null,
        private var secondBinding: StringBinding? = null,
        private var operator: StringComparisonBooleanBindingOperator? = null
    ) {

        fun firstBinding(firstBinding: StringBinding?) = apply { this.firstBinding = firstBinding }
        fun secondBinding(secondBinding: StringBinding?) = apply { this.secondBinding = secondBinding }
        fun operator(operator: StringComparisonBooleanBindingOperator?) = apply { this.operator = operator }

        fun build() = StringComparisonBooleanBinding(
            firstBinding = firstBinding,
            secondBinding = secondBinding,
            operator = operator
        )
    }

    /**
     * Combines the three field hashes in order with multiplier 31, counting null as 0, and skips
     * unknownItems to stay consistent with equals. For example, field hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = firstBinding?.hashCode() ?: 0
        result = result * 31 + (secondBinding?.hashCode() ?: 0)
        result = result * 31 + (operator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StringComparisonBooleanBinding(firstBinding=$firstBinding, secondBinding=$secondBinding, operator=$operator, unknownItems=$unknownItems)"

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills each field through its own RandomUtil call, nesting StringBinding.stub() for the
         * two operands.
         */
        @JvmStatic
        fun stub() = StringComparisonBooleanBinding(
            firstBinding = RandomUtil.nullableOf { StringBinding.stub() },
            secondBinding = RandomUtil.nullableOf { StringBinding.stub() },
            operator = RandomUtil.nullableRandomMemberOf(StringComparisonBooleanBindingOperator::class.java)
        )

        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<StringComparisonBooleanBinding> = object : ProtoAdapter<StringComparisonBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            StringComparisonBooleanBinding::class
        ) {
            override fun encodedSize(value: StringComparisonBooleanBinding): Int {
                var size = 0
                size += StringBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding)
                size += StringBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding)
                // Null fields add 0 here and are skipped by encode, so the two stay in step; the
                // unknown bytes are counted as they are.
                size += StringComparisonBooleanBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: StringComparisonBooleanBinding) {
                StringBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding)
                StringBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding)
                // Fields are written in tag order 1, 2, 3, then the raw unknown bytes, which keeps
                // fields this class does not know across a decode and re-encode.
                StringComparisonBooleanBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StringComparisonBooleanBinding {
                val token = reader.beginMessage()
                var firstBinding: StringBinding? = null
                var secondBinding: StringBinding? = null
                var operator: StringComparisonBooleanBindingOperator? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Fields may arrive in any order; a repeated tag keeps its last value, an
                    // absent one stays null, and other tags are kept through readUnknownField.
                    when (tag) {
                        1 -> firstBinding = StringBinding.ADAPTER.decode(reader)
                        2 -> secondBinding = StringBinding.ADAPTER.decode(reader)
                        3 -> operator = StringComparisonBooleanBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the token from beginMessage and returns the
                // bytes of the skipped fields.
                return StringComparisonBooleanBinding(
                    firstBinding = firstBinding,
                    secondBinding = secondBinding,
                    operator = operator,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts both operands and drops the unknown bytes; operator is not listed, so copy
            // carries it over unchanged.
            override fun redact(value: StringComparisonBooleanBinding) = value.copy(
                firstBinding = value.firstBinding?.let(StringBinding.ADAPTER::redact),
                secondBinding = value.secondBinding?.let(StringBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
