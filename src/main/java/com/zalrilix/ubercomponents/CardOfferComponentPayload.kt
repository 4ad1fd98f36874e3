/*
 * A record of two optional nested payloads, built directly or from a map of PropValues and turned
 * back into a plain map by getMap. In the map constructor a missing key or a non-map value leaves
 * that field null.
 */
package com.zalrilix.ubercomponents

import com.google.gson.JsonParser
import screenflow.PropValue
import screenflow.Record

data class CardOfferComponentPayload(
    @JvmField
    val getFlowPayload: CardOfferGetFlowPayload?,
    @JvmField
    val screenflowPayload: CardOfferScreenflowPayload?
): Record() {

    constructor(
        record: Map<String, PropValue>
    ): this (
        getFlowPayload = (record["getFlowPayload"]?.value() as? Map<String, PropValue>)?.let{CardOfferGetFlowPayload(it)},
        screenflowPayload = (record["screenflowPayload"]?.value() as? Map<String, PropValue>)?.let{CardOfferScreenflowPayload(it)}
    )

    override fun getMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        // Both keys are always written, holding null when the payload is absent.
        this["getFlowPayload"] = getFlowPayload?.getMap()
        this["screenflowPayload"] = screenflowPayload?.getMap()
    }

    companion object {

        @JvmStatic
        fun convertRecords(records: List<PropValue>?): List<CardOfferComponentPayload> {
            // Null values and non-map values are dropped, and a null list gives an empty list; for
            // example, records holding a map, a null and a string yield one payload.
            return records?.mapNotNull { it.value() }?.filterIsInstance<Map<String, PropValue>>()?.map(::CardOfferComponentPayload) ?: emptyList()
        }

        /**
         * The parser is not read; both payloads are null.
         */
        @JvmStatic
        internal fun createDefault(parser: JsonParser): CardOfferComponentPayload = CardOfferComponentPayload(
                getFlowPayload = null,
                screenflowPayload = null
        )
    }
}
