/*
 * Holds a protobuf union that carries up to two fare-explainer payloads plus a type tag naming
 * which one is meant, and converts it to and from wire bytes through the companion ADAPTER.
 * Encoding writes each non-null payload under field 2 or 3 and then appends the kept unknown
 * bytes. The type is never written, so decoding rebuilds it from the field numbers it meets.
 * Values are immutable: copy, toBuilder with Builder, and the create factories produce changed or
 * new values.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString
import com.squareup.wire.internal.missingRequiredFields

/**
 * UContent Data Transform
 */
@GsonSerializable(RiderUContentDataTransform_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class RiderUContentDataTransform @JvmOverloads constructor(
    @get:JvmName("fareExplainerInsertRichText")
    open val fareExplainerInsertRichText: FareExplainerInsertingRichTextParams? = null,
    @get:JvmName("fareExplainerApplyStyle")
    open val fareExplainerApplyStyle: FareExplainerApplyStyleParams? = null,
    @get:JvmName("type")
    open val type: RiderUContentDataTransformUnionType = RiderUContentDataTransformUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderUContentDataTransform, Nothing>(ADAPTER, unknownItems) {
    /**
     * Built once, on the first toString call. When both payloads are set, the insert payload is
     * shown. When neither is set, the unknown bytes are shown in the payload's place. The type is
     * printed in every case.
     */
    internal open val _toString: String by lazy {
        val (obj, key) = when {
            fareExplainerInsertRichText == null && fareExplainerApplyStyle == null -> unknownItems.toString() to "unknownItems"
            fareExplainerInsertRichText != null -> fareExplainerInsertRichText.toString() to "fareExplainerInsertRichText"
            else -> fareExplainerApplyStyle.toString() to "fareExplainerApplyStyle"
        }
        "RiderUContentDataTransform(type=$type, $key=$obj)"
    }

    /**
     * These checks read only the tag, not the payload fields, so a value can report one kind while
     * that payload is null.
     */
    open fun isUnknown() = type == RiderUContentDataTransformUnionType.UNKNOWN
    open fun isFareExplainerInsertRichText() =
        type == RiderUContentDataTransformUnionType.FARE_EXPLAINER_INSERT_RICH_TEXT
    open fun isFareExplainerApplyStyle() =
        type == RiderUContentDataTransformUnionType.FARE_EXPLAINER_APPLY_STYLE

    /**
     * Wire's builder slot is typed Nothing, so this always throws; use toBuilder or the companion
     * builder functions instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems is not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RiderUContentDataTransform) return false
        return fareExplainerInsertRichText == other.fareExplainerInsertRichText &&
            fareExplainerApplyStyle == other.fareExplainerApplyStyle &&
            type == other.type
    }

    /**
     * Combines the same three fields as equals, so values that differ only in unknown bytes hash
     * alike.
     */
    override fun hashCode(): Int =
        ((fareExplainerInsertRichText?.hashCode() ?: 0) * 31 + (fareExplainerApplyStyle?.hashCode() ?: 0)) * 31 +
            type.hashCode()

    override fun toString(): String = _toString

    operator fun component1() = fareExplainerInsertRichText

    operator fun component2() = fareExplainerApplyStyle

    operator fun component3() = type

    /**
     * Destructuring still exposes the unknown bytes as the fourth component, even though equals
     * ignores them.
     */
    operator fun component4() = unknownItems

    fun copy(
        fareExplainerInsertRichText: FareExplainerInsertingRichTextParams? = this.fareExplainerInsertRichText,
        fareExplainerApplyStyle: FareExplainerApplyStyleParams? = this.fareExplainerApplyStyle,
        type: RiderUContentDataTransformUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): RiderUContentDataTransform =
        RiderUContentDataTransform(fareExplainerInsertRichText, fareExplainerApplyStyle, type, unknownItems)

    /**
     * Passes only the three union fields, so a value rebuilt through the Builder loses its unknown
     * bytes.
     */
    internal open fun toBuilder() = Builder(
            fareExplainerInsertRichText = fareExplainerInsertRichText,
            fareExplainerApplyStyle = fareExplainerApplyStyle,
            type = type
        )

    /**
     * Each setter returns the same builder for chaining. Setting one payload neither clears the
     * other nor changes the type.
     */
    open class Builder(
            private var fareExplainerInsertRichText: FareExplainerInsertingRichTextParams? = null,
            private var fareExplainerApplyStyle: FareExplainerApplyStyleParams? = null,
            private var type: RiderUContentDataTransformUnionType? = RiderUContentDataTransformUnionType.UNKNOWN
        ) {
        open fun fareExplainerInsertRichText(fareExplainerInsertRichText: FareExplainerInsertingRichTextParams?) = apply { this.fareExplainerInsertRichText = fareExplainerInsertRichText }
        open fun fareExplainerApplyStyle(fareExplainerApplyStyle: FareExplainerApplyStyleParams?) = apply { this.fareExplainerApplyStyle = fareExplainerApplyStyle }
        open fun type(type: RiderUContentDataTransformUnionType) = apply { this.type = type }
        // The type setter accepts only non-null values, so this throws only when null was given
        // for type to the constructor.
        open fun build(): RiderUContentDataTransform {
            return RiderUContentDataTransform(
                fareExplainerInsertRichText = fareExplainerInsertRichText,
                fareExplainerApplyStyle = fareExplainerApplyStyle,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmField val ADAPTER = object : ProtoAdapter<RiderUContentDataTransform>(
            FieldEncoding.LENGTH_DELIMITED,
            RiderUContentDataTransform::class
        ) {
            // Must match exactly the bytes that encode writes. A null payload adds zero, since
            // Wire's encodedSizeWithTag skips nulls, and the unknown bytes count at their raw
            // size.
            override fun encodedSize(value: RiderUContentDataTransform): Int {
                return FareExplainerInsertingRichTextParams.ADAPTER.encodedSizeWithTag(2, value.fareExplainerInsertRichText) +
                    FareExplainerApplyStyleParams.ADAPTER.encodedSizeWithTag(3, value.fareExplainerApplyStyle) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: RiderUContentDataTransform) {
                FareExplainerInsertingRichTextParams.ADAPTER.encodeWithTag(writer, 2, value.fareExplainerInsertRichText)
                FareExplainerApplyStyleParams.ADAPTER.encodeWithTag(writer, 3, value.fareExplainerApplyStyle)
                // Unknown fields kept from decoding are written back verbatim after the known
                // ones, so a decode-then-encode round trip preserves them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RiderUContentDataTransform {
                var fareExplainerInsertRichText: FareExplainerInsertingRichTextParams? = null
                var fareExplainerApplyStyle: FareExplainerApplyStyleParams? = null
                // Starts at UNKNOWN rather than null, so the check below can still assign it once
                // a payload field appears.
                var type: RiderUContentDataTransformUnionType? = RiderUContentDataTransformUnionType.UNKNOWN
                val unknownItems = reader.forEachTag { tag ->
                    // the first tag read decides the union type
                    if (type == RiderUContentDataTransformUnionType.UNKNOWN) {
                        // fromValue maps any number other than 2 or 3 to UNKNOWN, so an
                        // unrecognized leading field leaves the type open for a later one. For
                        // fields arriving as 7, 3, 2, the type becomes FARE_EXPLAINER_APPLY_STYLE
                        // while both payloads end up filled.
                        type = RiderUContentDataTransformUnionType.fromValue(tag)
                    }
                    // A repeated field number overwrites the earlier payload, so the last one read
                    // is kept.
                    when (tag) {
                        2 -> fareExplainerInsertRichText = FareExplainerInsertingRichTextParams.ADAPTER.decode(reader)
                        3 -> fareExplainerApplyStyle = FareExplainerApplyStyleParams.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RiderUContentDataTransform(
                    fareExplainerInsertRichText = fareExplainerInsertRichText,
                    fareExplainerApplyStyle = fareExplainerApplyStyle,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Redacts each nested payload through its own adapter and drops the unknown bytes,
            // while the type stays as it was.
            override fun redact(value: RiderUContentDataTransform): RiderUContentDataTransform = value.copy(
                fareExplainerInsertRichText = value.fareExplainerInsertRichText?.let{ FareExplainerInsertingRichTextParams.ADAPTER.redact(it) },
            fareExplainerApplyStyle = value.fareExplainerApplyStyle?.let{ FareExplainerApplyStyleParams.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values, not from empty ones.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload is independently present or null, and the type is drawn separately, so the
         * tag need not match the payloads that are present.
         */
        @JvmStatic
        fun stub() = RiderUContentDataTransform(
            fareExplainerInsertRichText = RandomUtil.nullableOf(FareExplainerInsertingRichTextParams.Companion::stub),
            fareExplainerApplyStyle = RandomUtil.nullableOf(FareExplainerApplyStyleParams.Companion::stub),
            type = RandomUtil.randomMemberOf(RiderUContentDataTransformUnionType::class.java)
        )

        /**
         * Sets the matching tag even when the argument is null, and leaves the other payload null.
         */
        @JvmStatic
        fun createFareExplainerInsertRichText(fareExplainerInsertRichText: FareExplainerInsertingRichTextParams?) =
            RiderUContentDataTransform(
                fareExplainerInsertRichText = fareExplainerInsertRichText,
                type = RiderUContentDataTransformUnionType.FARE_EXPLAINER_INSERT_RICH_TEXT
            )

        @JvmStatic
        fun createFareExplainerApplyStyle(fareExplainerApplyStyle: FareExplainerApplyStyleParams?) =
            RiderUContentDataTransform(
                fareExplainerApplyStyle = fareExplainerApplyStyle,
                type = RiderUContentDataTransformUnionType.FARE_EXPLAINER_APPLY_STYLE
            )

        @JvmStatic
        fun createUnknown() = RiderUContentDataTransform(type = RiderUContentDataTransformUnionType.UNKNOWN)
    }
}
