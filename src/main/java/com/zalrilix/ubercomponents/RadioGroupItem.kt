/*
 * Holds a radio option's text and value, and converts it to and from a record map of PropValues.
 */
package com.zalrilix.ubercomponents

import aft.PropValue
import aft.Record
import com.google.gson.JsonParser

data class RadioGroupItem(@JvmField val text: String, @JvmField val value: String) : Record() {
    companion object {
        @JvmStatic
        fun convertRecords(list: List<PropValue>?): List<RadioGroupItem> {
            // A null list yields an empty list, and entries whose value is not a Map are skipped.
            return list?.mapNotNull{
                it.getValue() as? Map<String, PropValue>
            }
                    ?.map(::RadioGroupItem) ?: listOf()
        }

        @JvmStatic
        internal fun createDefault(parser: JsonParser) = RadioGroupItem("text",
                "value")
    }

    /**
     * Throws if either key is missing or its value is not a String, because of the non-null
     * assertions.
     */
    constructor(record: Map<String, PropValue>) : this((record["text"]?.getValue() as? String)!!, (record["value"]?.getValue() as? String)!!)

    override fun getMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("text", text)
        put("value", value)
    }
}
