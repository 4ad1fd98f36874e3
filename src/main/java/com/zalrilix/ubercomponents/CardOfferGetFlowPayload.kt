/*
 * Holds three optional strings for a card offer flow request and converts them to and from
 * screenflow records. convertRecords builds payloads from a list of primitives using the map
 * constructor, and getMap writes the same three keys back out.
 */
package com.zalrilix.ubercomponents

import com.google.gson.JsonParser
import com.zalrilix.screenflow.sdk.component.base.Record
import com.zalrilix.screenflow.sdk.component.base.SFPrimitive

data class CardOfferGetFlowPayload(
    @JvmField val productType: String?,
    @JvmField val feature: String?,
    @JvmField val paymentProfileUuid: String?
) : Record() {

    override fun getMap(): Map<String, Any?> {
        return mapOf(
                "productType" to productType,
                "feature" to feature,
                "paymentProfileUuid" to paymentProfileUuid
        )
    }

    companion object {

        @JvmStatic
        fun convertRecords(records: List<SFPrimitive>?): List<CardOfferGetFlowPayload> {
           return records?.mapNotNull {
                // Primitives whose value is not a map are dropped rather than failing, and a null
                // list yields an empty list.
                it.value() as? Map<String, SFPrimitive>
            }?.map {
                CardOfferGetFlowPayload(it)
            } ?: emptyList()
        }

        @JvmStatic
        internal fun createDefault(parser: JsonParser): CardOfferGetFlowPayload {
            return CardOfferGetFlowPayload(null, null, null)
        }
    }

    /**
     * A missing key or a non-string value leaves that field null.
     */
    constructor(record: Map<String, SFPrimitive>) : this(
            productType = record["productType"]?.value() as? String,
            feature = record["feature"]?.value() as? String,
            paymentProfileUuid = record["paymentProfileUuid"]?.value() as? String
    )

}
