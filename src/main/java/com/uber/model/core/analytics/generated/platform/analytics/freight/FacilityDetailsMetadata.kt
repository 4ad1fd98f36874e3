/*
 * Holds three optional identifier strings as an analytics event and writes each non-null one into
 * a flat string map under a caller-given key prefix. Instances come directly from the constructor,
 * from the Builder, or from stub(), which fills every field from RandomUtil. builderWithDefaults()
 * passes such a stub through toBuilder(), so callers override only the fields they set.
 * toBuilder() and Builder.build() copy the same three fields across, so a round trip gives an
 * equal instance.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FacilityDetailsMetadata(
    @get:JvmName("businessFacilityUUID") val businessFacilityUUID: String? = null,
    @get:JvmName("faciltyProfileUUID") val faciltyProfileUUID: String? = null,
    @get:JvmName("jobUUID") val jobUUID: String? = null
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FacilityDetailsMetadata {
            return FacilityDetailsMetadata(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString()
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null field adds no key at all rather than a placeholder. With prefix "x." and only
        // jobUUID set, the map gains just "x.jobUUID".
        businessFacilityUUID?.let { map["${prefix}businessFacilityUUID"] = it.toString() }
        faciltyProfileUUID?.let { map["${prefix}faciltyProfileUUID"] = it.toString() }
        jobUUID?.let { map["${prefix}jobUUID"] = it.toString() }
    }

    override fun schemaName(): String = this::class.java.simpleName

    class Builder(
        private var businessFacilityUUID: String? = null,
        private var faciltyProfileUUID: String? = null,
        private var jobUUID: String? = null
    ) {
        fun businessFacilityUUID(businessFacilityUUID: String?): Builder = apply { this.businessFacilityUUID = businessFacilityUUID }
        fun faciltyProfileUUID(faciltyProfileUUID: String?): Builder = apply { this.faciltyProfileUUID = faciltyProfileUUID }
        fun jobUUID(jobUUID: String?): Builder = apply { this.jobUUID = jobUUID }
        fun build(): FacilityDetailsMetadata {
            return FacilityDetailsMetadata(businessFacilityUUID, faciltyProfileUUID, jobUUID)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            businessFacilityUUID = businessFacilityUUID,
            faciltyProfileUUID = faciltyProfileUUID,
            jobUUID = jobUUID
        )
    }
}
