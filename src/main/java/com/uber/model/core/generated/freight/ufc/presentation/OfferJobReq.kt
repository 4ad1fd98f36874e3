/*
 * Holds a request with a job UUID, driver UUID and content hash, plus an optional truck and
 * carrier UUID, all as read-only properties. An instance is made either through the primary
 * constructor or through Builder. Builder setters write private nullable fields and return the
 * same builder, so calls chain in any order. build() is the only check: it throws
 * NullPointerException for the first missing required field, checked in the order jobUUID,
 * driverUUID, jobContentHash. toBuilder() and builderWithDefaults() start a builder pre-filled
 * from an existing or stub instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferJobReq_GsonTypeAdapter::class)
data class OfferJobReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("driverUUID") val driverUUID: UUID,
    @get:JvmName("jobContentHash") val jobContentHash: String,
    @get:JvmName("truck") val truck: Truck? = null,
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {
    /**
     * Copies every current property into a new Builder, so changes made through it leave this
     * instance untouched.
     */
    fun toBuilder(): Builder = Builder(
        jobUUID = jobUUID,
        driverUUID = driverUUID,
        jobContentHash = jobContentHash,
        truck = truck,
        carrierUUID = carrierUUID
    )

    open class Builder(
        private var jobUUID: UUID? = null,
        private var driverUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var truck: Truck? = null,
        private var carrierUUID: UUID? = null
    ) {
        open fun jobUUID(jobUUID: UUID): Builder {
            this.jobUUID = jobUUID
            return this
        }

        open fun driverUUID(driverUUID: UUID): Builder {
            this.driverUUID = driverUUID
            return this
        }

        open fun jobContentHash(jobContentHash: String): Builder {
            this.jobContentHash = jobContentHash
            return this
        }

        open fun truck(truck: Truck?): Builder {
            this.truck = truck
            return this
        }

        open fun carrierUUID(carrierUUID: UUID?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }

        // Unset optional fields pass through as null; for example,
        // builder().jobUUID(u).driverUUID(d).build() throws on jobContentHash.
        open fun build(): OfferJobReq = OfferJobReq(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!"),
            truck = truck,
            carrierUUID = carrierUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferJobReq = OfferJobReq(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            driverUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            jobContentHash = RandomUtil.randomString(),
            truck = RandomUtil.nullableOf(Truck.Companion::stub),
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
