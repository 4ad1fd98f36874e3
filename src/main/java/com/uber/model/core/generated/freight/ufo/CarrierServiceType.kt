/*
 * Holds twelve optional yes/no flags, one per kind of carrier service, as an immutable data class
 * that the annotated Gson adapter serializes. Values come in three ways: straight through the
 * constructor, through the mutable Builder whose build() copies its fields into a new instance, or
 * through toBuilder(), which seeds a Builder from an existing instance so a few flags can be
 * changed in a copy. The companion gives an empty Builder, a randomized instance, and a Builder
 * seeded from one. Null is the default for every flag and stays distinct from false.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierServiceType_GsonTypeAdapter::class)
data class CarrierServiceType(
    @get:JvmName("truckLoadService")
    val truckLoadService: Boolean? = null,
    @get:JvmName("lessThanTruckloadService")
    val lessThanTruckloadService: Boolean? = null,
    @get:JvmName("drayageService")
    val drayageService: Boolean? = null,
    @get:JvmName("intermodalService")
    val intermodalService: Boolean? = null,
    @get:JvmName("powerOnlyService")
    val powerOnlyService: Boolean? = null,
    @get:JvmName("expeditedService")
    val expeditedService: Boolean? = null,
    @get:JvmName("teamService")
    val teamService: Boolean? = null,
    @get:JvmName("multiStopService")
    val multiStopService: Boolean? = null,
    @get:JvmName("bulkService")
    val bulkService: Boolean? = null,
    @get:JvmName("hazmatService")
    val hazmatService: Boolean? = null,
    @get:JvmName("warehousingService")
    val warehousingService: Boolean? = null,
    @get:JvmName("transloadingService")
    val transloadingService: Boolean? = null
) {
    /**
     * Copies all twelve flags, nulls included, into a new Builder and leaves this instance
     * unchanged, so x.toBuilder().hazmatService(true).build() yields a new object that differs
     * from x only in hazmatService.
     */
    fun toBuilder(): Builder = Builder(
        truckLoadService = truckLoadService,
        lessThanTruckloadService = lessThanTruckloadService,
        drayageService = drayageService,
        intermodalService = intermodalService,
        powerOnlyService = powerOnlyService,
        expeditedService = expeditedService,
        teamService = teamService,
        multiStopService = multiStopService,
        bulkService = bulkService,
        hazmatService = hazmatService,
        warehousingService = warehousingService,
        transloadingService = transloadingService
    )

    /**
     * The class and its setters are open, so subclasses can override them; each field is null
     * unless a value is passed to the constructor, which is how toBuilder seeds it.
     */
    open class Builder(
        private var truckLoadService: Boolean? = null,
        private var lessThanTruckloadService: Boolean? = null,
        private var drayageService: Boolean? = null,
        private var intermodalService: Boolean? = null,
        private var powerOnlyService: Boolean? = null,
        private var expeditedService: Boolean? = null,
        private var teamService: Boolean? = null,
        private var multiStopService: Boolean? = null,
        private var bulkService: Boolean? = null,
        private var hazmatService: Boolean? = null,
        private var warehousingService: Boolean? = null,
        private var transloadingService: Boolean? = null
    ) {
        // Each setter stores its argument, null included, and returns this Builder through apply
        // so calls chain; setting the same flag twice keeps the last value.
        open fun truckLoadService(truckLoadService: Boolean?): Builder = apply { this.truckLoadService = truckLoadService }
        open fun lessThanTruckloadService(lessThanTruckloadService: Boolean?): Builder = apply { this.lessThanTruckloadService = lessThanTruckloadService }
        open fun drayageService(drayageService: Boolean?): Builder = apply { this.drayageService = drayageService }
        open fun intermodalService(intermodalService: Boolean?): Builder = apply { this.intermodalService = intermodalService }
        open fun powerOnlyService(powerOnlyService: Boolean?): Builder = apply { this.powerOnlyService = powerOnlyService }
        open fun expeditedService(expeditedService: Boolean?): Builder = apply { this.expeditedService = expeditedService }
        open fun teamService(teamService: Boolean?): Builder = apply { this.teamService = teamService }
        open fun multiStopService(multiStopService: Boolean?): Builder = apply { this.multiStopService = multiStopService }
        open fun bulkService(bulkService: Boolean?): Builder = apply { this.bulkService = bulkService }
        open fun hazmatService(hazmatService: Boolean?): Builder = apply { this.hazmatService = hazmatService }
        open fun warehousingService(warehousingService: Boolean?): Builder = apply { this.warehousingService = warehousingService }
        open fun transloadingService(transloadingService: Boolean?): Builder = apply { this.transloadingService = transloadingService }
        // Reads the current fields into a fresh instance on every call, so one Builder can build
        // several objects, and later setter calls don't change objects already built.
        open fun build(): CarrierServiceType = CarrierServiceType(
            truckLoadService = truckLoadService,
            lessThanTruckloadService = lessThanTruckloadService,
            drayageService = drayageService,
            intermodalService = intermodalService,
            powerOnlyService = powerOnlyService,
            expeditedService = expeditedService,
            teamService = teamService,
            multiStopService = multiStopService,
            bulkService = bulkService,
            hazmatService = hazmatService,
            warehousingService = warehousingService,
            transloadingService = transloadingService
        )
    }

    companion object {
        /**
         * With no setter calls, every flag of the built object is null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starting values come from stub(), so each flag may be true, false or null and can differ
         * from call to call; set explicitly any flag whose value matters.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance with random nullable values in every field.
        @JvmStatic
        fun stub(): CarrierServiceType = CarrierServiceType(
            truckLoadService = RandomUtil.nullableRandomBoolean(),
            lessThanTruckloadService = RandomUtil.nullableRandomBoolean(),
            drayageService = RandomUtil.nullableRandomBoolean(),
            intermodalService = RandomUtil.nullableRandomBoolean(),
            powerOnlyService = RandomUtil.nullableRandomBoolean(),
            expeditedService = RandomUtil.nullableRandomBoolean(),
            teamService = RandomUtil.nullableRandomBoolean(),
            multiStopService = RandomUtil.nullableRandomBoolean(),
            bulkService = RandomUtil.nullableRandomBoolean(),
            hazmatService = RandomUtil.nullableRandomBoolean(),
            warehousingService = RandomUtil.nullableRandomBoolean(),
            transloadingService = RandomUtil.nullableRandomBoolean()
        )
    }
}
