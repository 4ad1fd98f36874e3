/*
 * Holds the Flex bottom sheet context as a Wire protobuf message with three optional fields, plus
 * the raw bytes of any fields it does not know. ADAPTER converts between the message and protobuf
 * bytes. encodedSize and encode write fields 1 to 3 in tag order, followed by the kept unknown
 * bytes, and decode reads tags until the end of the message and rebuilds it. Changes are made by
 * copying: toBuilder feeds the current fields into a Builder, whose build wraps the list in a
 * Guava ImmutableList. stub and builderWithDefaults produce filled instances from RandomUtil.
 */
package com.uber.model.core.generated.ucontext.model

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.uconditional.model.FlexProductConfiguration
import com.uber.model.core.generated.uconditional.model.SaverProductContext
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Description of the available configurations rendered in Flex bottom sheet list.
 */
@GsonSerializable(FlexBottomSheetListUContextData_GsonTypeAdapter::class)
data class FlexBottomSheetListUContextData @JvmOverloads constructor(
    /**
     * List of default Flex product configurations that rendered on Flex bottom sheet.
     */
    @get:JvmName("defaultProductConfigurations")
    val defaultProductConfigurations: ImmutableList<FlexProductConfiguration>? = null,
    /**
     * Request flow type of product selection screen.
     */
    @get:JvmName("productSelectionRequestFlowType")
    val productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null,
    /**
     * Product context of Saver product.
     */
    @get:JvmName("saverProductContext")
    val saverProductContext: SaverProductContext? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FlexBottomSheetListUContextData, Nothing>(ADAPTER, unknownItems) {

    override
    /**
     * Wire's own builder path is not supported and throws AssertionError, so callers use toBuilder
     * or the companion builder() instead.
     */
    fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // A missing list and an empty list count as equal; unknown items are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FlexBottomSheetListUContextData) {
            return false
        }
        // Example: a null list on one side and an empty list on the other matches the first or
        // second branch below. Two non-empty lists fall through to element-wise list equality.
        val thisDefaultProductConfigurations = defaultProductConfigurations
        val otherDefaultProductConfigurations = other.defaultProductConfigurations
        return ((otherDefaultProductConfigurations == null && thisDefaultProductConfigurations != null && thisDefaultProductConfigurations.isEmpty()) ||
            (thisDefaultProductConfigurations == null && otherDefaultProductConfigurations != null && otherDefaultProductConfigurations.isEmpty()) ||
            otherDefaultProductConfigurations == thisDefaultProductConfigurations) &&
            productSelectionRequestFlowType == other.productSelectionRequestFlowType &&
            saverProductContext == other.saverProductContext
    }

    /**
     * Maps an empty list to null before hashing, so a null list and an empty list, which equals
     * treats as equal, also get the same hash code. unknownItems is likewise left out.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        defaultProductConfigurations?.takeIf { it.isNotEmpty() },
        productSelectionRequestFlowType,
        saverProductContext
    )

    /**
     * The builder receives no unknownItems, so a message rebuilt through toBuilder().build() loses
     * any fields that decode kept from unknown tags.
     */
    fun toBuilder(): Builder = Builder(defaultProductConfigurations, productSelectionRequestFlowType, saverProductContext)

    /**
     * Each setter replaces one field and returns the same Builder, so calls can be chained.
     */
    class Builder(
        private var defaultProductConfigurations: List<FlexProductConfiguration>? = null,
        private var productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null,
        private var saverProductContext: SaverProductContext? = null
    ) {
        /**
         * List of default Flex product configurations that rendered on Flex bottom sheet.
         */
        fun defaultProductConfigurations(defaultProductConfigurations: List<FlexProductConfiguration>?): Builder {
            this.defaultProductConfigurations = defaultProductConfigurations
            return this
        }
        /**
         * Request flow type of product selection screen.
         */
        fun productSelectionRequestFlowType(productSelectionRequestFlowType: ProductSelectionRequestFlowType?): Builder {
            this.productSelectionRequestFlowType = productSelectionRequestFlowType
            return this
        }
        /**
         * Product context of Saver product.
         */
        fun saverProductContext(saverProductContext: SaverProductContext?): Builder {
            this.saverProductContext = saverProductContext
            return this
        }

        // Copies the list into an ImmutableList, so later changes to the list passed to the setter
        // do not reach the built message. A null list stays null.
        fun build(): FlexBottomSheetListUContextData {
            return FlexBottomSheetListUContextData(
                defaultProductConfigurations?.let { ImmutableList.copyOf(it) },
                productSelectionRequestFlowType,
                saverProductContext,
                ByteString.EMPTY
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder(null, null, null)
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub() values instead of the all-null fields that builder() gives.
            return FlexBottomSheetListUContextData.stub().toBuilder()
        }

        /**
         * LENGTH_DELIMITED encoding means the message is written with a length prefix when it is
         * nested as a field of another message.
         */
        @JvmField
        val ADAPTER = object : ProtoAdapter<FlexBottomSheetListUContextData>(
            FieldEncoding.LENGTH_DELIMITED,
            FlexBottomSheetListUContextData::class
        ) {
            override // com.squareup.wire.ProtoAdapter
            // Must agree byte for byte with encode. Each field's size includes its tag, a null
            // field or an empty list adds nothing, and the unknown bytes are counted as they are.
            fun encodedSize(value: FlexBottomSheetListUContextData): Int {
                return FlexProductConfiguration.ADAPTER.asRepeated().encodedSizeWithTag(1, value.defaultProductConfigurations) + ProductSelectionRequestFlowType.ADAPTER.encodedSizeWithTag(2, value.productSelectionRequestFlowType) + SaverProductContext.ADAPTER.encodedSizeWithTag(3, value.saverProductContext) + value.unknownItems.size
            }

            override // com.squareup.wire.ProtoAdapter
            fun encode(writer: ProtoWriter, value: FlexBottomSheetListUContextData) {
                // Each list element is written as its own tag-1 field, in list order.
                FlexProductConfiguration.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.defaultProductConfigurations)
                ProductSelectionRequestFlowType.ADAPTER.encodeWithTag(writer, 2, value.productSelectionRequestFlowType)
                SaverProductContext.ADAPTER.encodeWithTag(writer, 3, value.saverProductContext)
                // Unknown bytes are written last, after all known fields, exactly as decode
                // collected them.
                writer.writeBytes(value.unknownItems)
            }

            override // com.squareup.wire.ProtoAdapter
            fun decode(reader: ProtoReader): FlexBottomSheetListUContextData {
                // Starts as an empty list rather than null, so a decoded message always has a
                // non-null list, even when no tag 1 appears.
                var defaultProductConfigurations: MutableList<FlexProductConfiguration>? = mutableListOf()
                val token = reader.beginMessage()
                var productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null
                var saverProductContext: SaverProductContext? = null
                while (true) {
                    // nextTag returns -1 once the end of this message is reached, which ends the
                    // loop.
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    when (tag) {
                        // Every tag-1 occurrence appends one element, which keeps the order of the
                        // wire.
                        1 -> defaultProductConfigurations?.add(FlexProductConfiguration.ADAPTER.decode(reader))
                        // For tags 2 and 3, a repeated occurrence replaces the earlier value, so
                        // the last one read wins.
                        2 -> productSelectionRequestFlowType = ProductSelectionRequestFlowType.ADAPTER.decode(reader)
                        3 -> saverProductContext = SaverProductContext.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of all fields skipped through readUnknownField, so a later
                // encode can write them back unchanged.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return FlexBottomSheetListUContextData(
                    defaultProductConfigurations?.let { ImmutableList.copyOf(it) },
                    productSelectionRequestFlowType,
                    saverProductContext,
                    unknownItems
                )
            }

            override // com.squareup.wire.ProtoAdapter
            // Redacts each list element and the saver context through their own adapters and drops
            // the unknown bytes, while the flow type is kept as it is. A null list comes back as
            // an empty list, which equals still counts as equal to the original.
            fun redact(value: FlexBottomSheetListUContextData): FlexBottomSheetListUContextData {
                return value.copy(
                    defaultProductConfigurations = ImmutableList.copyOf(value.defaultProductConfigurations?.redactElements(FlexProductConfiguration.ADAPTER) ?: emptyList()),
                    saverProductContext = value.saverProductContext?.let { SaverProductContext.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun stub(): FlexBottomSheetListUContextData {
            return FlexBottomSheetListUContextData(
                RandomUtil.nullableRandomListOf(FlexProductConfiguration.Companion::stub)?.let { ImmutableList.copyOf(it) },
                RandomUtil.nullableRandomMemberOf(ProductSelectionRequestFlowType::class.java),
                RandomUtil.nullableOf(SaverProductContext.Companion::stub),
                ByteString.EMPTY
            )
        }
    }
}
