/*
 * Models a one-of value that holds either a predefined artwork size or a custom PlatformSize, with
 * type recording which member is active. The companion ADAPTER carries it to and from protobuf
 * bytes. The type is never written: encode emits only defined under tag 2 and custom under tag 3,
 * and decode rebuilds type from the first recognised tag. Values are immutable and change through
 * copy or the internal Builder.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.internal.RandomUtil
import okio.ByteString
@GsonSerializable(TileArtworkSize_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class TileArtworkSize @JvmOverloads constructor(
    @get:JvmName("defined") open val defined: TileArtworkSizeDefinedSizes? = null,
    @get:JvmName("custom") open val custom: PlatformSize? = null,
    @get:JvmName("type") open val type: TileArtworkSizeUnionType = TileArtworkSizeUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<TileArtworkSize, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError, because the builder type is Nothing; use toBuilder or the
     * companion builder functions instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    /**
     * These flags read only type, not member nullness, so createDefined(null) still reports
     * isDefined as true.
     */
    open val isDefined: Boolean
        get() = type == TileArtworkSizeUnionType.DEFINED
    open val isCustom: Boolean
        get() = type == TileArtworkSizeUnionType.CUSTOM
    open val isUnknown: Boolean
        get() = type == TileArtworkSizeUnionType.UNKNOWN

    /**
     * unknownItems is left out here and in hashCode, so values that differ only in unrecognised
     * fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TileArtworkSize) return false
        return defined == other.defined
                && custom == other.custom
                && type == other.type
    }

    /**
     * No unknownItems are passed, so a value rebuilt through the builder loses unrecognised fields
     * that copy would keep.
     */
    internal open fun toBuilder(): Builder = Builder(defined, custom, type)

    operator fun component1(): TileArtworkSizeDefinedSizes? = defined

    operator fun component2(): PlatformSize? = custom

    operator fun component3(): TileArtworkSizeUnionType = type

    operator fun component4(): ByteString = unknownItems

    fun copy(
        defined: TileArtworkSizeDefinedSizes? = this.defined,
        custom: PlatformSize? = this.custom,
        type: TileArtworkSizeUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): TileArtworkSize = TileArtworkSize(defined, custom, type, unknownItems)

    /**
     * type is nullable only here; build throws when null was passed to this constructor, since the
     * type setter takes non-null values.
     */
    open class Builder(
        private var defined: TileArtworkSizeDefinedSizes? = null,
        private var custom: PlatformSize? = null,
        private var type: TileArtworkSizeUnionType? = TileArtworkSizeUnionType.UNKNOWN
    ) {
        open fun defined(defined: TileArtworkSizeDefinedSizes?): Builder = apply { this.defined = defined }
        open fun custom(custom: PlatformSize?): Builder = apply { this.custom = custom }
        open fun type(type: TileArtworkSizeUnionType): Builder = apply { this.type = type }
        open fun build(): TileArtworkSize {
            val type = type ?: throw NullPointerException("type is null!")
            return TileArtworkSize(defined, custom, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TileArtworkSize> =
            object : ProtoAdapter<TileArtworkSize>(
                FieldEncoding.LENGTH_DELIMITED,
                TileArtworkSize::class
            ) {
                // Null members add zero bytes and type adds none, so a createUnknown value costs
                // only its unknownItems.
                override fun encodedSize(value: TileArtworkSize): Int = TileArtworkSizeDefinedSizes.ADAPTER.encodedSizeWithTag(2, value.defined) + PlatformSize.ADAPTER.encodedSizeWithTag(3, value.custom) + value.unknownItems.size
                // Write order decides the decoded type when both members are set: defined goes
                // first under tag 2, so a value with both members and type CUSTOM reads back as
                // DEFINED.
                override fun encode(writer: ProtoWriter, value: TileArtworkSize) {
                    TileArtworkSizeDefinedSizes.ADAPTER.encodeWithTag(writer, 2, value.defined)
                    PlatformSize.ADAPTER.encodeWithTag(writer, 3, value.custom)
                    writer.writeBytes(value.unknownItems)
                }

                // Worked case: bytes with tag 9 and then tag 3 leave type UNKNOWN after tag 9,
                // because fromValue(9) is UNKNOWN. Tag 3 then sets CUSTOM and fills custom.
                override fun decode(reader: ProtoReader): TileArtworkSize {
                    var type = TileArtworkSizeUnionType.UNKNOWN
                    val token = reader.beginMessage()
                    var defined: TileArtworkSizeDefinedSizes? = null
                    var custom: PlatformSize? = null
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) {
                            break
                        } else {
                            // The first tag that maps to a known member decides the union type
                            if (type == TileArtworkSizeUnionType.UNKNOWN) {
                                type = TileArtworkSizeUnionType.fromValue(tag)
                            }
                            when (tag) {
                                2 -> defined = TileArtworkSizeDefinedSizes.ADAPTER.decode(reader)
                                3 -> custom = PlatformSize.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    }
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return TileArtworkSize(defined, custom, type ?: throw missingRequiredFields(type, "type"), unknownItems)
                }

                // custom goes through PlatformSize's own redact and unknownItems is dropped, while
                // defined and type are kept as they are.
                override fun redact(value: TileArtworkSize): TileArtworkSize = value.copy(custom = value.custom?.let { PlatformSize.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
            }

        @JvmStatic
        fun builder() = Builder(type = TileArtworkSizeUnionType.UNKNOWN)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Both members and type are drawn independently, so a stub can report CUSTOM while holding
         * only defined, or neither member.
         */
        @JvmStatic
        fun stub(): TileArtworkSize = TileArtworkSize(
            defined = RandomUtil.nullableRandomMemberOf(TileArtworkSizeDefinedSizes::class.java),
            custom = RandomUtil.nullableOf { PlatformSize.stub() },
            type = RandomUtil.randomMemberOf(TileArtworkSizeUnionType::class.java)
        )

        /**
         * These factories pair a member with its matching type. Passing null gives a value that
         * encodes to no bytes and decodes back as UNKNOWN.
         */
        @JvmStatic
        fun createDefined(defined: TileArtworkSizeDefinedSizes?) = TileArtworkSize(defined = defined, type = TileArtworkSizeUnionType.DEFINED)
        @JvmStatic
        fun createCustom(custom: PlatformSize?) = TileArtworkSize(custom = custom, type = TileArtworkSizeUnionType.CUSTOM)
        @JvmStatic
        fun createUnknown() = TileArtworkSize(type = TileArtworkSizeUnionType.UNKNOWN)
    }

    override fun hashCode(): Int {
        var result = defined?.hashCode() ?: 0
        result = result * 31 + (custom?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * Computed on the first toString and then cached. After the UNKNOWN check the branch follows
     * nullness, not type: defined = LARGE with type = CUSTOM prints type=CUSTOM, defined=LARGE.
     */
    internal open val _toString: String by lazy {
        val propertyValueName: String
        val propertyValue: Any?
        when {
            isUnknown -> {
                propertyValue = unknownItems
                propertyValueName = "unknownItems"
            }
            defined != null -> {
                propertyValue = defined
                propertyValueName = "defined"
            }
            else -> {
                propertyValue = custom
                propertyValueName = "custom"
            }
        }
        "TileArtworkSize(type=$type, $propertyValueName=$propertyValue)"
    }

    override fun toString(): String {
        return _toString
    }
}
