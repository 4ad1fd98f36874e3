/*
 * Carries five optional facts about a matched load card, such as its index, whether it was seen
 * and the match count, as an analytics payload. Instances come from the constructor, from Builder
 * through chained setters and build(), or from stub(), which fills every field from RandomUtil.
 * toBuilder() and builderWithDefaults() copy an instance's values into a fresh Builder. addToMap
 * flattens the present fields into string map entries under a prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostMatchedLoadCardMetadata(
    @get:JvmName("loadIndex")
    val loadIndex: Int? = null,
    @get:JvmName("hasBeenSeen")
    val hasBeenSeen: Boolean? = null,
    @get:JvmName("truckPostUUID")
    val truckPostUUID: String? = null,
    @get:JvmName("loadUuid")
    val loadUuid: String? = null,
    @get:JvmName("numMatches")
    val numMatches: Int? = null,
) : BaseEvent() {

    /**
     * @suppress
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * Every field may stay null, so build() never fails; each setter returns this builder for
     * chaining and accepts null to clear a value.
     */
    open class Builder(
        private var loadIndex: Int? = null,
        private var hasBeenSeen: Boolean? = null,
        private var truckPostUUID: String? = null,
        private var loadUuid: String? = null,
        private var numMatches: Int? = null,
    ) {

        open fun loadIndex(loadIndex: Int?): Builder = apply { this.loadIndex = loadIndex }

        open fun hasBeenSeen(hasBeenSeen: Boolean?): Builder = apply { this.hasBeenSeen = hasBeenSeen }

        open fun truckPostUUID(truckPostUUID: String?): Builder = apply { this.truckPostUUID = truckPostUUID }

        open fun loadUuid(loadUuid: String?): Builder = apply { this.loadUuid = loadUuid }

        open fun numMatches(numMatches: Int?): Builder = apply { this.numMatches = numMatches }

        open fun build(): TruckPostMatchedLoadCardMetadata {
            return TruckPostMatchedLoadCardMetadata(
                loadIndex = loadIndex,
                hasBeenSeen = hasBeenSeen,
                truckPostUUID = truckPostUUID,
                loadUuid = loadUuid,
                numMatches = numMatches,
            )
        }
    }

    /**
     * Copies the current values into a separate builder, so edits made on it leave this instance's
     * read-only properties unchanged.
     */
    fun toBuilder(): Builder = Builder(
            loadIndex = loadIndex,
            hasBeenSeen = hasBeenSeen,
            truckPostUUID = truckPostUUID,
            loadUuid = loadUuid,
            numMatches = numMatches,
        )

    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostMatchedLoadCardMetadata {
            return TruckPostMatchedLoadCardMetadata(
                loadIndex = RandomUtil.nullableRandomInt(),
                hasBeenSeen = RandomUtil.nullableRandomBoolean(),
                truckPostUUID = RandomUtil.nullableRandomString(),
                loadUuid = RandomUtil.nullableRandomString(),
                numMatches = RandomUtil.nullableRandomInt(),
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Only null skips a field: loadIndex 0 and hasBeenSeen false still write "0" and "false".
        // With prefix "card." they become card.loadIndex=0 and card.hasBeenSeen=false.
        loadIndex?.let { map["${prefix}loadIndex"] = it.toString() }
        hasBeenSeen?.let { map["${prefix}hasBeenSeen"] = it.toString() }
        // Keys use the property names exactly as written, so truckPostUUID and loadUuid keep their
        // different capitalisation.
        truckPostUUID?.let { map["${prefix}truckPostUUID"] = it.toString() }
        loadUuid?.let { map["${prefix}loadUuid"] = it.toString() }
        numMatches?.let { map["${prefix}numMatches"] = it.toString() }
    }

}
