/*
 * Holds one integer list binding as a union: each slot is a different way to produce a list of
 * integers, with raw and joined being Guava immutable lists, and type records which one applies.
 * ADAPTER never fills a slot from the proto form; it keeps the decoded bytes in unknownItems and
 * encodes by writing those bytes back. Equality and hashing use the slots and type, and there is
 * no builder.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.google.common.collect.ImmutableList
import okio.ByteString

/**
 * A union of integer list bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class IntegerListBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: ImmutableList<IntegerBinding>? = null,
    private val transformed: TransformedIntegerListBinding? = null,
    private val conditional: ConditionalIntegerListBinding? = null,
    private val joined: ImmutableList<IntegerListBinding>? = null,
    private val sliced: SlicedIntegerListBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val type: IntegerListBindingValueUnionType = IntegerListBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerListBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): ImmutableList<IntegerBinding>? = raw
    open fun transformed(): TransformedIntegerListBinding? = transformed
    open fun conditional(): ConditionalIntegerListBinding? = conditional
    open fun joined(): ImmutableList<IntegerListBinding>? = joined
    open fun sliced(): SlicedIntegerListBinding? = sliced
    open fun nullBinding(): NullBinding? = nullBinding
    open fun type(): IntegerListBindingValueUnionType = type

    /**
     * Every slot plus type in a fixed order for equals and hashCode. The lists compare element by
     * element, and unknownItems is left out.
     */
    private fun members(): List<Any?> = listOf(element, raw, transformed, conditional, joined, sliced, nullBinding, type)

    /**
     * Any call throws AssertionError, so values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is IntegerListBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    override fun toString(): String = "IntegerListBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerListBindingValue> = object : ProtoAdapter<IntegerListBindingValue>(FieldEncoding.LENGTH_DELIMITED, IntegerListBindingValue::class) {
            // The byte count of unknownItems, which is exactly what encode writes; a value built
            // only from slots has size 0.
            override fun encodedSize(value: IntegerListBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: IntegerListBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerListBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    // Reads tags until nextTag gives -1 at this message's end, keeping each tag's
                    // bytes as unknown whatever its number.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The result has every slot null and type UNKNOWN, and carries only the bytes.
                return IntegerListBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Drops slots and bytes alike by returning a default value.
            override fun redact(value: IntegerListBindingValue): IntegerListBindingValue = IntegerListBindingValue()
        }

        @JvmStatic
        fun stub(): IntegerListBindingValue = IntegerListBindingValue()
    }
}
