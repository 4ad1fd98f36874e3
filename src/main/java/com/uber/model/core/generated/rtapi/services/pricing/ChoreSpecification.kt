/*
 * Holds one optional product type id as a protobuf message and keeps the bytes of unrecognised
 * fields so they survive a decode and re-encode. The companion ADAPTER writes the id as a string
 * in field 1 and reads it back wrapped in ProductTypeId. Builder and toBuilder copy only the id,
 * and stub fills it through RandomUtil using ProductTypeId's wrap function.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.entities.ProductTypeId
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChoreSpecification_GsonTypeAdapter::class)
data class ChoreSpecification @JvmOverloads constructor(
    @get:JvmName("productTypeId") val productTypeId: ProductTypeId? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ChoreSpecification, Nothing>(ADAPTER, unknownItems) {
    /**
     * Calling this always throws; builders come from builder(), builderWithDefaults() or
     * toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hashCode compare only productTypeId, so two messages that differ only in
     * unknownItems are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChoreSpecification) return false
        return productTypeId == other.productTypeId
    }

    override fun hashCode(): Int {
        var result = productTypeId?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "ChoreSpecification(productTypeId=" + productTypeId + ", unknownItems=" + unknownItems + ")"

    class Builder(
        private var productTypeId: ProductTypeId? = null
    ) {
        fun productTypeId(productTypeId: ProductTypeId?) = apply { this.productTypeId = productTypeId }

        /**
         * The built message always has empty unknownItems, so a toBuilder().build() round trip
         * drops any unknown fields.
         */
        fun build(): ChoreSpecification = ChoreSpecification(
            productTypeId = productTypeId
        )
    }

    fun toBuilder(): Builder = Builder(
        productTypeId = this.productTypeId
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ChoreSpecification = ChoreSpecification(productTypeId = RandomUtil.nullableRandomStringTypedef(ProductTypeId.Companion::wrap))

        @JvmField
        val ADAPTER: ProtoAdapter<ChoreSpecification> = object : ProtoAdapter<ChoreSpecification>(
            FieldEncoding.LENGTH_DELIMITED,
            ChoreSpecification::class
        ) {
            // A null id adds no bytes for field 1, and unknownItems count at their raw length
            // because encode appends them unchanged.
            override fun encodedSize(value: ChoreSpecification): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.productTypeId?.`get`()) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ChoreSpecification) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productTypeId?.`get`())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ChoreSpecification {
                var productTypeId: ProductTypeId? = null
                // forEachTag sends every field other than tag 1 through readUnknownField and
                // returns those bytes, which become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> productTypeId = ProductTypeId.wrap(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChoreSpecification(
                    productTypeId = productTypeId,
                    unknownItems = unknownItems
                )
            }

            // Redaction keeps the id and clears only the unknown field bytes.
            override fun redact(value: ChoreSpecification): ChoreSpecification = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
