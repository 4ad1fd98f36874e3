/*
 * BooleanBindingValue holds one optional slot per boolean binding kind, 35 in all, plus a type
 * tag, and exposes each through an open accessor. Its Wire ProtoAdapter never fills those slots:
 * decode stores the whole message body in unknownItems, and encode writes those bytes back
 * unchanged, so a decoded instance has every slot null and type UNKNOWN. Equality and hashing go
 * through members(), which covers the slots and type but not unknownItems. No builder exists, so
 * instances come only from the constructor, decode, redact or stub.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A union of boolean bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class BooleanBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: Boolean? = null,
    private val notBinding: BooleanBinding? = null,
    private val composite: CompositeBooleanBinding? = null,
    private val integerComparison: IntegerComparisonBooleanBinding? = null,
    private val doubleComparison: DoubleComparisonBooleanBinding? = null,
    private val stringComparison: StringComparisonBooleanBinding? = null,
    private val indexAtBooleanList: IndexAtBooleanListBooleanBinding? = null,
    private val booleanListContains: BooleanListContainsBooleanBinding? = null,
    private val integerListContains: IntegerListContainsBooleanBinding? = null,
    private val doubleListContains: DoubleListContainsBooleanBinding? = null,
    private val stringListContains: StringListContainsBooleanBinding? = null,
    private val booleanIsNull: BooleanIsNullBooleanBinding? = null,
    private val integerIsNull: IntegerIsNullBooleanBinding? = null,
    private val doubleIsNull: DoubleIsNullBooleanBinding? = null,
    private val stringIsNull: StringIsNullBooleanBinding? = null,
    private val booleanListIsNull: BooleanListIsNullBooleanBinding? = null,
    private val integerListIsNull: IntegerListIsNullBooleanBinding? = null,
    private val doubleListIsNull: DoubleListIsNullBooleanBinding? = null,
    private val stringListIsNull: StringListIsNullBooleanBinding? = null,
    private val booleanListComparison: BooleanListComparisonBooleanBinding? = null,
    private val integerListComparison: IntegerListComparisonBooleanBinding? = null,
    private val doubleListComparison: DoubleListComparisonBooleanBinding? = null,
    private val stringListComparison: StringListComparisonBooleanBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val richTextComparison: RichTextComparisonBooleanBinding? = null,
    private val richTextListContains: RichTextListContainsBooleanBinding? = null,
    private val richTextIsNull: RichTextIsNullBooleanBinding? = null,
    private val richTextListIsNull: RichTextListIsNullBooleanBinding? = null,
    private val richTextListComparison: RichTextListComparisonBooleanBinding? = null,
    private val richIllustrationComparison: RichIllustrationComparisonBooleanBinding? = null,
    private val richIllustrationListContains: RichIllustrationListContainsBooleanBinding? = null,
    private val richIllustrationIsNull: RichIllustrationIsNullBooleanBinding? = null,
    private val richIllustrationListIsNull: RichIllustrationListIsNullBooleanBinding? = null,
    private val richIllustrationListComparison: RichIllustrationListComparisonBooleanBinding? = null,
    private val type: BooleanBindingValueUnionType = BooleanBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BooleanBindingValue, Nothing>(ADAPTER, unknownItems) {
    // Every accessor is open and returns the constructor argument directly; a value not passed in
    // stays null.
    open fun element(): DataBindingElement? = element
    open fun raw(): Boolean? = raw
    open fun notBinding(): BooleanBinding? = notBinding
    open fun composite(): CompositeBooleanBinding? = composite
    open fun integerComparison(): IntegerComparisonBooleanBinding? = integerComparison
    open fun doubleComparison(): DoubleComparisonBooleanBinding? = doubleComparison
    open fun stringComparison(): StringComparisonBooleanBinding? = stringComparison
    open fun indexAtBooleanList(): IndexAtBooleanListBooleanBinding? = indexAtBooleanList
    open fun booleanListContains(): BooleanListContainsBooleanBinding? = booleanListContains
    open fun integerListContains(): IntegerListContainsBooleanBinding? = integerListContains
    open fun doubleListContains(): DoubleListContainsBooleanBinding? = doubleListContains
    open fun stringListContains(): StringListContainsBooleanBinding? = stringListContains
    open fun booleanIsNull(): BooleanIsNullBooleanBinding? = booleanIsNull
    open fun integerIsNull(): IntegerIsNullBooleanBinding? = integerIsNull
    open fun doubleIsNull(): DoubleIsNullBooleanBinding? = doubleIsNull
    open fun stringIsNull(): StringIsNullBooleanBinding? = stringIsNull
    open fun booleanListIsNull(): BooleanListIsNullBooleanBinding? = booleanListIsNull
    open fun integerListIsNull(): IntegerListIsNullBooleanBinding? = integerListIsNull
    open fun doubleListIsNull(): DoubleListIsNullBooleanBinding? = doubleListIsNull
    open fun stringListIsNull(): StringListIsNullBooleanBinding? = stringListIsNull
    open fun booleanListComparison(): BooleanListComparisonBooleanBinding? = booleanListComparison
    open fun integerListComparison(): IntegerListComparisonBooleanBinding? = integerListComparison
    open fun doubleListComparison(): DoubleListComparisonBooleanBinding? = doubleListComparison
    open fun stringListComparison(): StringListComparisonBooleanBinding? = stringListComparison
    open fun nullBinding(): NullBinding? = nullBinding
    open fun richTextComparison(): RichTextComparisonBooleanBinding? = richTextComparison
    open fun richTextListContains(): RichTextListContainsBooleanBinding? = richTextListContains
    open fun richTextIsNull(): RichTextIsNullBooleanBinding? = richTextIsNull
    open fun richTextListIsNull(): RichTextListIsNullBooleanBinding? = richTextListIsNull
    open fun richTextListComparison(): RichTextListComparisonBooleanBinding? = richTextListComparison
    open fun richIllustrationComparison(): RichIllustrationComparisonBooleanBinding? = richIllustrationComparison
    open fun richIllustrationListContains(): RichIllustrationListContainsBooleanBinding? = richIllustrationListContains
    open fun richIllustrationIsNull(): RichIllustrationIsNullBooleanBinding? = richIllustrationIsNull
    open fun richIllustrationListIsNull(): RichIllustrationListIsNullBooleanBinding? = richIllustrationListIsNull
    open fun richIllustrationListComparison(): RichIllustrationListComparisonBooleanBinding? = richIllustrationListComparison
    // Defaults to UNKNOWN when the constructor is given no type, and decode never passes one.
    open fun type(): BooleanBindingValueUnionType = type

    // Fixes the order used by equals and hashCode; unknownItems is not listed, so two decoded
    // values with different bytes compare equal and hash alike.
    private fun members(): List<Any?> = listOf(element, raw, notBinding, composite, integerComparison, doubleComparison, stringComparison, indexAtBooleanList, booleanListContains, integerListContains, doubleListContains, stringListContains, booleanIsNull, integerIsNull, doubleIsNull, stringIsNull, booleanListIsNull, integerListIsNull, doubleListIsNull, stringListIsNull, booleanListComparison, integerListComparison, doubleListComparison, stringListComparison, nullBinding, richTextComparison, richTextListContains, richTextIsNull, richTextListIsNull, richTextListComparison, richIllustrationComparison, richIllustrationListContains, richIllustrationIsNull, richIllustrationListIsNull, richIllustrationListComparison, type)

    // There is no builder type, so any call to newBuilder throws AssertionError.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Compares the 36-element lists item by item, so two instances match only when every slot and
    // the type are equal.
    override fun equals(other: Any?): Boolean = other is BooleanBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    // Only type and unknownItems are printed; the 35 binding slots never appear in this text.
    override fun toString(): String = "BooleanBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanBindingValue> = object : ProtoAdapter<BooleanBindingValue>(FieldEncoding.LENGTH_DELIMITED, BooleanBindingValue::class) {
            // Must equal the byte count encode writes, because Wire uses it as the length prefix
            // when this message is nested; both use unknownItems, so they agree.
            override fun encodedSize(value: BooleanBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BooleanBindingValue) {
                // The bytes captured by decode are written back as is, so the tags a decoded value
                // came with are reproduced on encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BooleanBindingValue {
                // The token marks where this message starts so endMessageAndGetUnknownFields can
                // return just this message's unknown fields.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message; every other tag is kept
                    // through readUnknownField, since none is mapped to a slot.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // For a body with tags 1 and 3, both fields end up in unknownItems while every
                // slot is null and type is UNKNOWN.
                return BooleanBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // The result keeps neither unknownItems nor any slot, so redaction yields the same
            // value as stub.
            override fun redact(value: BooleanBindingValue): BooleanBindingValue = BooleanBindingValue()
        }

        /**
         * Every slot null, type UNKNOWN and unknownItems empty, so stub values are equal to one
         * another and to any decoded value.
         */
        @JvmStatic
        fun stub(): BooleanBindingValue = BooleanBindingValue()
    }
}
