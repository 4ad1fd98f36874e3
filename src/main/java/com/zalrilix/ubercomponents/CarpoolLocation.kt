/*
 * Holds a carpool location's coordinates and name and converts it to and from string-keyed maps:
 * getMap writes the fields out, while the map constructor and convertRecords read them back.
 */
package com.zalrilix.ubercomponents

import com.google.gson.JsonParser
import com.zalrilix.screenflow.sdk.component.base.Record
import com.zalrilix.screenflow.sdk.component.base.SFPrimitive

data class CarpoolLocation(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val name: String) : Record() {
    override fun getMap(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        map.put("latitude", latitude)
        map.put("longitude", longitude)
        map.put("name", name)
        return map
    }

    /**
     * Throws if any key is missing or holds another type; for example, an integer latitude fails
     * the Double cast and the !! then throws.
     */
    constructor(record: Map<String, SFPrimitive>) : this(
            (record["latitude"]?.value as? Double)!!,
            (record["longitude"]?.value as? Double)!!,
            (record["name"]?.value as? String)!!
    )

    companion object {
        @JvmStatic
        fun convertRecords(records: List<SFPrimitive>?): List<CarpoolLocation> {
            // Entries whose value isn't a map are dropped, and a null list yields an empty one.
            return records?.mapNotNull { it.value as? Map<String, SFPrimitive> }
                ?.map { record -> CarpoolLocation(record) } ?: emptyList()
        }

        @JvmStatic
        internal fun createDefault(parser: JsonParser): CarpoolLocation {
            return CarpoolLocation(
                    0.0,
                    0.0,
                    "name"
            )
        }
    }

}
