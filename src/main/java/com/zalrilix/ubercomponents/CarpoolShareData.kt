/*
 * Holds a carpool share link and invitation message and converts it to and from string-keyed maps
 * through getMap, the map constructor and convertRecords.
 */
package com.zalrilix.ubercomponents

import com.google.gson.JsonParser
import com.zalrilix.screenflow.sdk.component.base.Record
import com.zalrilix.screenflow.sdk.component.base.SFPrimitive

data class CarpoolShareData(@JvmField val shareUrl: String?, @JvmField val invitationMsg: String?) : Record() {
    override fun getMap(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        map.put("shareUrl", shareUrl)
        map.put("invitationMsg", invitationMsg)
        return map
    }

    /**
     * A missing key or a non-string value becomes null instead of failing, since both fields are
     * nullable.
     */
    constructor(record: Map<String, SFPrimitive>) : this(
            record["shareUrl"]?.value as? String,
            record["invitationMsg"]?.value as? String
    )

    companion object {
        @JvmStatic
        fun convertRecords(records: List<SFPrimitive>?): List<CarpoolShareData> {
            // Non-map entries are skipped, and a null list gives an empty list.
            return records?.mapNotNull { it.value as? Map<String, SFPrimitive> }
                ?.map { record -> CarpoolShareData(record) } ?: emptyList()
        }

        @JvmStatic
        internal fun createDefault(parser: JsonParser): CarpoolShareData {
            // Both fields start out null.
            return CarpoolShareData(
                    null,
                    null
            )
        }
    }

}
