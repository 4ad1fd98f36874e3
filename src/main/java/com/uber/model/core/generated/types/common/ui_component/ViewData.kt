/*
 * Wraps a single optional CommonViewData as an immutable Wire message that Gson also handles
 * through ViewData_GsonTypeAdapter. The companion ADAPTER writes that field under tag 1 and hands
 * its bytes, size and redaction to CommonViewData.ADAPTER. It also carries unrecognised fields
 * through unknownItems from decode to encode. Equality and hashing look only at commonViewData.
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
 * Data common to every server-driven view.
 */
@GsonSerializable(ViewData_GsonTypeAdapter::class)
data class ViewData @JvmOverloads constructor(
    @get:JvmName("commonViewData") val commonViewData: CommonViewData? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ViewData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ViewData) return false
        // Delegates to CommonViewData's own equals and ignores unknownItems, matching hashCode.
        return commonViewData == other.commonViewData
    }

    override fun hashCode(): Int {
        // With one field, the result equals commonViewData's hash, or 0 when it is null.
        var result = 0
        result = result * 31 + (commonViewData?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(commonViewData)

    /**
     * Holds only commonViewData, so build() always yields empty unknownItems.
     */
    class Builder(
        private var commonViewData: CommonViewData? = null
    ) {
        // apply returns this for chaining, and null clears the field.
        fun commonViewData(commonViewData: CommonViewData?): Builder = apply { this.commonViewData = commonViewData }

        fun build(): ViewData = ViewData(
            commonViewData = commonViewData
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills commonViewData through RandomUtil.nullableOf wrapped around CommonViewData::stub.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .commonViewData(RandomUtil.nullableOf(CommonViewData::stub))

        /**
         * Built straight from builderWithDefaults, so a stub never carries unknownItems.
         */
        @JvmStatic
        fun stub(): ViewData = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ViewData> = object : ProtoAdapter<ViewData>(
            FieldEncoding.LENGTH_DELIMITED,
            ViewData::class
        ) {
            override fun encodedSize(value: ViewData): Int {
                // Must match the bytes that encode writes, since Wire uses this value for the
                // length prefix of a nested ViewData. A null commonViewData adds 0.
                var size = value.unknownItems.size
                size += CommonViewData.ADAPTER.encodedSizeWithTag(1, value.commonViewData)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ViewData) {
                CommonViewData.ADAPTER.encodeWithTag(writer, 1, value.commonViewData)
                // Unknown bytes follow the known field, so fields from a wider schema survive a
                // decode-and-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ViewData {
                var commonViewData: CommonViewData? = null
                // Ties the loop to this message's bytes and to endMessageAndGetUnknownFields
                // below.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 replaces the earlier value instead of merging with it.
                        1 -> commonViewData = CommonViewData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes that readUnknownField buffered, which become unknownItems on
                // the result.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ViewData(
                    commonViewData = commonViewData,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ViewData): ViewData = value.copy(
                commonViewData = value.commonViewData?.let { CommonViewData.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
