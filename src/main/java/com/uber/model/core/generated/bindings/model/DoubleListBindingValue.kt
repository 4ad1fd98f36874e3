/*
 * Holds one of several double-list-binding variants plus a type tag for JSON use; raw and joined
 * are immutable lists of bindings. The proto adapter carries only the message's raw bytes. decode
 * therefore returns every member null, type UNKNOWN and the bytes in unknownItems, and encode
 * writes those bytes back.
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
 * A union of double list bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class DoubleListBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: ImmutableList<DoubleBinding>? = null,
    private val transformed: TransformedDoubleListBinding? = null,
    private val conditional: ConditionalDoubleListBinding? = null,
    private val joined: ImmutableList<DoubleListBinding>? = null,
    private val sliced: SlicedDoubleListBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val type: DoubleListBindingValueUnionType = DoubleListBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleListBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): ImmutableList<DoubleBinding>? = raw
    open fun transformed(): TransformedDoubleListBinding? = transformed
    open fun conditional(): ConditionalDoubleListBinding? = conditional
    open fun joined(): ImmutableList<DoubleListBinding>? = joined
    open fun sliced(): SlicedDoubleListBinding? = sliced
    open fun nullBinding(): NullBinding? = nullBinding
    /**
     * type is kept exactly as passed; no code here checks it against which member is set.
     */
    open fun type(): DoubleListBindingValueUnionType = type

    /**
     * Lists the seven members and type in constructor order, excluding unknownItems. It reads the
     * fields, not the open accessors.
     */
    private fun members(): List<Any?> = listOf(element, raw, transformed, conditional, joined, sliced, nullBinding, type)

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * List equality compares raw and joined element by element in order, so raw lists [a, b] and
     * [b, a] differ. Two decoded instances are equal whatever their bytes.
     */
    override fun equals(other: Any?): Boolean = other is DoubleListBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    override fun toString(): String = "DoubleListBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleListBindingValue> = object : ProtoAdapter<DoubleListBindingValue>(FieldEncoding.LENGTH_DELIMITED, DoubleListBindingValue::class) {
            // Sized and written from unknownItems alone, so members and type never reach the wire.
            // The size must match what encode writes, because an enclosing message uses it as the
            // length prefix.
            override fun encodedSize(value: DoubleListBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DoubleListBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleListBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DoubleListBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction yields an empty value with no bytes, the same as stub().
            override fun redact(value: DoubleListBindingValue): DoubleListBindingValue = DoubleListBindingValue()
        }

        @JvmStatic
        fun stub(): DoubleListBindingValue = DoubleListBindingValue()
    }
}
