/*
 * Holds a protobuf message pairing an integer list source with an integer-result reduction
 * operator, and converts it to and from wire bytes through the companion ADAPTER. Field 1 decodes
 * into sourceList and field 2 into operator; any other tag is kept as raw bytes in unknownItems
 * and written back after the known fields on encode. The object cannot change after construction,
 * so edits go through copy or a Builder from builder, toBuilder or builderWithDefaults. Lookups of
 * fields by name go to ReducedIntegerListIntegerBinding_Retriever.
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

@GsonSerializable(ReducedIntegerListIntegerBinding_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ReducedIntegerListIntegerBinding @JvmOverloads constructor(@get:JvmName("sourceList") open val sourceList: IntegerListBinding? = null, @get:JvmName("operator") open val operator: ReducedIntegerListIntegerBindingOperator? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<ReducedIntegerListIntegerBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ReducedIntegerListIntegerBinding_Retriever {

    /**
     * Because Message is parameterised with Nothing as its builder, this can only throw; toBuilder
     * or builder are the ways to get a Builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }
    /**
     * Alternative builder method
     */
    open fun toBuilder(): Builder {
        // Only sourceList and operator are handed over, so a rebuilt instance loses unknownItems,
        // yet equals still reports it equal to this one.
        return Builder(sourceList, operator)
    }
    
    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        } else if (o !is ReducedIntegerListIntegerBinding) {
            return false
        }
        // Compares only the two known fields; differing unknownItems do not make two instances
        // unequal.
        return sourceList == o.sourceList && operator == o.operator
    }
    override fun hashCode(): Int {
        // Field hashes are mixed as first times 31 plus second, each null giving 0; with both
        // fields null the hash is 0.
        return (sourceList?.hashCode() ?: 0) * 31 + (operator?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ReducedIntegerListIntegerBinding(sourceList=$sourceList, operator=$operator, unknownItems=$unknownItems)"
    }

    operator fun component1(): IntegerListBinding? = sourceList

    operator fun component2(): ReducedIntegerListIntegerBindingOperator? = operator

    operator fun component3(): ByteString = unknownItems

    fun copy(sourceList: IntegerListBinding? = this.sourceList, operator: ReducedIntegerListIntegerBindingOperator? = this.operator, unknownItems: ByteString = this.unknownItems): ReducedIntegerListIntegerBinding {
        return ReducedIntegerListIntegerBinding(sourceList, operator, unknownItems)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ReducedIntegerListIntegerBinding> = object : ProtoAdapter<ReducedIntegerListIntegerBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReducedIntegerListIntegerBinding::class 
        ) {
            // Adds up the same pieces that encode writes, in the same order, plus the length of
            // unknownItems; a null field contributes nothing since Wire skips nulls.
            override fun encodedSize(value: ReducedIntegerListIntegerBinding): Int {
                var size = 0
                size += IntegerListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += ReducedIntegerListIntegerBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReducedIntegerListIntegerBinding) {
                IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                ReducedIntegerListIntegerBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator)
                // Writing the saved unknown bytes last keeps fields this class does not read
                // intact through a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }


            override fun decode(reader: ProtoReader): ReducedIntegerListIntegerBinding {
                var sourceList: IntegerListBinding? = null
                var operator: ReducedIntegerListIntegerBindingOperator? = null
                val token = reader.beginMessage()
                var nextTag: Int = reader.nextTag()
                // The loop stops when nextTag gives -1 at the end of this message; a repeated tag
                // overwrites the earlier value, and an absent tag leaves its field null.
                while (nextTag != -1) {
                    when (nextTag) {
                        1 -> sourceList = IntegerListBinding.ADAPTER.decode(reader)
                        2 -> operator = ReducedIntegerListIntegerBindingOperator.ADAPTER.decode(reader)

                        else -> reader.readUnknownField(nextTag)
                    }
                    nextTag = reader.nextTag()
                }
                // Closes the message opened by beginMessage with the same token and returns
                // whatever readUnknownField stored.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ReducedIntegerListIntegerBinding(sourceList, operator, unknownItems)
            }
            // Keeps operator, replaces sourceList with its adapter's redacted form when present,
            // and clears unknownItems.
            override fun redact(value: ReducedIntegerListIntegerBinding): ReducedIntegerListIntegerBinding {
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
            // The Builder is seeded from a stub, so its fields start with sample values instead of
            // null.
            return Companion.stub().toBuilder()
        }

        @JvmStatic fun stub(): ReducedIntegerListIntegerBinding {
            // sourceList comes from IntegerListBinding's stub and operator from the enum's
            // members, each through a RandomUtil helper.
            return ReducedIntegerListIntegerBinding(
                sourceList = RandomUtil.nullableOf(IntegerListBinding.Companion::stub),

                operator = RandomUtil.nullableRandomMemberOf(ReducedIntegerListIntegerBindingOperator::class.java)

            )
        }
    }

    /**
     * Holds just the two known fields, which is why instances it builds always start with empty
     * unknownItems.
     */
    open class Builder @JvmOverloads constructor(
        private/** 
    The source list is a list of integers that had a standard reducer operation applied to it.

    The input should be the list of numbers. The output is a single number representing the value of running the specified operation on the input list.*/

        var sourceList: IntegerListBinding? = null,

        private/** 
    Specifies which [ReducedIntegerListIntegerBindingOperator] is applied to the input list. */

        var operator: ReducedIntegerListIntegerBindingOperator? = null

    ) {
        /**
         * Both setters return the same Builder for chaining; null is accepted and clears the
         * field.
         */
        open fun sourceList(sourceList: IntegerListBinding?): Builder = apply { this.sourceList = sourceList }
        open fun operator(operator: ReducedIntegerListIntegerBindingOperator?): Builder = apply { this.operator = operator }
        /**
         * Makes a fresh immutable instance from the current field values each time it is called;
         * the Builder itself is left unchanged.
         */
        open fun build(): ReducedIntegerListIntegerBinding {
            return ReducedIntegerListIntegerBinding(
                sourceList = sourceList,
                operator = operator,
            )
        }
    }
}
