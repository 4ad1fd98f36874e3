/*
 * Holds eight optional values (three ints for IDs and order, three flags, a ProductCellType and a
 * string) and converts them to and from protobuf through the companion ADAPTER. decode reads tags
 * 1–8 into locals, keeps any other tags as raw unknownItems, and builds an immutable instance.
 * encode writes the same tags back and then appends those unknown bytes. Builder and toBuilder
 * give a mutable path to new instances, while builderWithDefaults starts from stub's
 * RandomUtil-filled values. Equality, hashing, toBuilder and redact all ignore or drop
 * unknownItems, so only the eight typed fields tell two instances apart.
 */
package com.uber.model.core.generated.ucontext.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Names the Gson type adapter class tied to this type, which is separate from the protobuf ADAPTER
 * in the companion.
 */
@GsonSerializable(ProductCellUContextData_GsonTypeAdapter::class)
data class ProductCellUContextData @JvmOverloads constructor(
    @get:JvmName("vehicleViewId") val vehicleViewId: Int? = null,
    @get:JvmName("recommendationOrder") val recommendationOrder: Int? = null,
    val isDefaultSelection: Boolean? = null,
    @get:JvmName("productCellType") val productCellType: ProductCellType? = null,
    @get:JvmName("parentVehicleViewId") val parentVehicleViewId: Int? = null,
    val isSortable: Boolean? = null,
    @get:JvmName("productClassification") val productClassification: String? = null,
    val isSaverCell: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProductCellUContextData, Nothing>(
        ADAPTER, 
        unknownItems
) {

/**
 * Every field starts null. build() has no unknownItems, so the result always carries
 * ByteString.EMPTY.
 */
class Builder(
        private var vehicleViewId: Int? = null, 
        private var recommendationOrder: Int? = null, 
        private var isDefaultSelection: Boolean? = null, 
        private var productCellType: ProductCellType? = null, 
        private var parentVehicleViewId: Int? = null, 
        private var isSortable: Boolean? = null, 
        private var productClassification: String? = null, 
        private var isSaverCell: Boolean? = null
        ) {
        
            /**
             * Each setter uses apply and returns this Builder, so calls chain. Passing null clears
             * a field, which then is left out when encoded.
             */
            fun vehicleViewId(vehicleViewId: Int?) = apply { this.vehicleViewId = vehicleViewId }
            fun recommendationOrder(recommendationOrder: Int?) = apply { this.recommendationOrder = recommendationOrder }
            fun isDefaultSelection(isDefaultSelection: Boolean?) = apply { this.isDefaultSelection = isDefaultSelection }
            fun productCellType(productCellType: ProductCellType?) = apply { this.productCellType = productCellType }
            fun parentVehicleViewId(parentVehicleViewId: Int?) = apply { this.parentVehicleViewId = parentVehicleViewId }
            fun isSortable(isSortable: Boolean?) = apply { this.isSortable = isSortable }
            fun productClassification(productClassification: String?) = apply { this.productClassification = productClassification }
            fun isSaverCell(isSaverCell: Boolean?) = apply { this.isSaverCell = isSaverCell }
            fun build(): ProductCellUContextData {
        return ProductCellUContextData(
            vehicleViewId = vehicleViewId, 
            recommendationOrder = recommendationOrder, 
            isDefaultSelection = isDefaultSelection, 
            productCellType = productCellType, 
            parentVehicleViewId = parentVehicleViewId, 
            isSortable = isSortable, 
            productClassification = productClassification, 
            isSaverCell = isSaverCell
        )
            }
}

    /**
     * The Message builder type parameter is Nothing, so this override can only throw. Use
     * toBuilder or builder() to get a usable Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductCellUContextData) return false
        // Nullable fields compare with ==, so two nulls match. However, null and a set value never
        // match: isSortable = null differs from isSortable = false, and only the second is written
        // on the wire.
        return vehicleViewId == other.vehicleViewId &&
            recommendationOrder == other.recommendationOrder &&
            isDefaultSelection == other.isDefaultSelection &&
            productCellType == other.productCellType &&
            parentVehicleViewId == other.parentVehicleViewId &&
            isSortable == other.isSortable &&
            productClassification == other.productClassification &&
            isSaverCell == other.isSaverCell
    }

    /**
     * Hashes the same eight fields that equals compares and leaves out unknownItems. Two instances
     * that differ only in unknown bytes therefore keep equal hashes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        vehicleViewId,
        recommendationOrder,
        isDefaultSelection,
        productCellType,
        parentVehicleViewId,
        isSortable,
        productClassification,
        isSaverCell
    )

    /**
     * unknownItems is not passed along, so toBuilder().build() drops unknown fields. Because
     * equals ignores them, the rebuilt copy still equals the original.
     */
    fun toBuilder(): Builder {
        return Builder(vehicleViewId, recommendationOrder, isDefaultSelection, productCellType, parentVehicleViewId, isSortable, productClassification, isSaverCell)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ProductCellUContextData> = object : ProtoAdapter<ProductCellUContextData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProductCellUContextData::class
        ) {
            // Must match exactly what encode writes. Null fields add 0, and unknownItems add their
            // raw byte count because they already carry their own tags. Example: only
            // vehicleViewId = 5 gives 1 key byte plus 1 value byte, so 2. A negative int such as
            // -1 takes a 10-byte varint, so 11.
            override fun encodedSize(value: ProductCellUContextData): Int = INT32.encodedSizeWithTag(1, value.vehicleViewId) + INT32.encodedSizeWithTag(2, value.recommendationOrder) + BOOL.encodedSizeWithTag(3, value.isDefaultSelection) + ProductCellType.ADAPTER.encodedSizeWithTag(4, value.productCellType) + INT32.encodedSizeWithTag(5, value.parentVehicleViewId) + BOOL.encodedSizeWithTag(6, value.isSortable) + STRING.encodedSizeWithTag(7, value.productClassification) + BOOL.encodedSizeWithTag(8, value.isSaverCell) + value.unknownItems.size
            // Known fields are written in ascending tag order, and null fields are skipped.
            override fun encode(writer: ProtoWriter, value: ProductCellUContextData) {
            INT32.encodeWithTag(writer, 1, value.vehicleViewId)
            INT32.encodeWithTag(writer, 2, value.recommendationOrder)
            BOOL.encodeWithTag(writer, 3, value.isDefaultSelection)
            ProductCellType.ADAPTER.encodeWithTag(writer, 4, value.productCellType)
            INT32.encodeWithTag(writer, 5, value.parentVehicleViewId)
            BOOL.encodeWithTag(writer, 6, value.isSortable)
            STRING.encodeWithTag(writer, 7, value.productClassification)
            BOOL.encodeWithTag(writer, 8, value.isSaverCell)
            // Unknown bytes always go last, so a decode-then-encode round trip can move them after
            // the known fields.
            writer.writeBytes(value.unknownItems)
            }
            // Any field whose tag never appears stays null, so a missing value and an explicit
            // null decode the same way.
            override fun decode(reader: ProtoReader): ProductCellUContextData {
            var vehicleViewId: Int? = null
            var recommendationOrder: Int? = null
            var isDefaultSelection: Boolean? = null
            var productCellType: ProductCellType? = null
            var parentVehicleViewId: Int? = null
            var isSortable: Boolean? = null
            var productClassification: String? = null
            var isSaverCell: Boolean? = null
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields below,
            // which closes this message and returns the unknown fields collected inside it.
            val token = reader.beginMessage()
                while (true) {
                     // nextTag returns -1 at the end of this message. If a known tag appears
                     // twice, the later value overwrites the earlier one.
                     when (val tag = reader.nextTag()) {
                         -1 -> break
                         1 -> vehicleViewId = INT32.decode(reader)
                         2 -> recommendationOrder = INT32.decode(reader)
                         3 -> isDefaultSelection = BOOL.decode(reader)
                         4 -> productCellType = ProductCellType.ADAPTER.decode(reader)
                         5 -> parentVehicleViewId = INT32.decode(reader)
                         6 -> isSortable = BOOL.decode(reader)
                         7 -> productClassification = STRING.decode(reader)
                         // Any other tag is read by readUnknownField and buffered by the reader,
                         // so it survives into unknownItems.
                         8 -> isSaverCell = BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                     }
                }
            return ProductCellUContextData(
                vehicleViewId = vehicleViewId, 
                recommendationOrder = recommendationOrder, 
                isDefaultSelection = isDefaultSelection, 
                productCellType = productCellType, 
                parentVehicleViewId = parentVehicleViewId, 
                isSortable = isSortable, 
                productClassification = productClassification, 
                isSaverCell = isSaverCell, 
                unknownItems = reader.endMessageAndGetUnknownFields(token)
            )
            }
            // Only the unknown bytes are cleared. All eight typed fields are kept as they are.
            override fun redact(value: ProductCellUContextData): ProductCellUContextData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Every field starts null here. Contrast builderWithDefaults, which starts from stub's
         * generated values.
         */
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Every typed field comes from a RandomUtil helper instead of a fixed value, while
         * unknownItems is always empty.
         */
        @JvmStatic fun stub(): ProductCellUContextData {
        return ProductCellUContextData(
            vehicleViewId = RandomUtil.nullableRandomInt(), 
            recommendationOrder = RandomUtil.nullableRandomInt(), 
            isDefaultSelection = RandomUtil.nullableRandomBoolean(), 
            productCellType = RandomUtil.nullableRandomMemberOf(ProductCellType::class.java), 
            parentVehicleViewId = RandomUtil.nullableRandomInt(), 
            isSortable = RandomUtil.nullableRandomBoolean(), 
            productClassification = RandomUtil.nullableRandomString(), 
            isSaverCell = RandomUtil.nullableRandomBoolean(), 
            unknownItems = ByteString.EMPTY
        )
        }
    }
}
