/*
 * Single-field analytics event that holds a load id and writes it into a caller's map under a
 * prefixed key. Builder.build() refuses to run without the id. stub() and builderWithDefaults
 * supply a random id, and toBuilder copies the id back into a Builder for edits.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class FacilityInfoTapMetadata(
    /** uuid of the load */
    @get:JvmName("loadUuid")
    val loadUuid: String
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

       @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

       @JvmStatic
        fun stub(): FacilityInfoTapMetadata {
            return FacilityInfoTapMetadata(
                loadUuid = RandomUtil.randomString()
            )
        }
    }

    class Builder(
        private var loadUuid: String? = null
    ) {
        fun loadUuid(loadUuid: String) = apply { this.loadUuid = loadUuid }

        @Throws(Throwable::class)
        fun build(): FacilityInfoTapMetadata {
            val loadUuid = this.loadUuid
            // The failure is logged under analytics_event_creation_failed before throwing, so it
            // is recorded even if the caller catches the exception.
            if (loadUuid == null) {
                val e = NullPointerException("loadUuid is null!")
                Logger.event("analytics_event_creation_failed").message("loadUuid is null!")
                throw e
            }

            return FacilityInfoTapMetadata(
                loadUuid = loadUuid
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(loadUuid = loadUuid)
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {

        // Writes exactly one entry; for example, prefix "info." with loadUuid "abc" adds
        // "info.loadUuid" -> "abc".
        map[prefix + "loadUuid"] = loadUuid.toString()
    
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

}
