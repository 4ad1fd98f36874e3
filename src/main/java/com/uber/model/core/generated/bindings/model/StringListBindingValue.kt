/*
 * Holds eight optional string-list binding members plus a union type, and encodes to protobuf as
 * nothing but its unknownItems bytes. Decoding funnels every tag into unknownItems, so a decoded
 * value has all members null and type UNKNOWN. Equality and hashing are defined over the members()
 * list rather than over unknownItems. They read the fields directly, so overriding an accessor in
 * a subclass does not change them.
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
 * A union of string list bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class StringListBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: ImmutableList<StringBinding>? = null,
    private val transformed: TransformedStringListBinding? = null,
    private val conditional: ConditionalStringListBinding? = null,
    private val joined: ImmutableList<StringListBinding>? = null,
    private val sliced: SlicedStringListBinding? = null,
    private val splitString: SplitStringStringListBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val type: StringListBindingValueUnionType = StringListBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringListBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): ImmutableList<StringBinding>? = raw
    open fun transformed(): TransformedStringListBinding? = transformed
    open fun conditional(): ConditionalStringListBinding? = conditional
    open fun joined(): ImmutableList<StringListBinding>? = joined
    open fun sliced(): SlicedStringListBinding? = sliced
    open fun splitString(): SplitStringStringListBinding? = splitString
    open fun nullBinding(): NullBinding? = nullBinding
    open fun type(): StringListBindingValueUnionType = type

    /**
     * Members in declaration order plus type. List members such as raw and joined compare by their
     * contents through List equality.
     */
    private fun members(): List<Any?> = listOf(element, raw, transformed, conditional, joined, sliced, splitString, nullBinding, type)

    /**
     * There is no builder; calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is StringListBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    /**
     * Prints only type and unknownItems, so member contents never appear in the output.
     */
    override fun toString(): String = "StringListBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringListBindingValue> = object : ProtoAdapter<StringListBindingValue>(FieldEncoding.LENGTH_DELIMITED, StringListBindingValue::class) {
            // Equals the number of bytes encode writes, since nothing but unknownItems is written.
            override fun encodedSize(value: StringListBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StringListBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StringListBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    // -1 ends the loop at message end; any other tag is read into the
                    // unknown-field buffer.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only unknownItems is set, so after a round trip type() reports UNKNOWN and every
                // member accessor returns null.
                return StringListBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting yields an all-default value with no unknown bytes.
            override fun redact(value: StringListBindingValue): StringListBindingValue = StringListBindingValue()
        }

        @JvmStatic
        fun stub(): StringListBindingValue = StringListBindingValue()
    }
}
