/*
 * Pairs two optional RichTextBinding values with an optional comparison operator as a Wire
 * protobuf message, and keeps unrecognised wire bytes in unknownItems. Its ADAPTER writes and
 * reads the fields under tags 1, 2 and 3, handing each one to the nested type's own adapter, so
 * sizing, encoding and decoding follow the same field order. The Builder and stub give other ways
 * to build an instance, and toBuilder copies only the three modelled fields. Lookup of members by
 * name is delegated to RichTextComparisonBooleanBinding_Retriever.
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

@GsonSerializable(RichTextComparisonBooleanBinding_GsonTypeAdapter::class)
data class RichTextComparisonBooleanBinding @JvmOverloads constructor(
    @get:JvmName("firstBinding") val firstBinding: RichTextBinding? = null,
    @get:JvmName("secondBinding") val secondBinding: RichTextBinding? = null,
    @get:JvmName("operator") val operator: RichTextComparisonBooleanBindingOperator? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextComparisonBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichTextComparisonBooleanBinding_Retriever {

    /**
     * The Wire builder type is Nothing, so this always throws; use toBuilder or the companion
     * builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RichTextComparisonBooleanBinding) {
            return false
        }
        // Nested bindings are compared through RichTextBinding.equals, which also ignores their
        // unknown bytes.
        return firstBinding == other.firstBinding &&
            secondBinding == other.secondBinding &&
            operator == other.operator
    }

    /**
     * unknownItems is not carried over, so a rebuilt instance encodes without the bytes that
     * decode kept.
     */
    fun toBuilder(): Builder = Builder(firstBinding, secondBinding, operator)

    override fun hashCode(): Int {
        // Int arithmetic wraps silently on overflow. With firstBinding hash 2, secondBinding hash
        // 3 and a null operator: ((2*31+3)*31+0)*31 = 62465. Unknown fields are left out, as in
        // equals.
        return (((firstBinding?.hashCode() ?: 0) * 31 + (secondBinding?.hashCode() ?: 0)) * 31 + (operator?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "RichTextComparisonBooleanBinding(firstBinding=$firstBinding, secondBinding=$secondBinding, operator=$operator, unknownItems=$unknownItems)"
    }

    /**
     * Each field starts null unless it is passed in, and each setter returns the same builder so
     * calls can be chained.
     */
    class Builder(private var firstBinding: RichTextBinding? = null,
                  private var secondBinding: RichTextBinding? = null,
                  private var operator: RichTextComparisonBooleanBindingOperator? = null) {

        fun firstBinding(firstBinding: RichTextBinding?): Builder {
            this.firstBinding = firstBinding
            return this
        }

        fun secondBinding(secondBinding: RichTextBinding?): Builder {
            this.secondBinding = secondBinding
            return this
        }

        fun operator(operator: RichTextComparisonBooleanBindingOperator?): Builder {
            this.operator = operator
            return this
        }

        /**
         * build leaves unknownItems at its empty default.
         */
        fun build(): RichTextComparisonBooleanBinding {
            return RichTextComparisonBooleanBinding(firstBinding = firstBinding,
                secondBinding = secondBinding,
                operator = operator)
        }
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<RichTextComparisonBooleanBinding> = object : ProtoAdapter<RichTextComparisonBooleanBinding>(FieldEncoding.LENGTH_DELIMITED, RichTextComparisonBooleanBinding::class) {
            override fun encodedSize(value: RichTextComparisonBooleanBinding): Int {
                // Each term is 0 for a null field, so a message with all three fields null and no
                // unknown bytes sizes to 0; the total must equal what encode writes.
                return RichTextBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding) +
                    RichTextBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding) +
                    RichTextComparisonBooleanBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: RichTextComparisonBooleanBinding) {
                // Fields go out in tag order 1, 2, 3, with null fields skipped, followed by the
                // raw unknown bytes.
                RichTextBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding)
                RichTextBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding)
                RichTextComparisonBooleanBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichTextComparisonBooleanBinding {
                val token = reader.beginMessage()
                var firstBinding: RichTextBinding? = null
                var secondBinding: RichTextBinding? = null
                var operator: RichTextComparisonBooleanBindingOperator? = null
                // Reading stops when nextTag returns -1 at the end of this message; fields may
                // arrive in any order, and a repeated tag replaces the earlier value.
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) break
                    when (nextTag) {
                        1 -> firstBinding = RichTextBinding.ADAPTER.decode(reader)
                        2 -> secondBinding = RichTextBinding.ADAPTER.decode(reader)
                        3 -> operator = RichTextComparisonBooleanBindingOperator.ADAPTER.decode(reader)
                        // Unrecognised tags are collected into the unknown fields.
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // Fields missing from the input stay null, and endMessageAndGetUnknownFields needs
                // the token from beginMessage.
                return RichTextComparisonBooleanBinding(firstBinding, secondBinding, operator, reader.endMessageAndGetUnknownFields(token))
            }

            // The operator is kept as is; nested bindings are redacted.
            override fun redact(value: RichTextComparisonBooleanBinding): RichTextComparisonBooleanBinding {
                // Null bindings stay null, and this message's unknown bytes are emptied, just as
                // RichTextBinding's redact does for its own.
                return value.copy(
                    firstBinding = value.firstBinding?.let { RichTextBinding.ADAPTER.redact(it) },
                    secondBinding = value.secondBinding?.let { RichTextBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextComparisonBooleanBinding =
            RichTextComparisonBooleanBinding(firstBinding = RandomUtil.nullableOf { RichTextBinding.stub() },
                secondBinding = RandomUtil.nullableOf { RichTextBinding.stub() },
                operator = RandomUtil.nullableRandomMemberOf(RichTextComparisonBooleanBindingOperator::class.java))
    }
}
