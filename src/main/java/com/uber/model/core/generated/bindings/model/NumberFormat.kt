/*
 * Defines an immutable number-formatting message with eight optional fields, plus its Wire
 * protobuf adapter. decode reads tags 1 to 8 into locals and builds the instance, keeping any
 * other tags as raw bytes in unknownItems. encode writes the same tags in order and then those
 * bytes, so unrecognized fields survive a decode and encode round trip. Builder and toBuilder copy
 * the eight fields but not unknownItems, and equals and hashCode also leave unknownItems out.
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

@GsonSerializable(NumberFormat_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
data class NumberFormat @JvmOverloads constructor(
    @get:JvmName("style") open val style: NumberFormatStyle? = null,
    @get:JvmName("minimumIntegerDigits") open val minimumIntegerDigits: Int? = null,
    @get:JvmName("maximumIntegerDigits") open val maximumIntegerDigits: Int? = null,
    @get:JvmName("minimumFractionDigits") open val minimumFractionDigits: Int? = null,
    @get:JvmName("maximumFractionDigits") open val maximumFractionDigits: Int? = null,
    @get:JvmName("roundingOption") open val roundingOption: NumberFormatRoundingOption? = null,
    @get:JvmName("currencyISOCode") open val currencyISOCode: String? = null,
    @get:JvmName("currencyOption") open val currencyOption: NumberFormatCurrencyOption? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<NumberFormat, Nothing>(ADAPTER, unknownItems), Retrievable by NumberFormat_Retriever {

    companion object {

        /**
         * Passed to the Message superclass as the codec for this type. It is LENGTH_DELIMITED
         * because a nested NumberFormat is written as a length prefix followed by its bytes, which
         * is why encodedSize must match encode exactly.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NumberFormat> = object : ProtoAdapter<NumberFormat>(FieldEncoding.LENGTH_DELIMITED, NumberFormat::class) {
            override fun encodedSize(value: NumberFormat): Int {
                // Must agree byte for byte with encode below, and a null field adds 0 bytes.
                // Example: with only tag 2 set to 3, this is 1 tag byte plus 1 value byte, plus
                // unknownItems.size.
                return NumberFormatStyle.ADAPTER.encodedSizeWithTag(1, value.style) +
                        INT32.encodedSizeWithTag(2, value.minimumIntegerDigits) +
                        INT32.encodedSizeWithTag(3, value.maximumIntegerDigits) +
                        INT32.encodedSizeWithTag(4, value.minimumFractionDigits) +
                        INT32.encodedSizeWithTag(5, value.maximumFractionDigits) +
                        NumberFormatRoundingOption.ADAPTER.encodedSizeWithTag(6, value.roundingOption) +
                        ProtoAdapter.STRING.encodedSizeWithTag(7, value.currencyISOCode) +
                        NumberFormatCurrencyOption.ADAPTER.encodedSizeWithTag(8, value.currencyOption) +
                        value.unknownItems.size
            }

            // Writes fields in ascending tag order, and encodeWithTag writes nothing for a null
            // value, so an instance with all fields null encodes to just its unknownItems. Unknown
            // bytes are written last, after the known fields.
            override fun encode(writer: ProtoWriter, value: NumberFormat) {
                NumberFormatStyle.ADAPTER.encodeWithTag(writer, 1, value.style)
                // INT32 writes a negative Int as a 10-byte varint, so a minimumIntegerDigits of -1
                // costs 11 bytes with its tag while 3 costs 2.
                INT32.encodeWithTag(writer, 2, value.minimumIntegerDigits)
                INT32.encodeWithTag(writer, 3, value.maximumIntegerDigits)
                INT32.encodeWithTag(writer, 4, value.minimumFractionDigits)
                INT32.encodeWithTag(writer, 5, value.maximumFractionDigits)
                NumberFormatRoundingOption.ADAPTER.encodeWithTag(writer, 6, value.roundingOption)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.currencyISOCode)
                NumberFormatCurrencyOption.ADAPTER.encodeWithTag(writer, 8, value.currencyOption)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NumberFormat {
                // The token marks where this message ends. It must be handed to
                // endMessageAndGetUnknownFields after the loop so the reader returns to the
                // enclosing message and yields the skipped fields.
                val token = reader.beginMessage()
                var style: NumberFormatStyle? = null
                var minimumIntegerDigits: Int? = null
                var maximumIntegerDigits: Int? = null
                var minimumFractionDigits: Int? = null
                var maximumFractionDigits: Int? = null
                var roundingOption: NumberFormatRoundingOption? = null
                var currencyISOCode: String? = null
                var currencyOption: NumberFormatCurrencyOption? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes rather than the whole
                    // stream, which is what ends the loop for a nested message.
                    if (tag == -1) break
                    when (tag) {
                        // Plain assignment means a repeated tag keeps its last value: tag 2 seen
                        // with 3 and then 5 yields 5. A tag that never appears leaves its local
                        // null.
                        1 -> style = NumberFormatStyle.ADAPTER.decode(reader)
                        2 -> minimumIntegerDigits = INT32.decode(reader)
                        3 -> maximumIntegerDigits = INT32.decode(reader)
                        4 -> minimumFractionDigits = INT32.decode(reader)
                        5 -> maximumFractionDigits = INT32.decode(reader)
                        // The enum adapters map numbers they do not list to UNKNOWN through
                        // fromValue, so a rounding value of 9 decodes as UNKNOWN instead of
                        // landing in unknownItems.
                        6 -> roundingOption = NumberFormatRoundingOption.ADAPTER.decode(reader)
                        7 -> currencyISOCode = ProtoAdapter.STRING.decode(reader)
                        8 -> currencyOption = NumberFormatCurrencyOption.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Holds the raw bytes of every tag passed to readUnknownField, for example a tag
                // 9, which encode later writes back unchanged.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return NumberFormat(
                    style = style,
                    minimumIntegerDigits = minimumIntegerDigits,
                    maximumIntegerDigits = maximumIntegerDigits,
                    minimumFractionDigits = minimumFractionDigits,
                    maximumFractionDigits = maximumFractionDigits,
                    roundingOption = roundingOption,
                    currencyISOCode = currencyISOCode,
                    currencyOption = currencyOption,
                    unknownItems = unknownItems
                )
            }

            // Only unknownItems is cleared; all eight known fields are kept as they are.
            override fun redact(value: NumberFormat): NumberFormat = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts a Builder from stub's values rather than nulls, so callers can override just the
         * fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds an instance whose eight fields each come from a RandomUtil call, with
         * unknownItems left empty.
         */
        @JvmStatic
        fun stub(): NumberFormat = NumberFormat(
            style = RandomUtil.nullableRandomMemberOf(NumberFormatStyle::class.java),
            minimumIntegerDigits = RandomUtil.nullableRandomInt(),
            maximumIntegerDigits = RandomUtil.nullableRandomInt(),
            minimumFractionDigits = RandomUtil.nullableRandomInt(),
            maximumFractionDigits = RandomUtil.nullableRandomInt(),
            roundingOption = RandomUtil.nullableRandomMemberOf(NumberFormatRoundingOption::class.java),
            currencyISOCode = RandomUtil.nullableRandomString(),
            currencyOption = RandomUtil.nullableRandomMemberOf(NumberFormatCurrencyOption::class.java)
        )
    }

    /**
     * Throws on every call; the Message builder type is Nothing, so copies go through toBuilder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality
    override fun equals(other: Any?): Boolean {
        // Replaces the data-class equals, so two messages decoded from bytes that differ only in
        // unknown tags compare equal.
        if (other === this) return true
        if (other !is NumberFormat) return false
        return style == other.style &&
                minimumIntegerDigits == other.minimumIntegerDigits &&
                maximumIntegerDigits == other.maximumIntegerDigits &&
                minimumFractionDigits == other.minimumFractionDigits &&
                maximumFractionDigits == other.maximumFractionDigits &&
                roundingOption == other.roundingOption &&
                currencyISOCode == other.currencyISOCode &&
                currencyOption == other.currencyOption
    }

    // unknownItems take no part in the hash either, as in equals
    override fun hashCode(): Int = listOf(style, minimumIntegerDigits, maximumIntegerDigits, minimumFractionDigits,
        maximumFractionDigits, roundingOption, currencyISOCode, currencyOption).hashCode()

    /**
     * unknownItems is not copied, so toBuilder().build() returns an instance that is equal,
     * because equals ignores them, but has empty unknownItems and encodes without those bytes.
     */
    open fun toBuilder(): Builder = Builder(
        style = style,
        minimumIntegerDigits = minimumIntegerDigits,
        maximumIntegerDigits = maximumIntegerDigits,
        minimumFractionDigits = minimumFractionDigits,
        maximumFractionDigits = maximumFractionDigits,
        roundingOption = roundingOption,
        currencyISOCode = currencyISOCode,
        currencyOption = currencyOption
    )

    /**
     * A mutable holder with no locking. Each setter stores its argument, null included, and
     * returns this for chaining. build can be called repeatedly, and each call makes a new
     * NumberFormat from the current values.
     */
    open class Builder(
        private var style: NumberFormatStyle? = null,
        private var minimumIntegerDigits: Int? = null,
        private var maximumIntegerDigits: Int? = null,
        private var minimumFractionDigits: Int? = null,
        private var maximumFractionDigits: Int? = null,
        private var roundingOption: NumberFormatRoundingOption? = null,
        private var currencyISOCode: String? = null,
        private var currencyOption: NumberFormatCurrencyOption? = null
    ) {
        open fun style(style: NumberFormatStyle?): Builder = apply { this.style = style }
        open fun minimumIntegerDigits(minimumIntegerDigits: Int?): Builder = apply { this.minimumIntegerDigits = minimumIntegerDigits }
        open fun maximumIntegerDigits(maximumIntegerDigits: Int?): Builder = apply { this.maximumIntegerDigits = maximumIntegerDigits }
        open fun minimumFractionDigits(minimumFractionDigits: Int?): Builder = apply { this.minimumFractionDigits = minimumFractionDigits }
        open fun maximumFractionDigits(maximumFractionDigits: Int?): Builder = apply { this.maximumFractionDigits = maximumFractionDigits }
        open fun roundingOption(roundingOption: NumberFormatRoundingOption?): Builder = apply { this.roundingOption = roundingOption }
        open fun currencyISOCode(currencyISOCode: String?): Builder = apply { this.currencyISOCode = currencyISOCode }
        open fun currencyOption(currencyOption: NumberFormatCurrencyOption?): Builder = apply { this.currencyOption = currencyOption }

        // unknownItems is not passed, so it takes its default of empty.
        open fun build(): NumberFormat = NumberFormat(
            style = style,
            minimumIntegerDigits = minimumIntegerDigits,
            maximumIntegerDigits = maximumIntegerDigits,
            minimumFractionDigits = minimumFractionDigits,
            maximumFractionDigits = maximumFractionDigits,
            roundingOption = roundingOption,
            currencyISOCode = currencyISOCode,
            currencyOption = currencyOption
        )
    }
}
