/*
 * Models a list cell's size as a union of a fixed size type or a custom PlatformDimension, tagged
 * by type, and carries it over protobuf through ADAPTER. Encoding writes only the two member
 * fields and the unknown bytes. Decoding rebuilds type from the first known field tag it meets, so
 * type survives a round trip only when the chosen member is set. equals, hashCode, copy and
 * componentN follow data-class conventions written by hand, while toBuilder and Builder.build drop
 * unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.internal.RandomUtil
import okio.ByteString
/**
 * Union holder: `type` says which of `fixed` or `customHeight` applies. The constructor does not check
 * that the chosen member is actually set, so use the `create*` factories to keep them consistent.
 */
@GsonSerializable(ListContentViewModelSize_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ListContentViewModelSize @JvmOverloads constructor(
    @get:JvmName("fixed") open val fixed: ListContentViewModeSizeType? = null,
    @get:JvmName("customHeight") open val customHeight: PlatformDimension? = null,
    @get:JvmName("type") open val type: ListContentViewModelSizeUnionType = ListContentViewModelSizeUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelSize, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Message builder slot is Nothing; use builder() or toBuilder() instead, since this
     * override always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    /**
     * These flags read type only, so createFixed(null).isFixed is true although fixed is null.
     */
    open val isFixed: Boolean
        get() = type == ListContentViewModelSizeUnionType.FIXED
    open val isCustomHeight: Boolean
        get() = type == ListContentViewModelSizeUnionType.CUSTOM_HEIGHT
    open val isUnknown: Boolean
        get() = type == ListContentViewModelSizeUnionType.UNKNOWN

    /**
     * unknownItems is left out, so two values that differ only in unknown bytes are equal;
     * hashCode uses the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelSize) return false
        return fixed == other.fixed
                && customHeight == other.customHeight
                && type == other.type
    }

    /**
     * unknownItems is not carried into the Builder, so toBuilder().build() drops them.
     */
    internal open fun toBuilder(): Builder = Builder(fixed, customHeight, type)

    operator fun component1(): ListContentViewModeSizeType? = fixed

    operator fun component2(): PlatformDimension? = customHeight

    operator fun component3(): ListContentViewModelSizeUnionType = type

    /**
     * component1 to component4 follow constructor order, so destructuring yields fixed,
     * customHeight, type, unknownItems.
     */
    operator fun component4(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps unknownItems unless told otherwise; redact relies on this to
     * replace only customHeight and unknownItems.
     */
    fun copy(
        fixed: ListContentViewModeSizeType? = this.fixed,
        customHeight: PlatformDimension? = this.customHeight,
        type: ListContentViewModelSizeUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): ListContentViewModelSize = ListContentViewModelSize(fixed, customHeight, type, unknownItems)

    open class Builder(
        private var fixed: ListContentViewModeSizeType? = null,
        private var customHeight: PlatformDimension? = null,
        private var type: ListContentViewModelSizeUnionType? = ListContentViewModelSizeUnionType.UNKNOWN
    ) {
        open fun fixed(fixed: ListContentViewModeSizeType?): Builder = apply { this.fixed = fixed }
        open fun customHeight(customHeight: PlatformDimension?): Builder = apply { this.customHeight = customHeight }
        open fun type(type: ListContentViewModelSizeUnionType): Builder = apply { this.type = type }
        open fun build(): ListContentViewModelSize {
            // Only a Builder constructed with type = null reaches this throw, because type(...)
            // accepts non-null values only.
            val type = type ?: throw NullPointerException("type is null!")
            return ListContentViewModelSize(fixed, customHeight, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelSize> =
            object : ProtoAdapter<ListContentViewModelSize>(
                FieldEncoding.LENGTH_DELIMITED,
                ListContentViewModelSize::class
            ) {
                // type adds no bytes and a null member adds none, so createUnknown() measures 0.
                override fun encodedSize(value: ListContentViewModelSize): Int = ListContentViewModeSizeType.ADAPTER.encodedSizeWithTag(2, value.fixed) + PlatformDimension.ADAPTER.encodedSizeWithTag(3, value.customHeight) + value.unknownItems.size
                // When both members are set both are written, tag 2 first, so decoding gives FIXED
                // even if type was CUSTOM_HEIGHT.
                override fun encode(writer: ProtoWriter, value: ListContentViewModelSize) {
                    ListContentViewModeSizeType.ADAPTER.encodeWithTag(writer, 2, value.fixed)
                    PlatformDimension.ADAPTER.encodeWithTag(writer, 3, value.customHeight)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): ListContentViewModelSize {
                    var type = ListContentViewModelSizeUnionType.UNKNOWN
                    val token = reader.beginMessage()
                    var fixed: ListContentViewModeSizeType? = null
                    var customHeight: PlatformDimension? = null
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) {
                            break
                        } else {
                            // The first tag that maps to a known member decides the union type
                            if (type == ListContentViewModelSizeUnionType.UNKNOWN) {
                                // This relies on the field tags matching the
                                // `ListContentViewModelSizeUnionType` values (2 = FIXED, 3 = CUSTOM_HEIGHT). Any
                                // other tag maps to UNKNOWN and leaves the choice open. For
                                // example, tags 5, 3, 2 give CUSTOM_HEIGHT.
                                type = ListContentViewModelSizeUnionType.fromValue(tag)
                            }
                            when (tag) {
                                // A repeated tag overwrites the earlier value while type keeps its
                                // first choice; tag 1 maps to UNKNOWN, leaves the choice open and
                                // falls to the unknown fields.
                                2 -> fixed = ListContentViewModeSizeType.ADAPTER.decode(reader)
                                3 -> customHeight = PlatformDimension.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    }
                    // Unknown fields hold every tag except 2 and 3, so encoding the result writes
                    // them back after the members.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return ListContentViewModelSize(fixed, customHeight, type ?: throw missingRequiredFields(type, "type"), unknownItems)
                }

                // `fixed` is kept as is, `customHeight` is redacted, and unknown fields are dropped.
                override fun redact(value: ListContentViewModelSize): ListContentViewModelSize = value.copy(customHeight = value.customHeight?.let { PlatformDimension.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
            }

        /**
         * Sets type to UNKNOWN explicitly, the same as the Builder default.
         */
        @JvmStatic
        fun builder() = Builder(type = ListContentViewModelSizeUnionType.UNKNOWN)

        /**
         * Starts from stub(), whose type is drawn independently of which members it filled, so the
         * result can name a member that is null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): ListContentViewModelSize = ListContentViewModelSize(
            fixed = RandomUtil.nullableRandomMemberOf(ListContentViewModeSizeType::class.java),
            customHeight = RandomUtil.nullableOf { PlatformDimension.stub() },
            type = RandomUtil.randomMemberOf(ListContentViewModelSizeUnionType::class.java)
        )

        /**
         * Passing null gives FIXED with nothing to encode, so an encode/decode round trip comes
         * back as UNKNOWN.
         */
        @JvmStatic
        fun createFixed(fixed: ListContentViewModeSizeType?) = ListContentViewModelSize(fixed = fixed, type = ListContentViewModelSizeUnionType.FIXED)
        /**
         * As with createFixed, a null argument still gives CUSTOM_HEIGHT, which a round trip turns
         * into UNKNOWN.
         */
        @JvmStatic
        fun createCustomHeight(customHeight: PlatformDimension?) = ListContentViewModelSize(customHeight = customHeight, type = ListContentViewModelSizeUnionType.CUSTOM_HEIGHT)
        /**
         * All members are null, so this encodes to no bytes and decodes back to UNKNOWN.
         */
        @JvmStatic
        fun createUnknown() = ListContentViewModelSize(type = ListContentViewModelSizeUnionType.UNKNOWN)
    }

    override fun hashCode(): Int {
        // Mixes fixed, customHeight and type with a multiplier of 31, using 0 for a null member;
        // unknownItems is excluded to stay consistent with equals.
        var result = fixed?.hashCode() ?: 0
        result = result * 31 + (customHeight?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * Computed once per instance on the first toString and then reused.
     */
    internal open val _toString: String by lazy {
        val propertyValueName: String
        val propertyValue: Any?
        when {
            // Unknown bytes are shown only when both members are null; otherwise fixed wins when
            // set, even if type is CUSTOM_HEIGHT, else customHeight, possibly null, e.g.
            // createUnknown() prints ListContentViewModelSize(type=UNKNOWN, customHeight=null).
            fixed == null && customHeight == null && unknownItems.size > 0 -> {
                propertyValue = unknownItems
                propertyValueName = "unknownItems"
            }
            fixed != null -> {
                propertyValue = fixed
                propertyValueName = "fixed"
            }
            else -> {
                propertyValue = customHeight
                propertyValueName = "customHeight"
            }
        }
        "ListContentViewModelSize(type=$type, $propertyValueName=$propertyValue)"
    }

    override fun toString(): String {
        return _toString
    }
}
