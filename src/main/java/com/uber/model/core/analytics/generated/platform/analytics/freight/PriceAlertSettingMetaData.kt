/*
 * Describes a load's price alert setting as an analytics event, with one required load id and four
 * optional fields. Events are built through the nested Builder or stub(), and addToMap flattens
 * them into prefixed string entries.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class PriceAlertSettingMetaData(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("numOfPeopleWatching") val numOfPeopleWatching: String? = null,
    @get:JvmName("loadPrice") val loadPrice: Double? = null,
    @get:JvmName("priceThreshold") val priceThreshold: Double? = null,
    @get:JvmName("currency") val currency: String? = null) : BaseEvent() {

    fun toBuilder() = Builder(loadUuid, numOfPeopleWatching, loadPrice, priceThreshold, currency);  

    /**
     * Adds loadUuid always and each optional field only when non-null. With prefix "x." and
     * loadPrice 12.5, the entry is "x.loadPrice"="12.5", using Double's toString.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "loadUuid"] = loadUuid.toString()
        numOfPeopleWatching?.let { map[prefix + "numOfPeopleWatching"] = it.toString() }
        loadPrice?.let { map[prefix + "loadPrice"] = it.toString() }
        priceThreshold?.let { map[prefix + "priceThreshold"] = it.toString() }
        currency?.let { map[prefix + "currency"] = it.toString() }
    }

    /**
     * Returns the class's simple name, "PriceAlertSettingMetaData".
     */
    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Because stub() always sets loadUuid, build() on this builder succeeds without setting
         * anything.
         */
        @JvmStatic
        fun builderWithDefaults() = PriceAlertSettingMetaData.stub().toBuilder()

        @JvmStatic
        fun stub(): PriceAlertSettingMetaData {
            return PriceAlertSettingMetaData(
                loadUuid = RandomUtil.randomString(),
                numOfPeopleWatching = RandomUtil.nullableRandomString(),
                loadPrice = RandomUtil.nullableRandomDouble(),
                priceThreshold = RandomUtil.nullableRandomDouble(),
                currency = RandomUtil.nullableRandomString())
        }
    }

    /**
     * Fields start null, so a bare builder() must get loadUuid before build().
     */
    class Builder(
        private var loadUuid: String? = null,
        private var numOfPeopleWatching: String? = null,
        private var loadPrice: Double? = null,
        private var priceThreshold: Double? = null,
        private var currency: String? = null) {

        /**
         * loadUuid takes a non-null String, so once set it cannot be cleared, while the other
         * setters accept null.
         */
        fun loadUuid(loadUuid: String) = apply { this.loadUuid = loadUuid };  
        fun numOfPeopleWatching(numOfPeopleWatching: String?) = apply { this.numOfPeopleWatching = numOfPeopleWatching };  
        fun loadPrice(loadPrice: Double?) = apply { this.loadPrice = loadPrice };  
        fun priceThreshold(priceThreshold: Double?) = apply { this.priceThreshold = priceThreshold };  
        fun currency(currency: String?) = apply { this.currency = currency };  

        fun build(): PriceAlertSettingMetaData {
            // Throws a NullPointerException when loadUuid is unset; unlike the permission event,
            // nothing is logged first.
            if (loadUuid == null) {
                throw NullPointerException("loadUuid is null!")
            }
            val numOfPeopleWatching = numOfPeopleWatching
            val loadPrice = loadPrice
            val priceThreshold = priceThreshold
            val currency = currency
            return PriceAlertSettingMetaData(
                    loadUuid = loadUuid!!,
                    numOfPeopleWatching = numOfPeopleWatching,
                    loadPrice = loadPrice,
                    priceThreshold = priceThreshold,
                    currency = currency)
        }
    }
}
