/*
 * Holds one analytics event with five required fields and two optional fields, and turns it into
 * flat string entries for logging. Events are put together through Builder, which can start empty
 * from builder(), start from an existing event via toBuilder(), or start with random values from
 * builderWithDefaults(). build() stops at the first missing required field: it logs that field,
 * then throws. A built event writes its fields into a caller's map through addToMap, under a key
 * prefix the caller chooses.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadPackLoadTapMetadata(
        @get:JvmName("loadPackUuid") val loadPackUuid: String,
        @get:JvmName("loadUuid") val loadUuid: String,
        @get:JvmName("type") val type: LoadPackTypeForAnalytics,
        @get:JvmName("loadIndex") val loadIndex: Int,
        @get:JvmName("numberOfLoads") val numberOfLoads: Int,
        @get:JvmName("hasBeenSeen") val hasBeenSeen: Boolean? = null,
        @get:JvmName("recReason") val recReason: String? = null
) : BaseEvent() {
    /**
     * Copies all seven values into a new Builder, so a caller can change one field and rebuild
     * without altering this instance.
     */
    fun toBuilder(): Builder = Builder(
            loadPackUuid,
            loadUuid,
            type,
            loadIndex,
            numberOfLoads,
            hasBeenSeen,
            recReason
    )

    /**
     * Every field is nullable here so setters can run in any order; only build() decides which
     * fields are required.
     */
    class Builder(
            private var loadPackUuid: String? = null,
            private var loadUuid: String? = null,
            private var type: LoadPackTypeForAnalytics? = null,
            private var loadIndex: Int? = null,
            private var numberOfLoads: Int? = null,
            private var hasBeenSeen: Boolean? = null,
            private var recReason: String? = null
    ) {
        fun loadPackUuid(loadPackUuid: String) = apply { this.loadPackUuid = loadPackUuid }
        fun loadUuid(loadUuid: String) = apply { this.loadUuid = loadUuid }
        fun type(type: LoadPackTypeForAnalytics) = apply { this.type = type }
        fun loadIndex(loadIndex: Int) = apply { this.loadIndex = loadIndex }
        fun numberOfLoads(numberOfLoads: Int) = apply { this.numberOfLoads = numberOfLoads }
        // These two setters accept null, so an optional value that was already set can be cleared
        // again; build() passes both through without checks.
        fun hasBeenSeen(hasBeenSeen: Boolean?) = apply { this.hasBeenSeen = hasBeenSeen }
        fun recReason(recReason: String?) = apply { this.recReason = recReason }

        // Missing required fields are reported before the exception is thrown.
        fun build(): LoadPackLoadTapMetadata = LoadPackLoadTapMetadata(
                loadPackUuid = loadPackUuid ?: NullPointerException("loadPackUuid is null!").run {
                    // Checks run in parameter order and the first failure throws, so only one
                    // missing field is logged per call: with loadUuid and type both unset, only
                    // "loadUuid is null!" is logged and thrown.
                    Logger.named("analytics_event_creation_failed").log("loadPackUuid is null!")
                    throw this
                },
                loadUuid = loadUuid ?: NullPointerException("loadUuid is null!").run {
                    Logger.named("analytics_event_creation_failed").log("loadUuid is null!")
                    throw this
                },
                type = type ?: NullPointerException("type is null!").run {
                    Logger.named("analytics_event_creation_failed").log("type is null!")
                    throw this
                },
                loadIndex = loadIndex ?: NullPointerException("loadIndex is null!").run {
                    Logger.named("analytics_event_creation_failed").log("loadIndex is null!")
                    throw this
                },
                numberOfLoads = numberOfLoads ?: NullPointerException("numberOfLoads is null!").run {
                    Logger.named("analytics_event_creation_failed").log("numberOfLoads is null!")
                    throw this
                },
                hasBeenSeen = hasBeenSeen,
                recReason = recReason
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .loadPackUuid(RandomUtil.randomString())
                .loadUuid(RandomUtil.randomString())
                .type(RandomUtil.randomMemberOf(LoadPackTypeForAnalytics::class.java))
                .loadIndex(RandomUtil.randomInt())
                .numberOfLoads(RandomUtil.randomInt())
                .hasBeenSeen(RandomUtil.nullableRandomBoolean())
                .recReason(RandomUtil.nullableRandomString())
    }

    /**
     * Each key is the prefix joined to the field name, so prefix "tap." gives "tap.loadIndex" with
     * value "3". Required fields are always written, while null optional fields are left out
     * instead of being written as "null".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}loadPackUuid"] = loadPackUuid.toString()
        map["${prefix}loadUuid"] = loadUuid.toString()
        map["${prefix}type"] = type.toString()
        map["${prefix}loadIndex"] = loadIndex.toString()
        map["${prefix}numberOfLoads"] = numberOfLoads.toString()
        if (hasBeenSeen != null) {
            map["${prefix}hasBeenSeen"] = hasBeenSeen.toString()
        }
        if (recReason != null) {
            map["${prefix}recReason"] = recReason.toString()
        }
    }

    /**
     * javaClass is the runtime class, and this class is final, so the name is always
     * "LoadPackLoadTapMetadata".
     */
    override fun schemaName(): String = javaClass.simpleName
}
