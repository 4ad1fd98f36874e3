/*
 * Models a one-of union holding either a common or a rider content data transform, with a type tag
 * saying which one applies, and converts it to and from protobuf wire format through ADAPTER. Only
 * the two payloads and unknown bytes are written; type is never encoded and is rebuilt in decode
 * from the field tags read. The create factories set one payload together with its matching type,
 * while the Builder and stub() set fields independently.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(UContentDataTransform_GsonTypeAdapter::class)
data class UContentDataTransform @JvmOverloads constructor(
    @get:JvmName("commonContentDataTransform")
    val commonContentDataTransform: CommonUContentDataTransform? = null,
    @get:JvmName("riderContentDataTransform")
    val riderContentDataTransform: RiderUContentDataTransform? = null,
    @get:JvmName("type")
    val type: UContentDataTransformUnionType = UContentDataTransformUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
): Message<UContentDataTransform, Nothing>(ADAPTER, unknownItems) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Builds random test data: each payload is independently null or a stub and type is a
         * random enum member, so a stub's type need not match the payload it carries.
         */
        @JvmStatic
        fun stub(): UContentDataTransform = UContentDataTransform(
            commonContentDataTransform = RandomUtil.nullableOf(CommonUContentDataTransform.Companion::stub),
            riderContentDataTransform = RandomUtil.nullableOf(RiderUContentDataTransform.Companion::stub),
            type = RandomUtil.randomMemberOf(UContentDataTransformUnionType::class.java)
        )

        @JvmStatic
        @JvmName("createCommonContentDataTransform")
        fun createCommonContentDataTransform(commonContentDataTransform: CommonUContentDataTransform?) = UContentDataTransform(
            commonContentDataTransform = commonContentDataTransform,
            type = UContentDataTransformUnionType.COMMON_CONTENT_DATA_TRANSFORM
        )

        @JvmStatic
        @JvmName("createRiderContentDataTransform")
        fun createRiderContentDataTransform(riderContentDataTransform: RiderUContentDataTransform?) = UContentDataTransform(
            riderContentDataTransform = riderContentDataTransform,
            type = UContentDataTransformUnionType.RIDER_CONTENT_DATA_TRANSFORM
        )

        @JvmStatic
        @JvmName("createUnknown")
        fun createUnknown() = UContentDataTransform(
            type = UContentDataTransformUnionType.UNKNOWN
        )

        @JvmField val ADAPTER: ProtoAdapter<UContentDataTransform> = object :
            ProtoAdapter<UContentDataTransform>(
            FieldEncoding.LENGTH_DELIMITED,
            UContentDataTransform::class
        ) {
            // A null payload adds zero here, matching encode, which writes nothing for it.
            override fun encodedSize(value: UContentDataTransform): Int {
                var _value = value
                return CommonUContentDataTransform.ADAPTER.encodedSizeWithTag(2, _value.commonContentDataTransform) +
            RiderUContentDataTransform.ADAPTER.encodedSizeWithTag(3, _value.riderContentDataTransform) +
            _value.unknownItems.size
            }

            // Tag 2 is written before tag 3, so an instance with both payloads set decodes with
            // its type taken from tag 2 whatever type it had before encoding; unknownItems follow
            // the known fields unchanged.
            override fun encode(writer: ProtoWriter, value: UContentDataTransform) {
                CommonUContentDataTransform.ADAPTER.encodeWithTag(writer, 2, value.commonContentDataTransform)
                RiderUContentDataTransform.ADAPTER.encodeWithTag(writer, 3, value.riderContentDataTransform)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UContentDataTransform {
                var commonContentDataTransform: CommonUContentDataTransform? = null
                var riderContentDataTransform: RiderUContentDataTransform? = null
                var type = UContentDataTransformUnionType.UNKNOWN
                // forEachTag reads until the message ends and returns the bytes of fields passed
                // to readUnknownField, which become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    // The first tag read decides the union type.
                    if (type == UContentDataTransformUnionType.UNKNOWN) {
                        type = UContentDataTransformUnionType.fromValue(tag)
                    }
                    // A repeated tag overwrites the earlier payload, so the last occurrence of
                    // each tag wins; unrecognised tags are kept as unknown bytes.
                    when (tag) {
                        2 -> commonContentDataTransform = CommonUContentDataTransform.ADAPTER.decode(reader)
                        3 -> riderContentDataTransform = RiderUContentDataTransform.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UContentDataTransform(
                    commonContentDataTransform = commonContentDataTransform,
                    riderContentDataTransform = riderContentDataTransform,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Redaction recurses into whichever payloads are present and drops unknown bytes, but
            // leaves type unchanged.
            override fun redact(value: UContentDataTransform): UContentDataTransform = value.copy(
                commonContentDataTransform = value.commonContentDataTransform?.let { CommonUContentDataTransform.ADAPTER.redact(it) },
                riderContentDataTransform = value.riderContentDataTransform?.let { RiderUContentDataTransform.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }

    /**
     * The Wire builder route throws; create copies through builder(), builderWithDefaults() or
     * toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun isCommonContentDataTransform(): Boolean = type == UContentDataTransformUnionType.COMMON_CONTENT_DATA_TRANSFORM

    fun isRiderContentDataTransform(): Boolean = type == UContentDataTransformUnionType.RIDER_CONTENT_DATA_TRANSFORM

    fun isUnknown(): Boolean = type == UContentDataTransformUnionType.UNKNOWN

    /**
     * Computed once on the first toString call; it prints type and only the first non-null
     * payload, checking common before rider, and falls back to unknownItems when both are null.
     */
    internal val _toString: String by lazy {
        "UContentDataTransform(type=${this.type}, ${commonContentDataTransform?.let { "commonContentDataTransform=$it" } ?: riderContentDataTransform?.let { "riderContentDataTransform=$it" } ?: "unknownItems=$unknownItems"})"
    }

    /**
     * unknownItems is not compared, so instances differing only in preserved unknown bytes are
     * equal; hashCode uses the same three fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UContentDataTransform) return false
        return commonContentDataTransform == other.commonContentDataTransform
                && riderContentDataTransform == other.riderContentDataTransform
                && type == other.type
    }

    internal fun toBuilder(): Builder = Builder(commonContentDataTransform, riderContentDataTransform, type)

    override fun toString(): String = _toString

    /**
     * With 0 for a null payload, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (((commonContentDataTransform?.hashCode() ?: 0) * 31
            + (riderContentDataTransform?.hashCode() ?: 0)) * 31
            + type.hashCode())

    /**
     * Defaults to no payloads and UNKNOWN type; setting a payload does not change type, so callers
     * must keep the two in step.
     */
    class Builder(
        private var commonContentDataTransform: CommonUContentDataTransform? = null,
        private var riderContentDataTransform: RiderUContentDataTransform? = null,
        private var type: UContentDataTransformUnionType? = UContentDataTransformUnionType.UNKNOWN
    ) {
        fun commonContentDataTransform(commonContentDataTransform: CommonUContentDataTransform?) = apply { this.commonContentDataTransform = commonContentDataTransform }
        fun riderContentDataTransform(riderContentDataTransform: RiderUContentDataTransform?) = apply { this.riderContentDataTransform = riderContentDataTransform }
        fun type(type: UContentDataTransformUnionType) = apply { this.type = type }
        // type can be null only through the constructor argument, and build throws
        // NullPointerException in that case.
        fun build(): UContentDataTransform = UContentDataTransform(
            commonContentDataTransform = commonContentDataTransform,
            riderContentDataTransform = riderContentDataTransform,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

}
