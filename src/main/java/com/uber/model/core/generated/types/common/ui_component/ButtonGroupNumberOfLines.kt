/*
 * Models a one-of value that is either a boolean single (tag 2) or a ButtonGroupAlignment multi
 * (tag 3), with a type field naming which case holds. The companion's create methods set a field
 * and its type together. ADAPTER writes only the two fields, so on decode the type is inferred
 * from the tags that are read. Builder and toBuilder copy all three fields, and toString is built
 * lazily, once, from whichever field is non-null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(ButtonGroupNumberOfLines_GsonTypeAdapter::class)
data class ButtonGroupNumberOfLines @JvmOverloads constructor(
    @get:JvmName("single") val single: Boolean? = null,
    @get:JvmName("multi") val multi: ButtonGroupAlignment? = null,
    @get:JvmName("type") val type: ButtonGroupNumberOfLinesUnionType = ButtonGroupNumberOfLinesUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupNumberOfLines, Nothing>(ADAPTER, unknownItems) {

    /**
     * The label follows the fields, not type: single wins if it is set, then multi, and with both
     * null the unknown bytes are printed. For example, createUnknown() gives
     * "ButtonGroupNumberOfLines(type=UNKNOWN, unknownItems=[size=0])".
     */
    internal val _toString: String by lazy {  
        val value = when {
        		
            single == null && multi == null -> unknownItems.toString() to "unknownItems"
            single != null -> single.toString() to "single"
            else -> multi.toString() to "multi"
        }
        "ButtonGroupNumberOfLines(type=$type, ${value.second}=${value.first})"
        
    }

    val isSingle: Boolean
        get() = type == ButtonGroupNumberOfLinesUnionType.SINGLE

    val isMulti: Boolean
        get() = type == ButtonGroupNumberOfLinesUnionType.MULTI

    val isUnknown: Boolean
        get() = type == ButtonGroupNumberOfLinesUnionType.UNKNOWN

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is left out, so equality depends only on single, multi and type.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupNumberOfLines) return false
        return single == other.single &&
            multi == other.multi &&
            type == other.type
    }

    /**
     * Uses the same three fields as equals, combined with the multiply-by-31 step, so equal values
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = single.hashCode()
        result = result.times(31) + multi.hashCode()
        result = result.times(31) + type.hashCode()
        return result
    }

    internal fun toBuilder() = Builder(
        single = single,
        multi = multi,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * type can be null only through the constructor argument, because the type setter takes a
     * non-null value; in that case build throws NullPointerException.
     */
    class Builder(
        private var single: Boolean? = null,
        private var multi: ButtonGroupAlignment? = null,
        private var type: ButtonGroupNumberOfLinesUnionType? = ButtonGroupNumberOfLinesUnionType.UNKNOWN
    ) {
        fun single(single: Boolean?) = apply { this.single = single }

        fun multi(multi: ButtonGroupAlignment?) = apply { this.multi = multi }

        fun type(type: ButtonGroupNumberOfLinesUnionType) = apply { this.type = type }

        fun build(): ButtonGroupNumberOfLines {
            return ButtonGroupNumberOfLines(
                single = single,
                multi = multi,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupNumberOfLines> = object : ProtoAdapter<ButtonGroupNumberOfLines>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonGroupNumberOfLines::class
        ) {
            override fun encodedSize(value: ButtonGroupNumberOfLines): Int {
                var size = 0
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.single)
                size += ButtonGroupAlignment.ADAPTER.encodedSizeWithTag(3, value.multi)
                size += value.unknownItems.size
                return size
            }

            // type itself is never written, and a null single or multi is skipped, so a value with
            // neither set encodes only its unknown bytes.
            override fun encode(writer: ProtoWriter, value: ButtonGroupNumberOfLines) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.single)
                ButtonGroupAlignment.ADAPTER.encodeWithTag(writer, 3, value.multi)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupNumberOfLines {
                var single: Boolean? = null
                var multi: ButtonGroupAlignment? = null
                var type: ButtonGroupNumberOfLinesUnionType = ButtonGroupNumberOfLinesUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                  val tag = reader.nextTag()
                  if (tag == -1) break
                  // type is taken from the first tag for which fromValue gives something other
                  // than UNKNOWN, and it is never replaced after that; if no tag is read, it stays
                  // UNKNOWN. Both fields can still be filled if both tags appear.
                  if (type == ButtonGroupNumberOfLinesUnionType.UNKNOWN) {
                    type = ButtonGroupNumberOfLinesUnionType.fromValue(tag)
                  }
                  when (tag) {
                    2 -> single = ProtoAdapter.BOOL.decode(reader)
                    3 -> multi = ButtonGroupAlignment.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return ButtonGroupNumberOfLines(
                    single = single,
                    multi = multi,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears only the unknown bytes; single, multi and type are kept.
            override fun redact(value: ButtonGroupNumberOfLines): ButtonGroupNumberOfLines = value.copy(
              unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Prefilled from a random stub, not from defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * type is picked at random, independently of which fields are set, so a stub's type need
         * not match its non-null field.
         */
        @JvmStatic
        fun stub() = ButtonGroupNumberOfLines(
            single = RandomUtil.nullableRandomBoolean(),
            multi = RandomUtil.nullableRandomMemberOf(ButtonGroupAlignment::class.java),
            type = RandomUtil.randomMemberOf(ButtonGroupNumberOfLinesUnionType::class.java)
        )

        /**
         * The type is SINGLE even when single is null.
         */
        @JvmStatic
        fun createSingle(single: Boolean?) = ButtonGroupNumberOfLines(single = single, type = ButtonGroupNumberOfLinesUnionType.SINGLE)

        @JvmStatic
        fun createMulti(multi: ButtonGroupAlignment?) = ButtonGroupNumberOfLines(
            multi = multi,
            type = ButtonGroupNumberOfLinesUnionType.MULTI
        )

        @JvmStatic
        fun createUnknown() = ButtonGroupNumberOfLines(type = ButtonGroupNumberOfLinesUnionType.UNKNOWN)
    }
}
