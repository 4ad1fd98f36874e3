/*
 * Wraps one optional sdl string as a screenflow record, reading it from a map and writing it back
 * under the key "sdl".
 */
package com.zalrilix.ubercomponents

import com.google.gson.JsonParser
import com.zalrilix.screenflow.sdk.component.base.Record
import com.zalrilix.screenflow.sdk.component.base.SFPrimitive

data class CardOfferScreenflowPayload(
        @JvmField val sdl: String?
) : Record() {

    override fun getMap(): Map<String, Any?> {
        return mapOf(
                "sdl" to sdl
        )
    }

    companion object {

        @JvmStatic
        fun convertRecords(records: List<SFPrimitive>?): List<CardOfferScreenflowPayload> {
           return records?.mapNotNull {
                // Entries whose value is not a map are skipped, so the result may be shorter than
                // the input; a null input gives an empty list.
                it.value() as? Map<String, SFPrimitive>
            }?.map {
                CardOfferScreenflowPayload(it)
            } ?: emptyList()
        }

        @JvmStatic
        internal fun createDefault(parser: JsonParser): CardOfferScreenflowPayload {
            return CardOfferScreenflowPayload(null as String?)
        }
    }

    /**
     * A missing key or a non-string value leaves sdl null.
     */
    constructor(record: Map<String, SFPrimitive>) : this(
            sdl = record["sdl"]?.value() as? String
    )

}
