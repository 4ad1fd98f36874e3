/*
 * Holds a pair of required string bounds, rangeStart and rangeEnd, with the same Builder,
 * toBuilder and RandomUtil stub helpers as the neighbouring models, plus a Wire ProtoAdapter for
 * the binary form. The adapter writes rangeStart as field 1 and rangeEnd as field 2. Its decode
 * reads them back into a fresh builder from builder() and finishes with build(), so a value passed
 * through encode and then decode comes back equal to the original.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RestrictedColorRange_GsonTypeAdapter::class)
@ThriftElement
data class RestrictedColorRange(
    @get:JvmName("rangeStart") @Property val rangeStart: String,
    @get:JvmName("rangeEnd") @Property val rangeEnd: String
) {
    
    @ThriftElement.Builder
    class Builder(
        private var rangeStart: String? = null,
        private var rangeEnd: String? = null
    ) {
        
        fun rangeStart(rangeStart: String): Builder = apply { this.rangeStart = rangeStart }
        
        fun rangeEnd(rangeEnd: String): Builder = apply { this.rangeEnd = rangeEnd }
        @RequiredMethods("rangeStart", "rangeEnd")
        fun build(): RestrictedColorRange =
                RestrictedColorRange(
                    rangeStart = rangeStart ?: throw NullPointerException("rangeStart is null!"),
                    rangeEnd = rangeEnd ?: throw NullPointerException("rangeEnd is null!")
                )
    }
    
    /** @return a new [Builder] instance. */
    fun toBuilder() = Builder(rangeStart, rangeEnd)
    
    companion object {
        
        /** @return a new [Builder] instance. */
        @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = builder()
                .rangeStart(RandomUtil.randomString())
                .rangeEnd(RandomUtil.randomString())
        
        @JvmStatic fun stub() = builderWithDefaults().build()

        /**
         * Wire form for BeaconConfig's restrictedColors: the two bounds as strings, numbered in
         * declaration order, as no schema is at hand.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RestrictedColorRange> = object : ProtoAdapter<RestrictedColorRange>(
            FieldEncoding.LENGTH_DELIMITED,
            RestrictedColorRange::class
        ) {
            // Must add up exactly the fields that encode writes, with the same tags, or the length
            // prefix written for this message would not match the bytes that follow it.
            override fun encodedSize(value: RestrictedColorRange): Int =
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.rangeStart) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.rangeEnd)

            // Field 1 is written before field 2, but decode does not rely on that order because it
            // dispatches on each tag as it arrives.
            override fun encode(writer: ProtoWriter, value: RestrictedColorRange) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rangeStart)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rangeEnd)
            }

            override fun decode(reader: ProtoReader): RestrictedColorRange {
                val builder = builder()
                // forEachTag reads fields until this message ends; if a tag appears twice, the
                // later value wins because each setter simply replaces the earlier one, and tags
                // other than 1 and 2 are skipped through readUnknownField.
                reader.forEachTag { tag ->
                    when (tag) {
                        1 -> builder.rangeStart(ProtoAdapter.STRING.decode(reader))
                        2 -> builder.rangeEnd(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Throws NullPointerException when either tag was absent from the input, so a
                // message missing a bound fails to decode instead of yielding a partial range.
                return builder.build()
            }

            // Returns the value unchanged, so redaction leaves both bounds visible.
            override fun redact(value: RestrictedColorRange): RestrictedColorRange = value
        }
    }
}
