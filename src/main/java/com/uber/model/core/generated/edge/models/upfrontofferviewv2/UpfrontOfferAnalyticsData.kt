/*
 * Holds analytics data for an upfront offer as an immutable Wire protobuf message with two
 * optional fields, an offer analytics id (tag 1) and a product classification type (tag 2). The
 * nested ADAPTER encodes and decodes the wire form and carries unrecognized tags through as raw
 * bytes in unknownItems. Builder and toBuilder give mutable copies of the two known fields, and
 * stub fills them with random values.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(UpfrontOfferAnalyticsData_GsonTypeAdapter::class)
data class UpfrontOfferAnalyticsData @JvmOverloads constructor(
    @get:JvmName("offerAnalyticsId")
    val offerAnalyticsId: String? = null,
    @get:JvmName("productClassificationType")
    val productClassificationType: ProductClassificationType? = null,
    val unknownItems: ByteString = ByteString.EMPTY
): Message<UpfrontOfferAnalyticsData, Nothing>(ADAPTER, unknownItems) {
  /**
   * Wire's own builder path is closed off here, so callers must use toBuilder or builder instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpfrontOfferAnalyticsData) return false
    return offerAnalyticsId == other.offerAnalyticsId &&
        productClassificationType == other.productClassificationType
  }

  /**
   * Hashes only the two known fields so that it stays consistent with equals, which also ignores
   * unknownItems.
   */
  override fun hashCode(): Int = listOf(offerAnalyticsId, productClassificationType).hashCode()

  fun toBuilder(): Builder = Builder(offerAnalyticsId, productClassificationType)

  class Builder(
    private var offerAnalyticsId: String? = null,
    private var productClassificationType: ProductClassificationType? = null
  ) {
    fun offerAnalyticsId(offerAnalyticsId: String?): Builder =
        apply { this.offerAnalyticsId = offerAnalyticsId }

    fun productClassificationType(productClassificationType: ProductClassificationType?): Builder =
        apply { this.productClassificationType = productClassificationType }

    // The new message gets empty unknownItems, so toBuilder().build() drops any preserved unknown
    // bytes.
    fun build(): UpfrontOfferAnalyticsData =
        UpfrontOfferAnalyticsData(offerAnalyticsId, productClassificationType)
  }

  companion object {
    @JvmStatic
    @JvmName("builder")
    fun builder(): Builder = Builder()

    @JvmStatic
    @JvmName("builderWithDefaults")
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    @JvmName("stub")
    fun stub(): UpfrontOfferAnalyticsData = UpfrontOfferAnalyticsData(
        offerAnalyticsId = RandomUtil.nullableRandomString(),
        productClassificationType = RandomUtil.nullableRandomMemberOf(ProductClassificationType::class.java)
    )

    @JvmField
    val ADAPTER: ProtoAdapter<UpfrontOfferAnalyticsData> = object :
        ProtoAdapter<UpfrontOfferAnalyticsData>(
      FieldEncoding.LENGTH_DELIMITED,
      UpfrontOfferAnalyticsData::class
    ) {
      override fun encodedSize(value: UpfrontOfferAnalyticsData): Int {
        var size = value.unknownItems.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.offerAnalyticsId)
        size += ProductClassificationType.ADAPTER.encodedSizeWithTag(2, value.productClassificationType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpfrontOfferAnalyticsData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offerAnalyticsId)
        ProductClassificationType.ADAPTER.encodeWithTag(writer, 2, value.productClassificationType)
        // Unknown bytes are written after the known fields, so a message decoded and then encoded
        // again keeps tags this adapter does not recognize.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): UpfrontOfferAnalyticsData {
        var offerAnalyticsId: String? = null
        var productClassificationType: ProductClassificationType? = null
        // Each tag other than 1 or 2 is read with readUnknownField, and forEachTag returns those
        // collected bytes as the unknown items.
        val unknownItems = reader.forEachTag { tag ->
          when (tag) {
            1 -> offerAnalyticsId = ProtoAdapter.STRING.decode(reader)
            2 -> productClassificationType = ProductClassificationType.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpfrontOfferAnalyticsData(
            offerAnalyticsId = offerAnalyticsId,
            productClassificationType = productClassificationType,
            unknownItems = unknownItems
        )
      }

      // Clears only the unknown bytes; the id and classification type are kept unchanged.
      override fun redact(value: UpfrontOfferAnalyticsData) =
        value.copy(unknownItems = ByteString.EMPTY)
    }
  }
}
