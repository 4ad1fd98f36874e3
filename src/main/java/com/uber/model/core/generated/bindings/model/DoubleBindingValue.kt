/*
 * Holds one of several double-binding variants plus a type tag for JSON use, while the proto
 * adapter keeps only the raw bytes. Each private field is exposed through an open accessor, and
 * equality is built from a single list of those fields plus type. Decoding sets only unknownItems,
 * so a decoded value has every member null and type UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A union of double bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class DoubleBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: Double? = null,
    private val composite: CompositeDoubleBinding? = null,
    private val indexAtDoubleList: IndexAtDoubleListDoubleBinding? = null,
    private val reducedIntegerList: ReducedIntegerListDoubleBinding? = null,
    private val reducedDoubleList: ReducedDoubleListDoubleBinding? = null,
    private val conditional: ConditionalDoubleBinding? = null,
    private val castedInteger: CastedIntegerDoubleBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val roundedDouble: RoundedDoubleDoubleBinding? = null,
    private val type: DoubleBindingValueUnionType = DoubleBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): Double? = raw
    open fun composite(): CompositeDoubleBinding? = composite
    open fun indexAtDoubleList(): IndexAtDoubleListDoubleBinding? = indexAtDoubleList
    open fun reducedIntegerList(): ReducedIntegerListDoubleBinding? = reducedIntegerList
    open fun reducedDoubleList(): ReducedDoubleListDoubleBinding? = reducedDoubleList
    open fun conditional(): ConditionalDoubleBinding? = conditional
    open fun castedInteger(): CastedIntegerDoubleBinding? = castedInteger
    open fun nullBinding(): NullBinding? = nullBinding
    open fun roundedDouble(): RoundedDoubleDoubleBinding? = roundedDouble
    /**
     * type is stored exactly as given; nothing here derives it from which member is non-null or
     * checks that the two agree.
     */
    open fun type(): DoubleBindingValueUnionType = type

    /**
     * Lists the ten members and type in constructor order, leaving out unknownItems. It reads the
     * fields directly, so overriding an accessor does not change equality.
     */
    private fun members(): List<Any?> = listOf(element, raw, composite, indexAtDoubleList, reducedIntegerList, reducedDoubleList, conditional, castedInteger, nullBinding, roundedDouble, type)

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the lists element by element: DoubleBindingValue(raw = 1.5, type = RAW) equals
     * another built with the same two values. Any two decoded instances are equal whatever bytes
     * they carry.
     */
    override fun equals(other: Any?): Boolean = other is DoubleBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    /**
     * Only type and the bytes are printed, not the member values.
     */
    override fun toString(): String = "DoubleBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleBindingValue> = object : ProtoAdapter<DoubleBindingValue>(FieldEncoding.LENGTH_DELIMITED, DoubleBindingValue::class) {
            // encodedSize and encode both use only unknownItems, so the members and type never
            // reach the wire.
            override fun encodedSize(value: DoubleBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DoubleBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DoubleBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: DoubleBindingValue): DoubleBindingValue = DoubleBindingValue()
        }

        @JvmStatic
        fun stub(): DoubleBindingValue = DoubleBindingValue()
    }
}
