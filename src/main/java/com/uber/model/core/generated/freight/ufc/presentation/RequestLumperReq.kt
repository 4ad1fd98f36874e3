/*
 * Holds the inputs for requesting a lumper for a job at a business facility: facility and job
 * UUIDs, a service rate, a tax ID and an optional waypoint. The Builder collects fields through
 * chained setters, and build() assembles an immutable value, throwing when a required UUID or the
 * tax ID is missing. The service rate can be set directly or edited through a nested
 * CurrencyAmount builder, but not both in the wrong order. stub() fills every field with random
 * values, and toBuilder() reopens an instance for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequestLumperReq_GsonTypeAdapter::class)
data class RequestLumperReq(
    @get:JvmName("businessFacilityUUID") val businessFacilityUUID: UUID,
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("serviceRate") val serviceRate: CurrencyAmount,
    @get:JvmName("taxID") val taxID: String,
    @get:JvmName("waypointUUID") val waypointUUID: UUID? = null
) {
    open class Builder(
        private var businessFacilityUUID: UUID? = null,
        private var jobUUID: UUID? = null,
        private var serviceRate: CurrencyAmount? = null,
        private var taxID: String? = null,
        private var waypointUUID: UUID? = null
    ) {
        /**
         * Once this nested builder is created, it owns the service rate: serviceRate is cleared
         * and build() uses this builder's result instead.
         */
        private var _serviceRateBuilder: CurrencyAmount.Builder? = null
        open fun businessFacilityUUID(businessFacilityUUID: UUID): Builder = apply { this.businessFacilityUUID = businessFacilityUUID }
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        /**
         * The first call seeds the nested builder from any serviceRate set so far, for example one
         * copied in by toBuilder(), and then clears serviceRate. Later calls return the same
         * builder, so edits accumulate.
         */
        open fun serviceRateBuilder(): CurrencyAmount.Builder = _serviceRateBuilder ?: run {
            _serviceRateBuilder = serviceRate?.toBuilder() ?: CurrencyAmount.builder()
            serviceRate = null
            _serviceRateBuilder!!
        }
        open fun serviceRate(serviceRate: CurrencyAmount): Builder = apply {
            // Setting serviceRate after serviceRateBuilder() throws IllegalStateException, because
            // build() would otherwise silently ignore the new value in favour of the nested
            // builder.
            check(_serviceRateBuilder == null) { "Cannot set serviceRate after calling serviceRateBuilder()" }
            this.serviceRate = serviceRate
        }
        open fun taxID(taxID: String): Builder = apply { this.taxID = taxID }
        open fun waypointUUID(waypointUUID: UUID?): Builder = apply { this.waypointUUID = waypointUUID }
        open fun build(): RequestLumperReq {
            // The service rate is chosen in this order: the nested builder's result, then a
            // directly set value, then CurrencyAmount.builder().build().
            val serviceRate = _serviceRateBuilder?.build() ?: this.serviceRate ?: CurrencyAmount.builder().build()
            // A missing required field throws NullPointerException naming that field; waypointUUID
            // may stay null.
            val businessFacilityUUID = this.businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!")
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val taxID = this.taxID ?: throw NullPointerException("taxID is null!")
            return RequestLumperReq(
                businessFacilityUUID = businessFacilityUUID,
                jobUUID = jobUUID,
                serviceRate = serviceRate,
                taxID = taxID,
                waypointUUID = waypointUUID
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): RequestLumperReq = RequestLumperReq(
            businessFacilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            serviceRate = CurrencyAmount.stub(),
            taxID = RandomUtil.randomString(),
            waypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
    /**
     * Copies all five fields into a new Builder; serviceRate goes in as a plain value, not as a
     * nested builder.
     */
    fun toBuilder() = Builder(
        businessFacilityUUID = businessFacilityUUID,
        jobUUID = jobUUID,
        serviceRate = serviceRate,
        taxID = taxID,
        waypointUUID = waypointUUID
    )
}
