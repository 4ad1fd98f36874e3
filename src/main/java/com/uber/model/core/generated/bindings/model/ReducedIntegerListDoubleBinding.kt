/*
 * Holds a protobuf message made of an integer list source and a reduction operator, and converts
 * it to and from wire bytes through the ADAPTER in its companion. Decoding reads field 1 into
 * sourceList and field 2 into operator, and keeps every other field as raw bytes in unknownItems,
 * which encoding writes back after the known fields. Instances are immutable; changes go through
 * copy or through the mutable Builder, which builder, toBuilder or builderWithDefaults return.
 * Field lookup by name is delegated to ReducedIntegerListDoubleBinding_Retriever.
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

@GsonSerializable(ReducedIntegerListDoubleBinding_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ReducedIntegerListDoubleBinding @JvmOverloads constructor(@get:JvmName("sourceList") open val sourceList: IntegerListBinding? = null, @get:JvmName("operator") open val operator: ReducedIntegerListDoubleBindingOperator? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<ReducedIntegerListDoubleBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ReducedIntegerListDoubleBinding_Retriever {

    /**
     * Message's builder type is Nothing here, so this always throws; callers must use toBuilder or
     * the companion builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }
    /**
     * Alternative builder method
     */
    open fun toBuilder(): Builder {
        // unknownItems is not passed to the Builder, so toBuilder().build() gives an instance with
        // empty unknownItems; it still compares equal, since equals ignores that field.
        return Builder(sourceList, operator)
    }
    
    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        } else if (o !is ReducedIntegerListDoubleBinding) {
            return false
        }
        // unknownItems is left out, so two messages with the same known fields but different
        // unread bytes are equal, even though toString shows them differently.
        return sourceList == o.sourceList && operator == o.operator
    }
    override fun hashCode(): Int {
        // Combines the two field hashes with multiplier 31, with null counting as 0; for example,
        // when sourceList is null the result is just the operator's hash.
        return (sourceList?.hashCode() ?: 0) * 31 + (operator?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ReducedIntegerListDoubleBinding(sourceList=$sourceList, operator=$operator, unknownItems=$unknownItems)"
    }

    operator fun component1(): IntegerListBinding? = sourceList

    operator fun component2(): ReducedIntegerListDoubleBindingOperator? = operator

    operator fun component3(): ByteString = unknownItems

    fun copy(sourceList: IntegerListBinding? = this.sourceList, operator: ReducedIntegerListDoubleBindingOperator? = this.operator, unknownItems: ByteString = this.unknownItems): ReducedIntegerListDoubleBinding {
        return ReducedIntegerListDoubleBinding(sourceList, operator, unknownItems)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ReducedIntegerListDoubleBinding> = object : ProtoAdapter<ReducedIntegerListDoubleBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReducedIntegerListDoubleBinding::class 
        ) {
            // Must agree byte for byte with encode: tag 1, then tag 2, then the raw unknown bytes;
            // a null field adds 0 because Wire skips null values.
            override fun encodedSize(value: ReducedIntegerListDoubleBinding): Int {
                var size = 0
                size += IntegerListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += ReducedIntegerListDoubleBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReducedIntegerListDoubleBinding) {
                IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                ReducedIntegerListDoubleBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator)
                // Unknown bytes are appended unchanged after the known fields, so fields this
                // class does not read survive a decode followed by a re-encode.
                writer.writeBytes(value.unknownItems)
            }


            override fun decode(reader: ProtoReader): ReducedIntegerListDoubleBinding {
                var sourceList: IntegerListBinding? = null
                var operator: ReducedIntegerListDoubleBindingOperator? = null
                val token = reader.beginMessage()
                var nextTag: Int = reader.nextTag()
                // nextTag returns -1 at the end of this message's bytes; if a tag appears twice
                // the later value replaces the earlier one, and a field that never appears stays
                // null.
                while (nextTag != -1) {
                    when (nextTag) {
                        1 -> sourceList = IntegerListBinding.ADAPTER.decode(reader)
                        2 -> operator = ReducedIntegerListDoubleBindingOperator.ADAPTER.decode(reader)

                        else -> reader.readUnknownField(nextTag)
                    }
                    nextTag = reader.nextTag()
                }
                // The token from beginMessage must be handed back here to close the same message
                // and collect the bytes saved by readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ReducedIntegerListDoubleBinding(sourceList, operator, unknownItems)
            }
            // operator is kept as it is, sourceList is redacted by its own adapter (null stays
            // null), and unknown bytes are dropped.
            override fun redact(value: ReducedIntegerListDoubleBinding): ReducedIntegerListDoubleBinding {
                return value.copy(
                    sourceList = value.sourceList?.let { IntegerListBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        @JvmStatic fun builderWithDefaults(): Builder {
            // Starts from a stub, so the returned Builder holds the stub's field values rather
            // than nulls.
            return Companion.stub().toBuilder()
        }

        @JvmStatic fun stub(): ReducedIntegerListDoubleBinding {
            // Each field is filled through a RandomUtil helper: sourceList from
            // IntegerListBinding's own stub, operator from the members of the operator enum.
            return ReducedIntegerListDoubleBinding(
                sourceList = RandomUtil.nullableOf(IntegerListBinding.Companion::stub),

                operator = RandomUtil.nullableRandomMemberOf(ReducedIntegerListDoubleBindingOperator::class.java)

            )
        }
    }

    /**
     * Mutable counterpart of the message; it holds only the two known fields, so anything built
     * from it has empty unknownItems.
     */
    open class Builder @JvmOverloads constructor(
        private/** 
    The source list is a list of integers that had a standard reducer operation applied to it.

    The input should be the list of numbers. The output is a single number representing the value of running the specified operation on the input list.*/

        var sourceList: IntegerListBinding? = null,

        private/** 
    Specifies which [ReducedIntegerListDoubleBindingOperator] is applied to the input list. */

        var operator: ReducedIntegerListDoubleBindingOperator? = null

    ) {
        /**
         * Setters return this same Builder so calls can be chained; passing null clears the field.
         */
        open fun sourceList(sourceList: IntegerListBinding?): Builder = apply { this.sourceList = sourceList }
        open fun operator(operator: ReducedIntegerListDoubleBindingOperator?): Builder = apply { this.operator = operator }
        /**
         * Each call makes a new immutable instance from the current fields, so the Builder can be
         * changed and built again afterwards.
         */
        open fun build(): ReducedIntegerListDoubleBinding {
            return ReducedIntegerListDoubleBinding(
                sourceList = sourceList,
                operator = operator,
            )
        }
    }
}
