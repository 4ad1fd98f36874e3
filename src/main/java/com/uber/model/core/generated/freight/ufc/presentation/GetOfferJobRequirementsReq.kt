/*
 * Holds the request for an offered job's requirements, keyed by job and driver UUIDs plus a
 * content hash, with an optional truck number. Builder collects the values in any order and checks
 * the required ones only in build. toBuilder and builderWithDefaults both feed an existing
 * instance's values back into a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetOfferJobRequirementsReq_GsonTypeAdapter::class)
data class GetOfferJobRequirementsReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("driverUUID") val driverUUID: UUID,
    @get:JvmName("jobContentHash") val jobContentHash: String,
    @get:JvmName("truckNumber") val truckNumber: String? = null
) {
    /**
     * Every Builder field is nullable, even the ones that are required, so a half-filled builder
     * is a valid state until build is called.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var driverUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var truckNumber: String? = null
    ) {
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun driverUUID(driverUUID: UUID) = apply { this.driverUUID = driverUUID }
        fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }
        fun truckNumber(truckNumber: String?) = apply { this.truckNumber = truckNumber }
        /**
         * The checks run in declaration order, so only the first missing field is reported; for
         * example, builder().jobUUID(x).build() throws "driverUUID is null!" even if
         * jobContentHash is also unset. truckNumber may stay null.
         */
        fun build(): GetOfferJobRequirementsReq = GetOfferJobRequirementsReq(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
            truckNumber = truckNumber
        )
    }

    @Suppress("DEPRECATION")
    fun toBuilder() = Builder(
        jobUUID = jobUUID,
        driverUUID = driverUUID,
        jobContentHash = jobContentHash,
        truckNumber = truckNumber
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): GetOfferJobRequirementsReq = GetOfferJobRequirementsReq(
            jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            driverUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            jobContentHash = RandomUtil.randomString(),
            truckNumber = RandomUtil.nullableRandomString()
        )
    }
}
