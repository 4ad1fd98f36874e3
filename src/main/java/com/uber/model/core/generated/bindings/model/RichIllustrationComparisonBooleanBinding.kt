/*
 * Models a comparison of two rich illustration bindings under an operator and serializes it as a
 * protobuf message through Wire. ADAPTER writes the first binding as tag 1, the second as tag 2
 * and the operator as tag 3. It keeps any other tags as raw bytes in unknownItems and rebuilds the
 * object from those tags on decode. Equality and hashing look only at the three typed fields.
 * Builder and toBuilder create new instances, stub supplies sample values, and getValue hands
 * lookup by property name to the retriever object.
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

/**
 * Compares two rich illustration bindings using the given operator.
 */
@GsonSerializable(RichIllustrationComparisonBooleanBinding_GsonTypeAdapter::class)
data class RichIllustrationComparisonBooleanBinding @JvmOverloads constructor(
    @get:JvmName("firstBinding") val firstBinding: RichIllustrationBinding? = null,
    @get:JvmName("secondBinding") val secondBinding: RichIllustrationBinding? = null,
    @get:JvmName("operator") val operator: RichIllustrationComparisonBooleanBindingOperator? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationComparisonBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable {

    /**
     * Delegates to RichIllustrationComparisonBooleanBinding_Retriever with obj unchanged, so the
     * result depends on obj rather than on this instance, and an unknown member name yields null.
     */
    override fun getValue(obj: Any, member: String): Any? {
        return RichIllustrationComparisonBooleanBinding_Retriever.getValue(obj, member)
    }

    // Unknown fields are not part of equality.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichIllustrationComparisonBooleanBinding) return false
        // Two instances that differ only in unknownItems compare equal, for example one decoded
        // with an extra tag and one built by hand.
        return firstBinding == other.firstBinding && secondBinding == other.secondBinding && operator == other.operator
    }

    // Unknown fields are not part of the hash either, to stay consistent with equals.
    public override fun hashCode(): Int {
        // Folds with multiplier 31 and counts null as 0; with both bindings null and an operator
        // hash of h, the result is 31*(31*0+0)+h = h.
        var result = firstBinding?.hashCode() ?: 0
        result = 31 * result + (secondBinding?.hashCode() ?: 0)
        result = 31 * result + (operator?.hashCode() ?: 0)
        return result
    }

    /**
     * Copies only the typed fields, so toBuilder().build() drops any preserved unknown bytes, yet
     * the result still equals the source.
     */
    fun toBuilder(): Builder = Builder(firstBinding, secondBinding, operator)

    /**
     * The Nothing type parameter rules out Wire's own builder, so this throws AssertionError; use
     * toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationComparisonBooleanBinding> =
            object : ProtoAdapter<RichIllustrationComparisonBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                RichIllustrationComparisonBooleanBinding::class
            ) {
                // Must match what encode writes byte for byte, because Wire relies on this size
                // for length prefixes when the message is nested; a null field adds 0 because it
                // is skipped.
                override fun encodedSize(value: RichIllustrationComparisonBooleanBinding): Int {
                    var size = value.unknownItems.size
                    size += if (value.firstBinding != null) RichIllustrationBinding.ADAPTER.encodedSizeWithTag(
                        1,
                        value.firstBinding
                    ) else 0
                    size += if (value.secondBinding != null) RichIllustrationBinding.ADAPTER.encodedSizeWithTag(
                        2,
                        value.secondBinding
                    ) else 0
                    size += if (value.operator != null) RichIllustrationComparisonBooleanBindingOperator.ADAPTER.encodedSizeWithTag(
                        3,
                        value.operator
                    ) else 0
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: RichIllustrationComparisonBooleanBinding
                ) {
                    // Non-null fields go out in tag order 1, 2, 3, then unknownItems is replayed
                    // verbatim, so unrecognized tags survive a decode and re-encode.
                    if (value.firstBinding != null) RichIllustrationBinding.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.firstBinding
                    )
                    if (value.secondBinding != null) RichIllustrationBinding.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.secondBinding
                    )
                    if (value.operator != null) RichIllustrationComparisonBooleanBindingOperator.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.operator
                    )
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): RichIllustrationComparisonBooleanBinding {
                    var firstBinding: RichIllustrationBinding? = null
                    var secondBinding: RichIllustrationBinding? = null
                    var operator: RichIllustrationComparisonBooleanBindingOperator? = null
                    // forEachTag walks every tag and returns the bytes collected by
                    // readUnknownField for tags other than 1 to 3; if a known tag repeats, the
                    // last value read wins.
                    val unknownItems = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> firstBinding = RichIllustrationBinding.ADAPTER.decode(reader)
                            2 -> secondBinding = RichIllustrationBinding.ADAPTER.decode(reader)
                            3 -> operator = RichIllustrationComparisonBooleanBindingOperator.ADAPTER.decode(
                                reader
                            )
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Tags absent from the input leave their field null, so an empty message
                    // decodes to all-null fields and empty unknownItems.
                    return RichIllustrationComparisonBooleanBinding(
                        firstBinding = firstBinding,
                        secondBinding = secondBinding,
                        operator = operator,
                        unknownItems = unknownItems
                    )
                }

                // Nested bindings are redacted by their own adapter and unknownItems is cleared,
                // while operator is copied unchanged.
                override fun redact(value: RichIllustrationComparisonBooleanBinding): RichIllustrationComparisonBooleanBinding {
                    return value.copy(
                        firstBinding = value.firstBinding?.let { RichIllustrationBinding.ADAPTER.redact(it) },
                        secondBinding = value.secondBinding?.let { RichIllustrationBinding.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                    )
                }
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from stub(), so the defaults are stub values rather than the nulls that builder()
        // starts with.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichIllustrationComparisonBooleanBinding {
            // Field values come from RandomUtil, with nested bindings from
            // RichIllustrationBinding.stub() and the operator drawn from the enum's constants.
            return RichIllustrationComparisonBooleanBinding(
                firstBinding = RandomUtil.nullableOf { RichIllustrationBinding.stub() },
                secondBinding = RandomUtil.nullableOf { RichIllustrationBinding.stub() },
                operator = RandomUtil.nullableRandomMemberOf(
                    RichIllustrationComparisonBooleanBindingOperator::class.java
                )
            )
        }
    }

    /**
     * Setters accept null and return this builder for chaining.
     */
    class Builder(
        private var firstBinding: RichIllustrationBinding? = null,
        private var secondBinding: RichIllustrationBinding? = null,
        private var operator: RichIllustrationComparisonBooleanBindingOperator? = null
    ) {
        fun firstBinding(firstBinding: RichIllustrationBinding?) = apply {
            this.firstBinding = firstBinding
        }

        fun secondBinding(secondBinding: RichIllustrationBinding?) = apply {
            this.secondBinding = secondBinding
        }

        fun operator(operator: RichIllustrationComparisonBooleanBindingOperator?) = apply {
            this.operator = operator
        }

        /**
         * Each call makes a new instance with empty unknownItems, so one builder can produce
         * several independent objects.
         */
        fun build(): RichIllustrationComparisonBooleanBinding {
            return RichIllustrationComparisonBooleanBinding(
                firstBinding = firstBinding,
                secondBinding = secondBinding,
                operator = operator
            )
        }
    }
}
