// Open properties keep Java-style accessor names such as firstBinding().
@file:Suppress("INAPPLICABLE_JVM_NAME")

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

/**
 * A boolean binding that represents the comparison of two rich text list bindings.
 */
@GsonSerializable(RichTextListComparisonBooleanBinding_GsonTypeAdapter::class)
open class RichTextListComparisonBooleanBinding @JvmOverloads constructor(
    @get:JvmName("firstBinding") open val firstBinding: RichTextListBinding? = null,
    @get:JvmName("secondBinding") open val secondBinding: RichTextListBinding? = null,
    @get:JvmName("operator") open val operator: RichTextListComparisonBooleanBindingOperator? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextListComparisonBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by RichTextListComparisonBooleanBinding_Retriever {
    /**
     * Message is typed with Nothing as its builder, so this inherited method only throws; use
     * toBuilder() or builder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextListComparisonBooleanBinding) return false
        // Equality uses the three fields and ignores unknownItems, consistent with hashCode.
        return this.firstBinding == other.firstBinding && this.secondBinding == other.secondBinding && this.operator == other.operator
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual factor 31, and a null field counts as 0; for hashes
        // 1, 2 and a null operator the result is (1*31+2)*31+0 = 1023.
        return (((firstBinding?.hashCode() ?: 0) * 31
                + (secondBinding?.hashCode() ?: 0)) * 31
                + (operator?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "RichTextListComparisonBooleanBinding(firstBinding=$firstBinding, secondBinding=$secondBinding, " +
            "operator=$operator, unknownItems=$unknownItems)"
    }

    /**
     * The builder does not carry unknownItems, so a rebuilt instance loses any unrecognised bytes,
     * whereas copy keeps them.
     */
    open fun toBuilder(): Builder = Builder(firstBinding, secondBinding, operator)

    operator fun component1(): RichTextListBinding? = firstBinding

    operator fun component2(): RichTextListBinding? = secondBinding

    operator fun component3(): RichTextListComparisonBooleanBindingOperator? = operator

    operator fun component4(): ByteString = unknownItems

    fun copy(
        firstBinding: RichTextListBinding? = this.firstBinding,
        secondBinding: RichTextListBinding? = this.secondBinding,
        operator: RichTextListComparisonBooleanBindingOperator? = this.operator,
        unknownItems: ByteString = this.unknownItems
    ): RichTextListComparisonBooleanBinding = RichTextListComparisonBooleanBinding(firstBinding, secondBinding, operator, unknownItems)

    /**
     * All three fields stay null until set, and build() passes no unknownItems, so the result gets
     * the constructor default of an empty ByteString.
     */
    open class Builder(private var firstBinding: RichTextListBinding? = null, private var secondBinding: RichTextListBinding? = null, private var operator: RichTextListComparisonBooleanBindingOperator? = null) {
        open fun firstBinding(firstBinding: RichTextListBinding?): Builder = apply { this.firstBinding = firstBinding }

        open fun secondBinding(secondBinding: RichTextListBinding?): Builder = apply { this.secondBinding = secondBinding }

        open fun operator(operator: RichTextListComparisonBooleanBindingOperator?): Builder = apply { this.operator = operator }

        open fun build(): RichTextListComparisonBooleanBinding = RichTextListComparisonBooleanBinding(firstBinding, secondBinding, operator)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListComparisonBooleanBinding> = object : ProtoAdapter<RichTextListComparisonBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            RichTextListComparisonBooleanBinding::class
        ) {
            // Each field is sized with its own tag (1, 2, 3) and a null field adds nothing; the
            // total must agree with what encode writes.
            override fun encodedSize(value: RichTextListComparisonBooleanBinding): Int {
                var size = RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding)
                size += RichTextListBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding)
                size += RichTextListComparisonBooleanBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator)
                size += value.unknownItems.size
                return size
            }

            // Fields are written in tag order and the preserved unknown bytes are appended last,
            // matching the sum in encodedSize.
            override fun encode(writer: ProtoWriter, value: RichTextListComparisonBooleanBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding)
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding)
                RichTextListComparisonBooleanBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichTextListComparisonBooleanBinding {
                var firstBinding: RichTextListBinding? = null
                var secondBinding: RichTextListBinding? = null
                var operator: RichTextListComparisonBooleanBindingOperator? = null
                // Tags may arrive in any order; a repeated tag overwrites the earlier value, and
                // unrecognised tags are collected into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> firstBinding = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> secondBinding = RichTextListBinding.ADAPTER.decode(reader)
                        // The operator is read through its own enum adapter rather than as a
                        // nested message.
                        3 -> operator = RichTextListComparisonBooleanBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RichTextListComparisonBooleanBinding(
                    firstBinding = firstBinding,
                    secondBinding = secondBinding,
                    operator = operator,
                    unknownItems = unknownFields
                )
            }

            // Both nested bindings are redacted recursively and the unknown bytes are cleared,
            // while operator is passed through unchanged by copy's default.
            override fun redact(value: RichTextListComparisonBooleanBinding): RichTextListComparisonBooleanBinding {
                return value.copy(
                    firstBinding = value.firstBinding?.let { RichTextListBinding.ADAPTER.redact(it) },
                    secondBinding = value.secondBinding?.let { RichTextListBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each of the three fields is filled independently through RandomUtil, so a stub can
         * combine present and null fields in any mix.
         */
        @JvmStatic
        fun stub(): RichTextListComparisonBooleanBinding = RichTextListComparisonBooleanBinding(
            RandomUtil.nullableOf {
                RichTextListBinding.stub()
            },
            RandomUtil.nullableOf {
                RichTextListBinding.stub()
            },
            RandomUtil.nullableRandomMemberOf(RichTextListComparisonBooleanBindingOperator::class.java)
        )
    }
}
