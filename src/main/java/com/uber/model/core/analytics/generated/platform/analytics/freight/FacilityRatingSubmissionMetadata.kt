/*
 * Holds the loadUUID, stopType, rating and comment of a facility rating submission as an analytics
 * event, with every field optional. Instances come from the constructor, from Builder, or from
 * stub, which fills each field through RandomUtil. toBuilder and builderWithDefaults turn an
 * instance back into a mutable Builder, and addToMap flattens the non-null fields into a string
 * map under a key prefix chosen by the caller.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FacilityRatingSubmissionMetadata (
        @get:JvmName("loadUUID") val loadUUID: String? = null,
        @get:JvmName("stopType") val stopType: String? = null,
        @get:JvmName("rating") val rating: Int? = null,
        @get:JvmName("comment") val comment: String? = null
) : BaseEvent() {
    /**
     * Each setter returns the builder itself for chaining. build copies the current values into a
     * new event, so later setter calls leave an event that was already built unchanged.
     */
    class Builder
    constructor(private var loadUUID: String? = null, private var stopType: String? = null, private var rating: Int? = null, private var comment: String? = null) {
        fun loadUUID(loadUUID: String?) = apply { this.loadUUID = loadUUID }
        fun stopType(stopType: String?) = apply { this.stopType = stopType }
        fun rating(rating: Int?) = apply { this.rating = rating }
        fun comment(comment: String?) = apply { this.comment = comment }
        fun build(): FacilityRatingSubmissionMetadata {
            return FacilityRatingSubmissionMetadata(
                loadUUID = loadUUID,
                stopType = stopType,
                rating = rating,
                comment = comment
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = FacilityRatingSubmissionMetadata(
            loadUUID = RandomUtil.nullableRandomString(),
            stopType = RandomUtil.nullableRandomString(),
            rating = RandomUtil.nullableRandomInt(),
            comment = RandomUtil.nullableRandomString()
        )
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }
    /**
     * Null fields are skipped, so any entry already in the map under their key keeps its old
     * value, while non-null fields overwrite it. With prefix "e_" and rating 4, the entry
     * "e_rating" -> "4" is written.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        loadUUID?.let { map.put(prefix + "loadUUID", it.toString()) }
        stopType?.let { map.put(prefix + "stopType", it.toString()) }
        rating?.let { map.put(prefix + "rating", it.toString()) }
        comment?.let { map.put(prefix + "comment", it.toString()) }
    }

    fun toBuilder(): Builder {
        return Builder(loadUUID, stopType, rating, comment)
    }
}
