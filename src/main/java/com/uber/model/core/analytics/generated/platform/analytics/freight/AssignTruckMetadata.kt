/*
 * Describes one truck-assignment analytics event and flattens it into a string map for logging.
 * Instances come from the constructor, from Builder, or from toBuilder on an existing event.
 * Builder.build is where the one required field, productUUID, is checked. addToMap then writes
 * each present field under a key prefix the caller gives, and schemaName names the schema after
 * the class. The companion's stub and builderWithDefaults fill every field through RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Only productUUID is non-null; every other property defaults to null and is left out of the map
 * when null.
 */
data class AssignTruckMetadata(
        @get:JvmName("productUUID") val productUUID: String,
        @get:JvmName("driverUUID") val driverUUID: String? = null,
        @get:JvmName("pageCameFrom") val pageCameFrom: PageContextV2? = null,
        /** Assigned truck number. */
        @get:JvmName("truckNumber") val truckNumber: String? = null,
        /** Truck GPS status. */
        @get:JvmName("gpsStatus") val gpsStatus: String? = null,
        /** Truck reassigned or not. */
        @get:JvmName("isReassign") val isReassign: Boolean? = null,
        /** Truck product type. */
        @get:JvmName("productType") val productType: String? = null,
        /** Pre-selected truck number. */
        @get:JvmName("preselectedTruckNumber") val preselectedTruckNumber: String? = null
): BaseEvent() {

    /** Builder for [AssignTruckMetadata]. */
    class Builder
    /**
     * Every slot is nullable, productUUID included, so toBuilder can seed the builder and the
     * required check waits until build.
     */
    constructor(
        private var productUUID: String? = null,
        private var driverUUID: String? = null,
        private var pageCameFrom: PageContextV2? = null,
        private var truckNumber: String? = null,
        private var gpsStatus: String? = null,
        private var isReassign: Boolean? = null,
        private var productType: String? = null,
        private var preselectedTruckNumber: String? = null
    ) {
        /** Required field. */
        fun productUUID(productUUID: String) = apply { this.productUUID = productUUID }

        fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }

        fun pageCameFrom(pageCameFrom: PageContextV2?) = apply { this.pageCameFrom = pageCameFrom }

        /** Assigned truck number. */
        fun truckNumber(truckNumber: String?) = apply { this.truckNumber = truckNumber }

        /** Truck GPS status. */
        fun gpsStatus(gpsStatus: String?) = apply { this.gpsStatus = gpsStatus }

        /** Truck reassigned or not. */
        fun isReassign(isReassign: Boolean?) = apply { this.isReassign = isReassign }

        /** Truck product type. */
        fun productType(productType: String?) = apply { this.productType = productType }

        /** Pre-selected truck number. */
        fun preselectedTruckNumber(preselectedTruckNumber: String?) = apply { this.preselectedTruckNumber = preselectedTruckNumber }

        // For example, builder().truckNumber("T1").build() has no productUUID, so it logs an error
        // and then throws NullPointerException; with productUUID set, the other unset fields stay
        // null.
        fun build(): AssignTruckMetadata {
            // A missing required field is reported before the exception is thrown.
            val productUUID = this.productUUID ?: NullPointerException("productUUID is null!").run {
                // The error is logged under this fixed key before the throw, so the failure is
                // recorded even if a caller catches the exception.
                Logger.withKey("analytics_event_creation_failed").error("productUUID is null!")
                throw this
            }
            return AssignTruckMetadata(
                    productUUID = productUUID,
                    driverUUID = driverUUID,
                    pageCameFrom = pageCameFrom,
                    truckNumber = truckNumber,
                    gpsStatus = gpsStatus,
                    isReassign = isReassign,
                    productType = productType,
                    preselectedTruckNumber = preselectedTruckNumber
            )
        }
    }

    /**
     * Keys are prefix plus the property name. For example, prefix "meta.", truckNumber "T1" and
     * isReassign false give "meta.truckNumber"="T1" and "meta.isReassign"="false". productUUID is
     * always written, and put overwrites any existing entry with the same key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "productUUID", productUUID)
        driverUUID?.let { map.put(prefix + "driverUUID", it.toString()) }
        pageCameFrom?.let { map.put(prefix + "pageCameFrom", it.toString()) }
        truckNumber?.let { map.put(prefix + "truckNumber", it.toString()) }
        gpsStatus?.let { map.put(prefix + "gpsStatus", it.toString()) }
        isReassign?.let { map.put(prefix + "isReassign", it.toString()) }
        productType?.let { map.put(prefix + "productType", it.toString()) }
        preselectedTruckNumber?.let { map.put(prefix + "preselectedTruckNumber", it.toString()) }
    }

    /**
     * A data class is final unless marked open, so this returns "AssignTruckMetadata" for every
     * instance.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * @return a [Builder] populated with this object's properties.
     */
    fun toBuilder(): Builder = Builder(
            productUUID = productUUID,
            driverUUID = driverUUID,
            pageCameFrom = pageCameFrom,
            truckNumber = truckNumber,
            gpsStatus = gpsStatus,
            isReassign = isReassign,
            productType = productType,
            preselectedTruckNumber = preselectedTruckNumber
    )

    companion object {
        /**
         * @return a new [Builder].
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * @returns a [Builder] with stubbed data
         */
        @JvmStatic
        fun builderWithDefaults()
        : Builder {
            // The random stub is turned into a builder, so a caller can overwrite only the fields
            // it cares about and then build.
            return stub()
                    .toBuilder()
        }

        // productUUID uses the non-nullable random helper so the required field is always filled.
        // The other fields come from the nullable helpers, so each call can give different values,
        // including nulls.
        @JvmStatic
        fun stub()
        : AssignTruckMetadata = AssignTruckMetadata(
                productUUID = RandomUtil.randomString(),
                driverUUID = RandomUtil.nullableRandomString(),
                pageCameFrom = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                truckNumber = RandomUtil.nullableRandomString(),
                gpsStatus = RandomUtil.nullableRandomString(),
                isReassign = RandomUtil.nullableRandomBoolean(),
                productType = RandomUtil.nullableRandomString(),
                preselectedTruckNumber = RandomUtil.nullableRandomString()
        )
    }
}
