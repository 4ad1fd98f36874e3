/*
 * Holds eight optional settings (four Double values, two Boolean flags, a nested
 * ProductSelectionPillFeature and a DeviceSizeBucket) as an immutable Wire protobuf message, and
 * converts it to and from protobuf binary. ADAPTER writes and reads the fields under tags 1 to 8
 * and keeps bytes under unrecognised tags in unknownItems, so that re-encoding writes them back
 * out. Changes go through toBuilder() or builder() and then build(), because newBuilder() always
 * throws. stub() and builderWithDefaults() fill the fields with random values. equals and hashCode
 * ignore unknownItems.
 */
package com.uber.model.core.generated.uviewmodel.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable, and null means absent: the adapter writes nothing for a null field, and
 * decoding leaves a missing tag as null. unknownItems holds the raw encoded fields whose tags the
 * decoder did not recognise.
 */
@GsonSerializable(ProductSelectionBottomSheetListUViewModel_GsonTypeAdapter::class)
data class ProductSelectionBottomSheetListUViewModel @JvmOverloads constructor(
    @get:JvmName("recommendedItemCount") val recommendedItemCount: Double? = null,
    @get:JvmName("maxScreenHeightPercentage") val maxScreenHeightPercentage: Double? = null,
    val isDragEnabled: Boolean? = null,
    @get:JvmName("bottomStateItemCount") val bottomStateItemCount: Double? = null,
    @get:JvmName("middleStateHeightPercentage") val middleStateHeightPercentage: Double? = null,
    @get:JvmName("pillFeature") val pillFeature: ProductSelectionPillFeature? = null,
    @get:JvmName("deviceSizeBucket") val deviceSizeBucket: DeviceSizeBucket? = null,
    val isReserveTooltipEnabled: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProductSelectionBottomSheetListUViewModel, Nothing>(ADAPTER, unknownItems) {

    /**
     * The message's builder type parameter is Nothing, so Wire's generic builder path cannot be
     * used; code that needs a builder has to call toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        // This adapter is the one passed to the Message constructor. LENGTH_DELIMITED is used
        // because, when this message is nested inside another, it is written as a length prefix
        // followed by its bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<ProductSelectionBottomSheetListUViewModel> =
            object : ProtoAdapter<ProductSelectionBottomSheetListUViewModel>(
                FieldEncoding.LENGTH_DELIMITED,
                ProductSelectionBottomSheetListUViewModel::class
            ) {
                // Wire's encodedSizeWithTag gives 0 for a null value, so only set fields count.
                // For example, if only recommendedItemCount = 2.0 is set, the size is 1 key byte
                // plus 8 fixed64 bytes, giving 9, plus the size of unknownItems.
                override fun encodedSize(value: ProductSelectionBottomSheetListUViewModel): Int {
                    var size = 0
                    size += (ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.recommendedItemCount))
                    size += (ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.maxScreenHeightPercentage))
                    size += (ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isDragEnabled))
                    size += (ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.bottomStateItemCount))
                    size += (ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.middleStateHeightPercentage))
                    size += (ProductSelectionPillFeature.ADAPTER.encodedSizeWithTag(6, value.pillFeature))
                    size += (DeviceSizeBucket.ADAPTER.encodedSizeWithTag(7, value.deviceSizeBucket))
                    size += (ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isReserveTooltipEnabled))
                    // The unknown bytes already include their own tags and lengths, so their raw
                    // length is added as it is.
                    size += value.unknownItems.size
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: ProductSelectionBottomSheetListUViewModel) {
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.recommendedItemCount)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.maxScreenHeightPercentage)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isDragEnabled)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.bottomStateItemCount)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.middleStateHeightPercentage)
                    ProductSelectionPillFeature.ADAPTER.encodeWithTag(writer, 6, value.pillFeature)
                    DeviceSizeBucket.ADAPTER.encodeWithTag(writer, 7, value.deviceSizeBucket)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isReserveTooltipEnabled)
                    // Unknown fields are always written last, after tag 8, whatever position they
                    // held in the input.
                    writer.writeBytes(value.unknownItems)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): ProductSelectionBottomSheetListUViewModel {
                    var recommendedItemCount: Double? = null
                    var maxScreenHeightPercentage: Double? = null
                    var isDragEnabled: Boolean? = null
                    var bottomStateItemCount: Double? = null
                    var middleStateHeightPercentage: Double? = null
                    var pillFeature: ProductSelectionPillFeature? = null
                    var deviceSizeBucket: DeviceSizeBucket? = null
                    var isReserveTooltipEnabled: Boolean? = null
                    // The token returned here must be passed to endMessageAndGetUnknownFields
                    // below; it marks where this message's bytes end within the reader.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // -1 marks the end of the message
                        if (tag == -1) break
                        when (tag) {
                            1 -> recommendedItemCount = ProtoAdapter.DOUBLE.decode(reader)
                            2 -> maxScreenHeightPercentage = ProtoAdapter.DOUBLE.decode(reader)
                            3 -> isDragEnabled = ProtoAdapter.BOOL.decode(reader)
                            4 -> bottomStateItemCount = ProtoAdapter.DOUBLE.decode(reader)
                            5 -> middleStateHeightPercentage = ProtoAdapter.DOUBLE.decode(reader)
                            6 -> pillFeature = ProductSelectionPillFeature.ADAPTER.decode(reader)
                            7 -> deviceSizeBucket = DeviceSizeBucket.ADAPTER.decode(reader)
                            8 -> isReserveTooltipEnabled = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the bytes that readUnknownField collected for tags outside 1 to 8,
                    // or an empty ByteString if there were none.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return ProductSelectionBottomSheetListUViewModel(
                        recommendedItemCount = recommendedItemCount,
                        maxScreenHeightPercentage = maxScreenHeightPercentage,
                        isDragEnabled = isDragEnabled,
                        bottomStateItemCount = bottomStateItemCount,
                        middleStateHeightPercentage = middleStateHeightPercentage,
                        pillFeature = pillFeature,
                        deviceSizeBucket = deviceSizeBucket,
                        isReserveTooltipEnabled = isReserveTooltipEnabled,
                        unknownItems = unknownItems,
                    )
                }

                override fun redact(value: ProductSelectionBottomSheetListUViewModel): ProductSelectionBottomSheetListUViewModel {
                    // Only pillFeature is redacted, through its own adapter, and unknown bytes are
                    // cleared; the Double, Boolean and enum fields are copied unchanged. A null
                    // pillFeature stays null.
                    return value.copy(
                        pillFeature = value.pillFeature?.let { ProductSelectionPillFeature.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY,
                    )
                }
            }

        // Every field of the new builder is null, so calling build() at once gives an all-absent
        // message.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a random stub rather than fixed defaults, so two calls usually give builders
        // with different contents.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is independently either null or random, using RandomUtil, and the nested
        // pillFeature comes from its own stub(). unknownItems is left empty.
        @JvmStatic
        fun stub(): ProductSelectionBottomSheetListUViewModel = ProductSelectionBottomSheetListUViewModel(
            recommendedItemCount = RandomUtil.nullableRandomDouble(),
            maxScreenHeightPercentage = RandomUtil.nullableRandomDouble(),
            isDragEnabled = RandomUtil.nullableRandomBoolean(),
            bottomStateItemCount = RandomUtil.nullableRandomDouble(),
            middleStateHeightPercentage = RandomUtil.nullableRandomDouble(),
            pillFeature = RandomUtil.nullableOf(ProductSelectionPillFeature.Companion::stub),
            deviceSizeBucket = RandomUtil.nullableRandomMemberOf(DeviceSizeBucket::class.java),
            isReserveTooltipEnabled = RandomUtil.nullableRandomBoolean(),
        )
    }

    /**
     * Compares the eight declared fields and leaves out unknownItems, so two messages that differ
     * only in unrecognised bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductSelectionBottomSheetListUViewModel) return false
        return recommendedItemCount == other.recommendedItemCount &&
            maxScreenHeightPercentage == other.maxScreenHeightPercentage &&
            isDragEnabled == other.isDragEnabled &&
            bottomStateItemCount == other.bottomStateItemCount &&
            middleStateHeightPercentage == other.middleStateHeightPercentage &&
            pillFeature == other.pillFeature &&
            deviceSizeBucket == other.deviceSizeBucket &&
            isReserveTooltipEnabled == other.isReserveTooltipEnabled
    }

    /**
     * Hashes the same eight fields that equals compares, also leaving out unknownItems, so equal
     * messages get the same hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        recommendedItemCount,
        maxScreenHeightPercentage,
        isDragEnabled,
        bottomStateItemCount,
        middleStateHeightPercentage,
        pillFeature,
        deviceSizeBucket,
        isReserveTooltipEnabled,
    )

    /**
     * unknownItems is not carried over, so build() after toBuilder() gives a message without the
     * unrecognised bytes of the original.
     */
    fun toBuilder(): Builder = Builder(
        recommendedItemCount = recommendedItemCount,
        maxScreenHeightPercentage = maxScreenHeightPercentage,
        isDragEnabled = isDragEnabled,
        bottomStateItemCount = bottomStateItemCount,
        middleStateHeightPercentage = middleStateHeightPercentage,
        pillFeature = pillFeature,
        deviceSizeBucket = deviceSizeBucket,
        isReserveTooltipEnabled = isReserveTooltipEnabled,
    )

    /**
     * A mutable holder for the eight fields; unknownItems cannot be set here and is always empty
     * in what build() returns.
     */
    class Builder(
        private var recommendedItemCount: Double? = null,
        private var maxScreenHeightPercentage: Double? = null,
        private var isDragEnabled: Boolean? = null,
        private var bottomStateItemCount: Double? = null,
        private var middleStateHeightPercentage: Double? = null,
        private var pillFeature: ProductSelectionPillFeature? = null,
        private var deviceSizeBucket: DeviceSizeBucket? = null,
        private var isReserveTooltipEnabled: Boolean? = null,
    ) {
        // Each setter returns the same builder through apply so calls can be chained; passing null
        // clears that field.
        fun recommendedItemCount(recommendedItemCount: Double?) = apply { this.recommendedItemCount = recommendedItemCount }
        fun maxScreenHeightPercentage(maxScreenHeightPercentage: Double?) = apply { this.maxScreenHeightPercentage = maxScreenHeightPercentage }
        fun isDragEnabled(isDragEnabled: Boolean?) = apply { this.isDragEnabled = isDragEnabled }
        fun bottomStateItemCount(bottomStateItemCount: Double?) = apply { this.bottomStateItemCount = bottomStateItemCount }
        fun middleStateHeightPercentage(middleStateHeightPercentage: Double?) = apply { this.middleStateHeightPercentage = middleStateHeightPercentage }
        fun pillFeature(pillFeature: ProductSelectionPillFeature?) = apply { this.pillFeature = pillFeature }
        fun deviceSizeBucket(deviceSizeBucket: DeviceSizeBucket?) = apply { this.deviceSizeBucket = deviceSizeBucket }
        fun isReserveTooltipEnabled(isReserveTooltipEnabled: Boolean?) = apply { this.isReserveTooltipEnabled = isReserveTooltipEnabled }
        // Creates a new message from the current builder state each time, so the builder can keep
        // being changed and built again without affecting messages built earlier.
        fun build(): ProductSelectionBottomSheetListUViewModel = ProductSelectionBottomSheetListUViewModel(
            recommendedItemCount = recommendedItemCount,
            maxScreenHeightPercentage = maxScreenHeightPercentage,
            isDragEnabled = isDragEnabled,
            bottomStateItemCount = bottomStateItemCount,
            middleStateHeightPercentage = middleStateHeightPercentage,
            pillFeature = pillFeature,
            deviceSizeBucket = deviceSizeBucket,
            isReserveTooltipEnabled = isReserveTooltipEnabled,
        )
    }
}
