/*
 * Holds optional dispatch details for a freight analytics event and flattens them into string
 * key/value pairs for logging. Every field is nullable, so an instance may be fully empty. Data
 * moves in one direction: values are set on the Builder, build() freezes them into an immutable
 * DispatchMetadata, and addToMap writes only the fields that are present. toBuilder and
 * builderWithDefaults start a Builder from an existing instance or from stub(), which fills every
 * field from RandomUtil calls.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class DispatchMetadata(
        @get:JvmName("driverUuid") val driverUuid: String? = null,
        @get:JvmName("dispatcherUuid") val dispatcherUuid: String? = null,
        @get:JvmName("loadUuid") val loadUuid: String? = null,
        @get:JvmName("dateEpoch") val dateEpoch: Double? = null,
        @get:JvmName("offerUuid") val offerUuid: String? = null,
        @get:JvmName("detailsType") val detailsType: String? = null,
        @get:JvmName("minutesLeft") val minutesLeft: Int? = null
) : BaseEvent() {
    /**
     * Each key is the caller's prefix followed by the field name, and a null field adds no key.
     * For example, with prefix "d_", minutesLeft 5 and all other fields null, the map gains only
     * "d_minutesLeft" mapped to "5".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        driverUuid?.let {
            map[prefix + "driverUuid"] = driverUuid.toString()
        }
        dispatcherUuid?.let {
            map[prefix + "dispatcherUuid"] = dispatcherUuid.toString()
        }
        loadUuid?.let {
            map[prefix + "loadUuid"] = loadUuid.toString()
        }
        // Kotlin's Double-to-string conversion switches to exponent form at 10^7 and above, so an
        // epoch of 1700000000.0 is written as "1.7E9" and not as plain digits.
        dateEpoch?.let {
            map[prefix + "dateEpoch"] = dateEpoch.toDouble().toString()
        }
        offerUuid?.let {
            map[prefix + "offerUuid"] = offerUuid.toString()
        }
        detailsType?.let {
            map[prefix + "detailsType"] = detailsType.toString()
        }
        minutesLeft?.let {
            map[prefix + "minutesLeft"] = minutesLeft.toInt().toString()
        }
    }

    /**
     * The runtime class name is used, and a data class cannot be subclassed, so this returns
     * "DispatchMetadata".
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * This copies the current values into a new Builder, so a caller can change a few fields and
     * build a separate instance while this one stays as it was.
     */
    fun toBuilder(): Builder {
        return Builder(driverUuid, dispatcherUuid, loadUuid, dateEpoch, offerUuid, detailsType, minutesLeft)
    }

    /**
     * The builder is mutable and not synchronized. Each setter returns the same builder through
     * apply, so calls can be chained.
     */
    class Builder(
            private var driverUuid: String? = null,
            private var dispatcherUuid: String? = null,
            private var loadUuid: String? = null,
            private var dateEpoch: Double? = null,
            private var offerUuid: String? = null,
            private var detailsType: String? = null,
            private var minutesLeft: Int? = null
    ) {
        fun driverUuid(driverUuid: String?) = apply { this.driverUuid = driverUuid }
        fun dispatcherUuid(dispatcherUuid: String?) = apply { this.dispatcherUuid = dispatcherUuid }
        fun loadUuid(loadUuid: String?) = apply { this.loadUuid = loadUuid }
        fun dateEpoch(dateEpoch: Double?) = apply { this.dateEpoch = dateEpoch }
        fun offerUuid(offerUuid: String?) = apply { this.offerUuid = offerUuid }
        fun detailsType(detailsType: String?) = apply { this.detailsType = detailsType }
        fun minutesLeft(minutesLeft: Int?) = apply { this.minutesLeft = minutesLeft }
        /**
         * No check is made here because every field may be null. A builder with nothing set yields
         * an instance whose addToMap writes no keys.
         */
        fun build(): DispatchMetadata = DispatchMetadata(
                driverUuid = driverUuid,
                dispatcherUuid = dispatcherUuid,
                loadUuid = loadUuid,
                dateEpoch = dateEpoch,
                offerUuid = offerUuid,
                detailsType = detailsType,
                minutesLeft = minutesLeft
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): DispatchMetadata = DispatchMetadata(
                driverUuid = RandomUtil.nullableRandomString(),
                dispatcherUuid = RandomUtil.nullableRandomString(),
                loadUuid = RandomUtil.nullableRandomString(),
                dateEpoch = RandomUtil.nullableRandomDouble(),
                offerUuid = RandomUtil.nullableRandomString(),
                detailsType = RandomUtil.nullableRandomString(),
                minutesLeft = RandomUtil.nullableRandomInt()
        )
    }
}
