/*
 * Lists the kinds of content in an upfront offer, each paired with a protobuf integer from 1 to 6
 * and a JSON name for Gson. The adapter decodes wire integers through fromValue.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(UpfrontOfferContentUnionType_GsonTypeAdapter::class)
enum class UpfrontOfferContentUnionType(override val value: Int) :
    WireEnum {
  @SerializedName("unknown") UNKNOWN(1),
  @SerializedName("header") HEADER(2),
  @SerializedName("infoItem") INFO_ITEM(3),
  @SerializedName("policy") POLICY(4),
  @SerializedName("mapImage") MAP_IMAGE(5),
  @SerializedName("bundledOfferContent") BUNDLED_OFFER_CONTENT(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpfrontOfferContentUnionType> = object : EnumAdapter<UpfrontOfferContentUnionType>(
        UpfrontOfferContentUnionType::class) {
      // Delegates to fromValue, so an unrecognized number decodes as UNKNOWN rather than failing.
      override fun fromValue(value: Int) = UpfrontOfferContentUnionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): UpfrontOfferContentUnionType = when (value) {
      1 -> UNKNOWN
      2 -> HEADER
      3 -> INFO_ITEM
      4 -> POLICY
      5 -> MAP_IMAGE
      6 -> BUNDLED_OFFER_CONTENT
      else -> UNKNOWN
    }
  }
}
