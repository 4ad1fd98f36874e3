/*
 * Holds one integer binding as a union: each constructor slot is a different way to produce an
 * integer, and type records which one applies. Every slot defaults to null and type defaults to
 * UNKNOWN, so Kotlin callers name only what they set, and @JvmOverloads gives Java shorter
 * constructors. ADAPTER handles the proto form without touching the slots: decoding stores the
 * message's bytes as unknownItems, and encoding writes them back as they are. Equality and hashing
 * come from the slots and type, and there is no builder.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A union of integer bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class IntegerBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: Int? = null,
    private val composite: CompositeIntegerBinding? = null,
    private val conditional: ConditionalIntegerBinding? = null,
    private val indexAtIntegerList: IndexAtIntegerListIntegerBinding? = null,
    private val sizeOfBooleanList: BooleanListBinding? = null,
    private val sizeOfIntegerList: IntegerListBinding? = null,
    private val sizeOfDoubleList: DoubleListBinding? = null,
    private val sizeOfStringList: StringListBinding? = null,
    private val reducedIntegerList: ReducedIntegerListIntegerBinding? = null,
    private val stringLength: StringLengthIntegerBinding? = null,
    private val roundedInteger: RoundedIntegerIntegerBinding? = null,
    private val castedDouble: CastedDoubleIntegerBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val sizeOfRichTextList: RichTextListBinding? = null,
    private val richTextLength: RichTextLengthIntegerBinding? = null,
    private val sizeOfRichIllustrationList: RichIllustrationListBinding? = null,
    private val type: IntegerBindingValueUnionType = IntegerBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerBindingValue, Nothing>(ADAPTER, unknownItems) {
    open fun element(): DataBindingElement? = element
    open fun raw(): Int? = raw
    open fun composite(): CompositeIntegerBinding? = composite
    open fun conditional(): ConditionalIntegerBinding? = conditional
    open fun indexAtIntegerList(): IndexAtIntegerListIntegerBinding? = indexAtIntegerList
    open fun sizeOfBooleanList(): BooleanListBinding? = sizeOfBooleanList
    open fun sizeOfIntegerList(): IntegerListBinding? = sizeOfIntegerList
    open fun sizeOfDoubleList(): DoubleListBinding? = sizeOfDoubleList
    open fun sizeOfStringList(): StringListBinding? = sizeOfStringList
    open fun reducedIntegerList(): ReducedIntegerListIntegerBinding? = reducedIntegerList
    open fun stringLength(): StringLengthIntegerBinding? = stringLength
    open fun roundedInteger(): RoundedIntegerIntegerBinding? = roundedInteger
    open fun castedDouble(): CastedDoubleIntegerBinding? = castedDouble
    open fun nullBinding(): NullBinding? = nullBinding
    open fun sizeOfRichTextList(): RichTextListBinding? = sizeOfRichTextList
    open fun richTextLength(): RichTextLengthIntegerBinding? = richTextLength
    open fun sizeOfRichIllustrationList(): RichIllustrationListBinding? = sizeOfRichIllustrationList
    open fun type(): IntegerBindingValueUnionType = type

    /**
     * A fixed-order list of every slot plus type, shared by equals and hashCode. unknownItems is
     * not in it, so it plays no part in equality.
     */
    private fun members(): List<Any?> = listOf(element, raw, composite, conditional, indexAtIntegerList, sizeOfBooleanList, sizeOfIntegerList, sizeOfDoubleList, sizeOfStringList, reducedIntegerList, stringLength, roundedInteger, castedDouble, nullBinding, sizeOfRichTextList, richTextLength, sizeOfRichIllustrationList, type)

    /**
     * Any call throws AssertionError, so new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is IntegerBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    /**
     * Prints only type and the bytes, so two values that differ in a slot can print the same.
     */
    override fun toString(): String = "IntegerBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerBindingValue> = object : ProtoAdapter<IntegerBindingValue>(FieldEncoding.LENGTH_DELIMITED, IntegerBindingValue::class) {
            // The size is the byte count of unknownItems, which matches exactly what encode
            // writes; a value built from slots alone has size 0.
            override fun encodedSize(value: IntegerBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: IntegerBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerBindingValue {
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this message and collect what was read as unknown.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 at the end of this message. Every other tag is read as
                    // unknown, so its bytes are kept whatever its number.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only unknownItems is set, so on a decoded value every slot is null and type is
                // UNKNOWN.
                return IntegerBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a default value, which drops both the slots and the stored bytes.
            override fun redact(value: IntegerBindingValue): IntegerBindingValue = IntegerBindingValue()
        }

        /**
         * Same as the no-argument constructor: every slot null, type UNKNOWN, no bytes.
         */
        @JvmStatic
        fun stub(): IntegerBindingValue = IntegerBindingValue()
    }
}
