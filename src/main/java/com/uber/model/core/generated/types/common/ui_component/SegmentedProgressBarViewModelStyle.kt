/*
 * Holds a style for a segmented progress bar as a union: either a defined style or a custom style,
 * with a type tag saying which, plus unknown protobuf bytes kept from decoding. The Wire ADAPTER
 * writes only fields 2 and 3 and the unknown bytes; the type is never encoded and is rebuilt on
 * decode from the first tag that maps to a known case. Builder and the create functions build
 * instances, and the adapter and copy produce new ones. equals and hashCode compare only defined,
 * custom and type, so two values that differ only in unknownItems are equal.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(SegmentedProgressBarViewModelStyle_GsonTypeAdapter::class)
open class SegmentedProgressBarViewModelStyle @JvmOverloads constructor(
    @get:JvmName("defined") open val defined: SegmentedProgressBarViewModelDefinedStyle? = null,
    @get:JvmName("custom") open val custom: SegmentedProgressBarViewModelCustomStyle? = null,
    @get:JvmName("type") open val type: SegmentedProgressBarViewModelStyleUnionType = SegmentedProgressBarViewModelStyleUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SegmentedProgressBarViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * Computed once on first toString call. If both fields are set, defined wins, so the text
     * shows only defined even when type is CUSTOM.
     */
    internal open val _toString: String by lazy {
        val unionType: String
        val unionValue: String

        if (defined == null && custom == null) {
            unionType = "unknownItems"
            unionValue = unknownItems.toString()
        } else if (defined != null) {
            unionType = "defined"
            unionValue = defined.toString()
        } else {
            unionType = "custom"
            unionValue = custom.toString()
        }

        """SegmentedProgressBarViewModelStyle(type=$type, $unionType=$unionValue)"""
    }

    /**
     * These flags read only the type tag, so isDefined can be true while defined is null, for
     * example after createDefined(null).
     */
    open val isDefined: Boolean
        get() = type == SegmentedProgressBarViewModelStyleUnionType.DEFINED

    open val isCustom: Boolean
        get() = type == SegmentedProgressBarViewModelStyleUnionType.CUSTOM

    open val isUnknown: Boolean
        get() = type == SegmentedProgressBarViewModelStyleUnionType.UNKNOWN

    /**
     * Wire's own builder is not supported and this always throws AssertionError; use builder(),
     * builderWithDefaults() or toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is not carried over, so a rebuilt instance starts with empty unknown bytes.
     */
    internal open fun toBuilder(): Builder = Builder(defined, custom, type)

    /**
     * type is nullable here only so build can reject a null passed through the constructor; the
     * type setter itself takes a non-null value.
     */
    open class Builder constructor(
        private var defined: SegmentedProgressBarViewModelDefinedStyle? = null,
        private var custom: SegmentedProgressBarViewModelCustomStyle? = null,
        private var type: SegmentedProgressBarViewModelStyleUnionType? = SegmentedProgressBarViewModelStyleUnionType.UNKNOWN
    ) {
        open fun defined(defined: SegmentedProgressBarViewModelDefinedStyle?) = apply { this.defined = defined }
        open fun custom(custom: SegmentedProgressBarViewModelCustomStyle?) = apply { this.custom = custom }
        open fun type(type: SegmentedProgressBarViewModelStyleUnionType) = apply { this.type = type }

        // Does not check that type matches the field that is set; a Builder with only custom set
        // still builds with type UNKNOWN.
        open fun build(): SegmentedProgressBarViewModelStyle {
            val __defined = defined
            val __custom = custom
            val __type = type
            val __result = SegmentedProgressBarViewModelStyle(
                defined = __defined,
                custom = __custom,
                type = __type ?: throw NullPointerException("type is null!")
            )
            return __result
        }
    }

    /**
     * unknownItems is left out on purpose to match hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SegmentedProgressBarViewModelStyle) return false
        return this.defined == other.defined &&
            this.custom == other.custom &&
            this.type == other.type
    }

    override fun toString(): String = _toString

    /**
     * Combines fields as (31*(d*31 + c) + t), matching the fields compared by equals. With
     * defined and custom both null this reduces to 31*0 + t.
     */
    override fun hashCode(): Int {
        return (
            31 * (
                (defined?.hashCode() ?: 0) *
                    31 +
                    (custom?.hashCode() ?: 0)
                ) +
                type.hashCode()
            )
    }

    operator fun component1(): SegmentedProgressBarViewModelDefinedStyle? = defined

    operator fun component2(): SegmentedProgressBarViewModelCustomStyle? = custom

    operator fun component3(): SegmentedProgressBarViewModelStyleUnionType = type

    /**
     * Destructuring exposes unknownItems even though equals ignores it.
     */
    operator fun component4(): ByteString = unknownItems

    fun copy(
        defined: SegmentedProgressBarViewModelDefinedStyle? = this.defined,
        custom: SegmentedProgressBarViewModelCustomStyle? = this.custom,
        type: SegmentedProgressBarViewModelStyleUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): SegmentedProgressBarViewModelStyle = SegmentedProgressBarViewModelStyle(defined, custom, type, unknownItems)

    companion object {
        // LENGTH_DELIMITED lets this message be nested as a field of other messages.
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedProgressBarViewModelStyle> = object : ProtoAdapter<SegmentedProgressBarViewModelStyle>(
            
            FieldEncoding.LENGTH_DELIMITED, 
            SegmentedProgressBarViewModelStyle::class
        ) {
            // A null field adds 0 through encodedSizeWithTag, so a value with both fields null
            // sizes to just its unknown byte count.
            override fun encodedSize(value: SegmentedProgressBarViewModelStyle): Int {
                return 0 +
                    SegmentedProgressBarViewModelDefinedStyle.ADAPTER.encodedSizeWithTag(2, value.defined) +
                    SegmentedProgressBarViewModelCustomStyle.ADAPTER.encodedSizeWithTag(3, value.custom) +
                    value.unknownItems.size
            }

            // Write order must match the fields counted in encodedSize; type is not written, so a
            // decoded copy of a DEFINED value with a null defined field comes back with type
            // UNKNOWN.
            override fun encode(writer: ProtoWriter, value: SegmentedProgressBarViewModelStyle) {
                SegmentedProgressBarViewModelDefinedStyle.ADAPTER.encodeWithTag(writer, 2, value.defined)
                SegmentedProgressBarViewModelCustomStyle.ADAPTER.encodeWithTag(writer, 3, value.custom)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SegmentedProgressBarViewModelStyle {
                var type: SegmentedProgressBarViewModelStyleUnionType? = SegmentedProgressBarViewModelStyleUnionType.UNKNOWN
                val token = reader.beginMessage()
                var defined: SegmentedProgressBarViewModelDefinedStyle? = null
                var custom: SegmentedProgressBarViewModelCustomStyle? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // Only the first tag that maps to DEFINED or CUSTOM sets type. fromValue sends
                    // unmatched tags to UNKNOWN, so for tags 7 then 3 the type is still UNKNOWN
                    // after 7 and becomes CUSTOM at 3. For tags 2 then 3, it stays DEFINED even
                    // though custom is also filled.
                    if (type == SegmentedProgressBarViewModelStyleUnionType.UNKNOWN) {
                        type = SegmentedProgressBarViewModelStyleUnionType.fromValue(tag)
                    }
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        2 -> defined = SegmentedProgressBarViewModelDefinedStyle.ADAPTER.decode(reader)
                        3 -> custom = SegmentedProgressBarViewModelCustomStyle.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes of all fields passed to readUnknownField so they can be
                // re-emitted by encode.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return SegmentedProgressBarViewModelStyle(
                    defined = defined,
                    custom = custom,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Only custom is passed through its adapter's redact. defined is kept unchanged, and
            // unknown bytes are dropped because their contents cannot be inspected.
            override fun redact(value: SegmentedProgressBarViewModelStyle): SegmentedProgressBarViewModelStyle = value.copy(
                custom = value.custom?.let(SegmentedProgressBarViewModelCustomStyle.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Returns a new builder for [SegmentedProgressBarViewModelStyle].
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a new builder pre-filled with the values of a [stub] instance.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Returns a stub instance of [SegmentedProgressBarViewModelStyle] with randomized variants.
         */
        @JvmStatic
        fun stub(): SegmentedProgressBarViewModelStyle = SegmentedProgressBarViewModelStyle(
            defined = RandomUtil.nullableRandomMemberOf(SegmentedProgressBarViewModelDefinedStyle::class.java),
            custom = RandomUtil.nullableOf(SegmentedProgressBarViewModelCustomStyle.Companion::stub),
            type = RandomUtil.randomMemberOf(SegmentedProgressBarViewModelStyleUnionType::class.java)
        )

        /**
         * Returns a new [SegmentedProgressBarViewModelStyle] instance representing the DEFINED variant.
         */
        @JvmStatic
        fun createDefined(value: SegmentedProgressBarViewModelDefinedStyle?): SegmentedProgressBarViewModelStyle = SegmentedProgressBarViewModelStyle(
            defined = value,
            type = SegmentedProgressBarViewModelStyleUnionType.DEFINED
        )

        /**
         * Returns a new [SegmentedProgressBarViewModelStyle] instance representing the CUSTOM variant.
         */
        @JvmStatic
        fun createCustom(value: SegmentedProgressBarViewModelCustomStyle?): SegmentedProgressBarViewModelStyle = SegmentedProgressBarViewModelStyle(
            custom = value,
            type = SegmentedProgressBarViewModelStyleUnionType.CUSTOM
        )

        /**
         * Returns a new [SegmentedProgressBarViewModelStyle] instance representing the UNKNOWN variant.
         */
        @JvmStatic
        fun createUnknown(): SegmentedProgressBarViewModelStyle = SegmentedProgressBarViewModelStyle(type = SegmentedProgressBarViewModelStyleUnionType.UNKNOWN)
    }
}
