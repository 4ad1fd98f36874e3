/*
 * Models an either-or choice between an unlimited flag and an integer limit, where type records
 * which one is meant, as an immutable Wire message. Instances come from the constructor, the
 * create factories, the builder, or stub. The protobuf ADAPTER writes the two members under tags 2
 * and 3 and rebuilds type when decoding. Unknown protobuf fields are kept in unknownItems and
 * written back out by encode, but equals, hashCode and the builder ignore them and redact removes
 * them.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * The maximum number of lines a label may take: either unlimited or a fixed limit. `type` says
 * which member is set.
 */
@GsonSerializable(MaximumLines_GsonTypeAdapter::class)
data class MaximumLines @JvmOverloads constructor(
    @get:JvmName("unlimited") val unlimited: Boolean? = null,
    @get:JvmName("limit") val limit: Int? = null,
    @get:JvmName("type") val type: MaximumLinesUnionType = MaximumLinesUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MaximumLines, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * These checks look only at type, not the member value, so createLimit(null).isLimit() is true
     * even though limit is null.
     */
    fun isUnlimited(): Boolean = type == MaximumLinesUnionType.UNLIMITED

    fun isLimit(): Boolean = type == MaximumLinesUnionType.LIMIT

    fun isUnknown(): Boolean = type == MaximumLinesUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MaximumLines) return false
        return unlimited == other.unlimited && limit == other.limit && type == other.type
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so values that differ only in
        // unknownItems hash alike. A null member counts as 0; for example, unlimited null and
        // limit 5 give (0*31+5)*31+type.hashCode(), that is 155 plus the type's hash.
        var result = unlimited?.hashCode() ?: 0
        result = result * 31 + (limit?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(unlimited, limit, type)

    /**
     * type is nullable only here, so passing null through this constructor is the one way build
     * can throw its NullPointerException. The public setter accepts only non-null values.
     */
    class Builder(
        private var unlimited: Boolean? = null,
        private var limit: Int? = null,
        private var type: MaximumLinesUnionType? = MaximumLinesUnionType.UNKNOWN
    ) {
        // Each setter changes this builder and returns it, so calls can be chained.
        fun unlimited(unlimited: Boolean?): Builder = apply { this.unlimited = unlimited }
        fun limit(limit: Int?): Builder = apply { this.limit = limit }
        fun type(type: MaximumLinesUnionType): Builder = apply { this.type = type }

        // The built message always gets empty unknownItems, because the builder has no slot for
        // them.
        fun build(): MaximumLines = MaximumLines(
            unlimited = unlimited,
            limit = limit,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each value is drawn independently, so a stub's type need not match which member is
         * non-null.
         */
        @JvmStatic
        fun stub(): MaximumLines = MaximumLines(
            unlimited = RandomUtil.nullableRandomBoolean(),
            limit = RandomUtil.nullableRandomInt(),
            type = RandomUtil.randomMemberOf(MaximumLinesUnionType::class.java)
        )

        /**
         * Sets only the unlimited member and tags it UNLIMITED; limit stays null.
         */
        @JvmStatic
        fun createUnlimited(unlimited: Boolean?): MaximumLines =
            MaximumLines(unlimited = unlimited, type = MaximumLinesUnionType.UNLIMITED)

        /**
         * Sets only limit and tags it LIMIT, even when the limit passed is null.
         */
        @JvmStatic
        fun createLimit(limit: Int?): MaximumLines = MaximumLines(limit = limit, type = MaximumLinesUnionType.LIMIT)

        @JvmStatic
        fun createUnknown(): MaximumLines = MaximumLines(type = MaximumLinesUnionType.UNKNOWN)

        /**
         * Length-delimited because a message is written as a nested byte block.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MaximumLines> = object : ProtoAdapter<MaximumLines>(
            FieldEncoding.LENGTH_DELIMITED,
            MaximumLines::class
        ) {
            // `type` is not written; decode rebuilds it from the first member tag it sees.
            override fun encodedSize(value: MaximumLines): Int =
                ProtoAdapter.BOOL.encodedSizeWithTag(2, value.unlimited) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit) +
                    value.unknownItems.size

            // encodeWithTag writes nothing for a null member, so createLimit(null) with no unknown
            // fields encodes to zero bytes and decodes with type UNKNOWN.
            override fun encode(writer: ProtoWriter, value: MaximumLines) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.unlimited)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit)
                // Unknown fields are appended after the known tags, exactly as they were kept.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MaximumLines {
                var unlimited: Boolean? = null
                var limit: Int? = null
                // Stays UNKNOWN if the message has no tags at all.
                var type = MaximumLinesUnionType.UNKNOWN
                // The token pairs this call with endMessageAndGetUnknownFields below, which closes
                // the same message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes.
                    if (tag == -1) break
                    // type is fixed by the first tag for which fromValue gives something other
                    // than UNKNOWN. encode writes tag 2 before tag 3, so when both members were
                    // set, tag 2 decides. An unrecognised tag seen first is passed to fromValue
                    // too.
                    if (type == MaximumLinesUnionType.UNKNOWN) {
                        type = MaximumLinesUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> unlimited = ProtoAdapter.BOOL.decode(reader)
                        // If a tag repeats, the later value overwrites the earlier one.
                        3 -> limit = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns whatever readUnknownField stored for tags other than 2 and 3.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return MaximumLines(unlimited = unlimited, limit = limit, type = type, unknownItems = unknownItems)
            }

            // Keeps unlimited, limit and type unchanged; only the unknown field bytes are cleared.
            override fun redact(value: MaximumLines): MaximumLines = value.copy(unknownItems = ByteString.EMPTY)
        }
    }
}
