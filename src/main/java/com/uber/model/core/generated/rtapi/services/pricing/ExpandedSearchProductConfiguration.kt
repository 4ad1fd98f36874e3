/*
 * Holds one product configuration for an expanded search: an optional product id, fare id and
 * product type id, plus any protobuf bytes the decoder did not recognise. The ADAPTER in the
 * companion object converts it to and from protobuf wire form. It writes the two id values as
 * strings under tags 1 and 3 and the fare id as a nested message under tag 2. Instances are
 * immutable, so changes go through copy, or through toBuilder and a Builder whose build makes a
 * new instance. stub and builderWithDefaults fill the fields with random values, and any of them
 * may be null.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.entities.FareId
import com.uber.model.core.generated.data.schemas.entities.ProductId
import com.uber.model.core.generated.data.schemas.entities.ProductTypeId
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ExpandedSearchProductConfiguration_GsonTypeAdapter::class)
open class ExpandedSearchProductConfiguration @JvmOverloads constructor(
    @get:JvmName(name = "productId") open val productId: ProductId? = null,
    @get:JvmName(name = "fareId") open val fareId: FareId? = null,
    @get:JvmName(name = "productTypeId") open val productTypeId: ProductTypeId? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ExpandedSearchProductConfiguration, Nothing>(ADAPTER, unknownItems) {

    /**
     * Wire's own builder is not supported here and this throws on every call; toBuilder returns
     * the Builder this class uses instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * unknownItems is not passed on, so an instance rebuilt through this Builder loses any
     * unrecognised fields.
     */
    open fun toBuilder(): Builder {
        return Builder(productId, fareId, productTypeId)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ExpandedSearchProductConfiguration) {
            return false
        }
        // unknownItems is left out of the comparison, so two values decoded from bytes that differ
        // only in unknown fields are equal.
        return productId == other.productId &&
                fareId == other.fareId &&
                productTypeId == other.productTypeId
    }


    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, as the explicit elvis on
        // productTypeId does, so a value with all three ids null hashes to 0; unknownItems is
        // excluded to match equals.
        var result = productId.hashCode()
        result = 31 * result + fareId.hashCode()
        result = 31 * result + (productTypeId?.hashCode() ?: 0)
        return result
    }


    override fun toString() =
        "ExpandedSearchProductConfiguration(productId=$productId, fareId=$fareId, productTypeId=$productTypeId, unknownItems=$unknownItems)"

    operator fun component1(): ProductId? {
        return productId
    }

    operator fun component2(): FareId? {
        return fareId
    }

    operator fun component3(): ProductTypeId? {
        return productTypeId
    }

    operator fun component4(): ByteString {
        return unknownItems
    }

    fun copy(
        productId: ProductId? = this.productId,
        fareId: FareId? = this.fareId,
        productTypeId: ProductTypeId? = this.productTypeId,
        unknownItems: ByteString = this.unknownItems
    ): ExpandedSearchProductConfiguration {
        return ExpandedSearchProductConfiguration(productId, fareId, productTypeId, unknownItems)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmField
        val ADAPTER = object : ProtoAdapter<ExpandedSearchProductConfiguration>(
            FieldEncoding.LENGTH_DELIMITED,
            ExpandedSearchProductConfiguration::class
        ) {
            override fun encodedSize(value: ExpandedSearchProductConfiguration): Int {
                var size = 0
                // Wire's encodedSizeWithTag counts nothing for a null value, so absent ids add no
                // bytes; the unknown bytes are added as they are because encode writes them back
                // unchanged.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productId?.get())
                size += FareId.ADAPTER.encodedSizeWithTag(2, value.fareId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.productTypeId?.get())
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExpandedSearchProductConfiguration) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productId?.get())
                FareId.ADAPTER.encodeWithTag(writer, 2, value.fareId)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.productTypeId?.get())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ExpandedSearchProductConfiguration {
                var productId: ProductId? = null
                var fareId: FareId? = null
                var productTypeId: ProductTypeId? = null
                // beginMessage starts collecting unrecognised fields, which
                // endMessageAndGetUnknownFields returns later for the same token.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> productId = ProductId.wrap(ProtoAdapter.STRING.decode(reader))
                        2 -> fareId = FareId.ADAPTER.decode(reader)
                        3 -> productTypeId = ProductTypeId.wrap(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any field whose tag never appeared in the input stays null.
                return ExpandedSearchProductConfiguration(productId, fareId, productTypeId, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: ExpandedSearchProductConfiguration): ExpandedSearchProductConfiguration {
                // Only the fare id goes through its own adapter's redaction; both string ids are
                // kept as they are, and the unknown bytes are dropped.
                return value.copy(
                    fareId = value.fareId?.let { FareId.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun stub(): ExpandedSearchProductConfiguration {
            // Each field is random on its own and may come out null, so callers of stub cannot
            // rely on any id being present.
            return ExpandedSearchProductConfiguration(
                productId = RandomUtil.nullableRandomStringTypedef(ProductId.Companion::wrap),
                fareId = RandomUtil.nullableOf(FareId.Companion::stub),
                productTypeId = RandomUtil.nullableRandomStringTypedef(ProductTypeId.Companion::wrap)
            )
        }
    }

    open class Builder(
        private var productId: ProductId? = null,
        private var fareId: FareId? = null,
        private var productTypeId: ProductTypeId? = null
    ) {
        open fun productId(productId: ProductId?): Builder = apply { this.productId = productId }
        open fun fareId(fareId: FareId?): Builder = apply { this.fareId = fareId }
        open fun productTypeId(productTypeId: ProductTypeId?): Builder = apply { this.productTypeId = productTypeId }
        open fun build(): ExpandedSearchProductConfiguration {
            // The new instance gets ByteString.EMPTY as its unknown bytes.
            return ExpandedSearchProductConfiguration(productId, fareId, productTypeId)
        }
    }
}
