/*
 * Defines an immutable protobuf message that holds two optional list bindings and an optional
 * operator. Its Wire adapter encodes, decodes and redacts it as fields 1 to 3 plus any
 * unrecognised bytes. Instances come from the constructor, Builder, decode or stub, and toBuilder
 * and builderWithDefaults lead back into Builder. Reads of a field by name are delegated to the
 * retriever object, and the Gson annotation hands JSON handling to a separate type adapter class.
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

@GsonSerializable(RichIllustrationListComparisonBooleanBinding_GsonTypeAdapter::class)
data class RichIllustrationListComparisonBooleanBinding @JvmOverloads constructor(
    /**
     *  first binding
     */
    @get:JvmName("firstBinding") val firstBinding: RichIllustrationListBinding? = null,
    /**
     *  second binding
     */
    @get:JvmName("secondBinding") val secondBinding: RichIllustrationListBinding? = null,
    /**
     *  operator to join bindings
     */
    @get:JvmName("operator") val operator: RichIllustrationListComparisonBooleanBindingOperator? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationListComparisonBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationListComparisonBooleanBinding_Retriever {

    /**
     * Wire's own builder is disabled through the Nothing type parameter, so this always throws
     * AssertionError; copies go through toBuilder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichIllustrationListComparisonBooleanBinding) return false

        // Compares the three fields with ==, which defers to the nested bindings' and the enum's
        // own equals and treats two nulls as equal.
        return true &&
            this.firstBinding == other.firstBinding &&
            this.secondBinding == other.secondBinding &&
            this.operator == other.operator
    }

    /**
     * Builder has no slot for unknownItems, so toBuilder().build() returns a copy whose
     * unknownItems is ByteString.EMPTY.
     */
    fun toBuilder(): Builder {
        return Builder(
            firstBinding = firstBinding,
            secondBinding = secondBinding,
            operator = operator
        )
    }

    override fun hashCode(): Int {
        // Folds the same three fields as equals, with multiplier 31 and 0 for null. For example,
        // only firstBinding set with hash h gives 31*(31*h+0)+0 = 961*h, and all fields null gives
        // 0.
        var hashCode = firstBinding?.hashCode() ?: 0
        hashCode = 31 * hashCode + (secondBinding?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (operator?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        // Unlike equals and hashCode, the text includes unknownItems, so two equal messages can
        // print differently.
        return "RichIllustrationListComparisonBooleanBinding(firstBinding=$firstBinding, secondBinding=$secondBinding, operator=$operator, unknownItems=$unknownItems)"
    }

    /**
     * Mutable holder whose setters return the same Builder for chaining. Each build() call makes a
     * new message from the current values.
     */
    class Builder(
        private var firstBinding: RichIllustrationListBinding? = null,
        private var secondBinding: RichIllustrationListBinding? = null,
        private var operator: RichIllustrationListComparisonBooleanBindingOperator? = null
    ) {
        fun firstBinding(firstBinding: RichIllustrationListBinding?) = apply { this.firstBinding = firstBinding }
        fun secondBinding(secondBinding: RichIllustrationListBinding?) = apply { this.secondBinding = secondBinding }
        fun operator(operator: RichIllustrationListComparisonBooleanBindingOperator?) = apply { this.operator = operator }
        fun build(): RichIllustrationListComparisonBooleanBinding {
            return RichIllustrationListComparisonBooleanBinding(
                firstBinding = firstBinding,
                secondBinding = secondBinding,
                operator = operator
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationListComparisonBooleanBinding> = object : ProtoAdapter<RichIllustrationListComparisonBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichIllustrationListComparisonBooleanBinding::class 
        ) {
            // Must add up exactly the parts that encode writes, because Wire uses this size for
            // the length prefix inside an enclosing message. A null field adds 0, since
            // encodedSizeWithTag counts nothing for null.
            override fun encodedSize(value: RichIllustrationListComparisonBooleanBinding): Int {
                var size = 0
                size += RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.firstBinding)
                size += RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(2, value.secondBinding)
                size += RichIllustrationListComparisonBooleanBindingOperator.ADAPTER.encodedSizeWithTag(3, value.operator)
                size += value.unknownItems.size
                return size
            }

            // Writes tags 1, 2 and 3 in order, skipping any null field, then appends the kept
            // unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: RichIllustrationListComparisonBooleanBinding) {
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.firstBinding)
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 2, value.secondBinding)
                RichIllustrationListComparisonBooleanBindingOperator.ADAPTER.encodeWithTag(writer, 3, value.operator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationListComparisonBooleanBinding {
                var firstBinding: RichIllustrationListBinding? = null
                var secondBinding: RichIllustrationListBinding? = null
                var operator: RichIllustrationListComparisonBooleanBindingOperator? = null
                val token = reader.beginMessage()
                // Reads fields until nextTag returns -1 at the end of this message. A repeated tag
                // overwrites the earlier value. An unrecognised tag is kept by readUnknownField,
                // so endMessageAndGetUnknownFields can return it for re-encoding.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> firstBinding = RichIllustrationListBinding.ADAPTER.decode(reader)
                        2 -> secondBinding = RichIllustrationListBinding.ADAPTER.decode(reader)
                        3 -> operator = RichIllustrationListComparisonBooleanBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return RichIllustrationListComparisonBooleanBinding(
                    firstBinding = firstBinding,
                    secondBinding = secondBinding,
                    operator = operator,
                    unknownItems = unknownItems
                )
            }

            // Nested bindings are redacted through their own adapter. The operator is kept as is,
            // and unknown items are replaced with ByteString.EMPTY.
            override fun redact(value: RichIllustrationListComparisonBooleanBinding): RichIllustrationListComparisonBooleanBinding = value.copy(
                firstBinding = value.firstBinding?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
                secondBinding = value.secondBinding?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub rather than from nulls, so each field holds whatever stub
            // produced until a setter overwrites it.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RichIllustrationListComparisonBooleanBinding {
            // Fills each field through RandomUtil helpers, using nested stubs and the operator
            // enum's constants; unknownItems is left empty.
            return RichIllustrationListComparisonBooleanBinding(
                firstBinding = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
                secondBinding = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
                operator = RandomUtil.nullableRandomMemberOf(RichIllustrationListComparisonBooleanBindingOperator::class.java)
            )
        }
    }

 }
