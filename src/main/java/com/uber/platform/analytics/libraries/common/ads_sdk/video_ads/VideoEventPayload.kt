/*
 * Holds the optional fields shared by the video ad Event2 wrappers in this package. It flattens
 * the fields that are set into a string map under a caller-given prefix.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads

import app.analytics4.BaseEvent

data class VideoEventPayload(
    val impressionUUID: String? = null,
    val publisherUUID: String? = null,
    val rank: Int? = null,
    val analyticsLabel: String? = null,
    val data: Double? = null,
    val url: String? = null,
    val durationInSeconds: Double? = null
) : BaseEvent() {


    /**
     * Fields are written in declaration order as prefix plus field name. With prefix "v.", rank 3
     * and durationInSeconds 12.5, the map gains "v.rank" to "3" and "v.durationInSeconds" to
     * "12.5". An all-null payload adds nothing.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        impressionUUID?.let { map.put((prefix + "impressionUUID"), impressionUUID.toString()) }
        publisherUUID?.let { map.put((prefix + "publisherUUID"), publisherUUID.toString()) }
        rank?.let { map.put((prefix + "rank"), rank.toString()) }
        analyticsLabel?.let { map.put((prefix + "analyticsLabel"), analyticsLabel.toString()) }
        data?.let { map.put((prefix + "data"), data.toString()) }
        url?.let { map.put((prefix + "url"), url.toString()) }
        durationInSeconds?.let { map.put((prefix + "durationInSeconds"), durationInSeconds.toString()) }
    }

    /**
     * Data classes are final, so this is always VideoEventPayload, whichever event wraps it.
     */
    override fun schemaName(): String = this::class.java.simpleName

    public companion object
}
