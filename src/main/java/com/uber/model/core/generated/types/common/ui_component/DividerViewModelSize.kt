/*
 * Holds a divider size as a union of a preset DividerViewModelSizeType and custom size data, with
 * type naming the member in use. Instances come from the create* factories, the Builder, stub or
 * ADAPTER's decode. The proto encoding writes only the members and the unknown bytes, and decode
 * rebuilds type from the first member tag it meets. The Gson path sets type only from an explicit
 * "type" key.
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
 * The size of a divider: a preset or a custom height.
 * Union holder: `type` says which member applies; the `create*` factories keep them consistent.
 */
@GsonSerializable(DividerViewModelSize_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class DividerViewModelSize @JvmOverloads constructor(
    @get:JvmName("definedSize") open val definedSize: DividerViewModelSizeType? = null,
    @get:JvmName("customSize") open val customSize: DividerViewModelCustomSizeData? = null,
    @get:JvmName("type") open val type: DividerViewModelSizeUnionType = DividerViewModelSizeUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DividerViewModelSize, Nothing>(ADAPTER, unknownItems) {
    /**
     * Message's builder slot is typed Nothing, so this always throws; use toBuilder or builder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    open val isDefinedSize: Boolean
        get() = type == DividerViewModelSizeUnionType.DEFINED_SIZE
    open val isCustomSize: Boolean
        get() = type == DividerViewModelSizeUnionType.CUSTOM_SIZE
    open val isUnknown: Boolean
        get() = type == DividerViewModelSizeUnionType.UNKNOWN

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerViewModelSize) return false
        return definedSize == other.definedSize &&
            customSize == other.customSize &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Combines type and then each member with multiplier 31, covering the same fields equals
        // compares and leaving out unknownItems.
        var result = type.hashCode()
        result = result * 31 + (definedSize?.hashCode() ?: 0)
        result = result * 31 + (customSize?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the first non-null of definedSize and customSize, falling back to unknownItems; e.g.
     * createDefinedSize(CELL) prints "DividerViewModelSize(type=DEFINED_SIZE, CELL)".
     */
    override fun toString(): String = "DividerViewModelSize(type=$type, " + (definedSize ?: customSize ?: unknownItems) + ")"

    /**
     * Unlike toBuilder, copy carries unknownItems over unless a new value is passed.
     */
    fun copy(definedSize: DividerViewModelSizeType? = this.definedSize, customSize: DividerViewModelCustomSizeData? = this.customSize, type: DividerViewModelSizeUnionType = this.type, unknownItems: ByteString = this.unknownItems): DividerViewModelSize =
        DividerViewModelSize(definedSize, customSize, type, unknownItems)

    /**
     * The Builder has no unknownItems slot, so an instance rebuilt from it starts with empty
     * unknown bytes.
     */
    open fun toBuilder(): Builder = Builder(definedSize, customSize, type)

    open class Builder(
        private var definedSize: DividerViewModelSizeType? = null,
        private var customSize: DividerViewModelCustomSizeData? = null,
        private var type: DividerViewModelSizeUnionType? = DividerViewModelSizeUnionType.UNKNOWN
    ) {
        open fun definedSize(definedSize: DividerViewModelSizeType?): Builder = apply { this.definedSize = definedSize }
        open fun customSize(customSize: DividerViewModelCustomSizeData?): Builder = apply { this.customSize = customSize }
        open fun type(type: DividerViewModelSizeUnionType): Builder = apply { this.type = type }
        open fun build(): DividerViewModelSize {
            // type can only be null here if a caller passed null to the Builder constructor; the
            // type setter takes only a non-null value.
            val type = type ?: throw NullPointerException("type is null!")
            return DividerViewModelSize(definedSize, customSize, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelSize> = object : ProtoAdapter<DividerViewModelSize>(
            FieldEncoding.LENGTH_DELIMITED,
            DividerViewModelSize::class
        ) {
            // Must agree with encode byte for byte: the same tags and members plus the raw unknown
            // bytes. A null member adds nothing.
            override fun encodedSize(value: DividerViewModelSize): Int =
                DividerViewModelSizeType.ADAPTER.encodedSizeWithTag(2, value.definedSize) +
                DividerViewModelCustomSizeData.ADAPTER.encodedSizeWithTag(3, value.customSize) +
                value.unknownItems.size
            // type itself is not written; decode rebuilds it from which member tag appears. So
            // createDefinedSize(null) encodes no member and decodes with type UNKNOWN.
            override fun encode(writer: ProtoWriter, value: DividerViewModelSize) {
                DividerViewModelSizeType.ADAPTER.encodeWithTag(writer, 2, value.definedSize)
                DividerViewModelCustomSizeData.ADAPTER.encodeWithTag(writer, 3, value.customSize)
                writer.writeBytes(value.unknownItems)
            }

            // The member tags are the DividerViewModelSizeUnionType values, so the first known tag decides the type.
            override fun decode(reader: ProtoReader): DividerViewModelSize {
                var type = DividerViewModelSizeUnionType.UNKNOWN
                var definedSize: DividerViewModelSizeType? = null
                var customSize: DividerViewModelCustomSizeData? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Only the first tag that fromValue maps away from UNKNOWN sets type. Example:
                    // with tags 7, 3, 2, tag 7 is kept as an unknown field and type stays UNKNOWN.
                    // Tag 3 then sets CUSTOM_SIZE and customSize, and tag 2 fills definedSize
                    // while type stays CUSTOM_SIZE.
                    if (type == DividerViewModelSizeUnionType.UNKNOWN) type = DividerViewModelSizeUnionType.fromValue(tag)
                    when (tag) {
                        2 -> definedSize = DividerViewModelSizeType.ADAPTER.decode(reader)
                        3 -> customSize = DividerViewModelCustomSizeData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags read by readUnknownField come back here as raw bytes, so encoding the
                // result writes them again.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return DividerViewModelSize(definedSize, customSize, type, unknownItems)
            }

            // Redacts the nested custom size through its own adapter, keeps the enum member and
            // type, and drops the unknown bytes.
            override fun redact(value: DividerViewModelSize): DividerViewModelSize = value.copy(customSize = value.customSize?.let { DividerViewModelCustomSizeData.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder(type = DividerViewModelSizeUnionType.UNKNOWN)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn independently through RandomUtil; builderWithDefaults starts from
         * such a stub.
         */
        @JvmStatic
        fun stub(): DividerViewModelSize = DividerViewModelSize(
            definedSize = RandomUtil.nullableRandomMemberOf(DividerViewModelSizeType::class.java),
            customSize = RandomUtil.nullableOf { DividerViewModelCustomSizeData.stub() },
            type = RandomUtil.randomMemberOf(DividerViewModelSizeUnionType::class.java)
        )

        /**
         * Sets definedSize and the matching type together, leaving customSize null.
         */
        @JvmStatic
        fun createDefinedSize(definedSize: DividerViewModelSizeType?) = DividerViewModelSize(definedSize = definedSize, type = DividerViewModelSizeUnionType.DEFINED_SIZE)

        @JvmStatic
        fun createCustomSize(customSize: DividerViewModelCustomSizeData?) = DividerViewModelSize(customSize = customSize, type = DividerViewModelSizeUnionType.CUSTOM_SIZE)

        @JvmStatic
        fun createUnknown() = DividerViewModelSize(type = DividerViewModelSizeUnionType.UNKNOWN)
    }
}
