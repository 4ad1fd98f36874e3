/*
 * Holds eleven optional string binding members plus a union type, and each accessor returns its
 * constructor value unchanged. The companion ADAPTER encodes nothing but unknownItems, and its
 * decode yields a value whose members are all null, so members are set only through the
 * constructor. equals and hashCode read the fields through members(), which means a subclass
 * overriding an accessor does not change equality. toString prints just type and unknownItems.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A union of string bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class StringBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: String? = null,
    private val template: TemplateStringBinding? = null,
    private val conditional: ConditionalStringBinding? = null,
    private val indexAtStringList: IndexAtStringListStringBinding? = null,
    private val joinedStringList: JoinedStringListStringBinding? = null,
    private val transformedString: TransformedStringBinding? = null,
    private val substring: SubstringStringBinding? = null,
    private val formattedInteger: FormattedIntegerStringBinding? = null,
    private val formattedDouble: FormattedDoubleStringBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val type: StringBindingValueUnionType = StringBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): String? = raw
    open fun template(): TemplateStringBinding? = template
    open fun conditional(): ConditionalStringBinding? = conditional
    open fun indexAtStringList(): IndexAtStringListStringBinding? = indexAtStringList
    open fun joinedStringList(): JoinedStringListStringBinding? = joinedStringList
    open fun transformedString(): TransformedStringBinding? = transformedString
    open fun substring(): SubstringStringBinding? = substring
    open fun formattedInteger(): FormattedIntegerStringBinding? = formattedInteger
    open fun formattedDouble(): FormattedDoubleStringBinding? = formattedDouble
    open fun nullBinding(): NullBinding? = nullBinding
    open fun type(): StringBindingValueUnionType = type

    /**
     * Fixed order of all members plus type, used by both equals and hashCode. unknownItems is not
     * in the list, so two values that differ only in unknown bytes compare equal.
     */
    private fun members(): List<Any?> = listOf(element, raw, template, conditional, indexAtStringList, joinedStringList, transformedString, substring, formattedInteger, formattedDouble, nullBinding, type)

    /**
     * No builder exists; the Nothing type parameter makes every call throw.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is StringBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    override fun toString(): String = "StringBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringBindingValue> = object : ProtoAdapter<StringBindingValue>(FieldEncoding.LENGTH_DELIMITED, StringBindingValue::class) {
            // The size is just the raw byte count because encode writes unknownItems with nothing
            // added; an empty value encodes to 0 bytes.
            override fun encodedSize(value: StringBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StringBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StringBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Every other tag, whatever its
                    // number, is read and kept as an unknown field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only unknownItems is passed, so type stays UNKNOWN and every member stays null
                // after decoding.
                return StringBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a fresh default instance, so redaction drops all members and all unknown
            // bytes.
            override fun redact(value: StringBindingValue): StringBindingValue = StringBindingValue()
        }

        /**
         * Gives the same all-default value that redact produces.
         */
        @JvmStatic
        fun stub(): StringBindingValue = StringBindingValue()
    }
}
