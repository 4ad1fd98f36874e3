/*
 * Holds optional client, device and location details, and is serialized through
 * RequestContext_GsonTypeAdapter. Every field is nullable and defaults to null, so an empty
 * RequestContext() is valid. toBuilder copies the current values into a mutable Builder whose
 * setters chain and whose build() makes a fresh instance. The companion offers an empty builder, a
 * random stub and a builder seeded from that stub.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequestContext_GsonTypeAdapter::class)
data class RequestContext(
    @get:JvmName("clientId") val clientId: UUID? = null,
    @get:JvmName("clientName") val clientName: String? = null,
    @get:JvmName("clientVersion") val clientVersion: String? = null,
    @get:JvmName("clientSessionID") val clientSessionID: UUID? = null,
    @get:JvmName("deviceID") val deviceID: UUID? = null,
    @get:JvmName("deviceName") val deviceName: String? = null,
    @get:JvmName("deviceOS") val deviceOS: String? = null,
    @get:JvmName("deviceLanguage") val deviceLanguage: String? = null,
    @get:JvmName("deviceLocale") val deviceLocale: String? = null,
    @get:JvmName("regionName") val regionName: String? = null,
    @get:JvmName("countryIso2") val countryIso2: String? = null,
    @get:JvmName("deviceLocationLatitude") val deviceLocationLatitude: Double? = null,
    @get:JvmName("deviceLocationLongitude") val deviceLocationLongitude: Double? = null,
    @get:JvmName("source") val source: String? = null,
) {
    /**
     * Arguments are passed by position in constructor order, so adding or reordering a field means
     * updating this call, Builder's parameters and build() together. Swapping two fields of the
     * same type, such as clientName and clientVersion, would still compile.
     */
    fun toBuilder() = Builder(
        clientId,
        clientName,
        clientVersion,
        clientSessionID,
        deviceID,
        deviceName,
        deviceOS,
        deviceLanguage,
        deviceLocale,
        regionName,
        countryIso2,
        deviceLocationLatitude,
        deviceLocationLongitude,
        source
    )

    /**
     * The class and its setters are open, so it can be subclassed. Its state is mutable and
     * unsynchronized, so sharing one builder across threads needs outside locking.
     */
    open class Builder(
        private var clientId: UUID? = null,
        private var clientName: String? = null,
        private var clientVersion: String? = null,
        private var clientSessionID: UUID? = null,
        private var deviceID: UUID? = null,
        private var deviceName: String? = null,
        private var deviceOS: String? = null,
        private var deviceLanguage: String? = null,
        private var deviceLocale: String? = null,
        private var regionName: String? = null,
        private var countryIso2: String? = null,
        private var deviceLocationLatitude: Double? = null,
        private var deviceLocationLongitude: Double? = null,
        private var source: String? = null,
    ) {
        // Each setter stores its value, with null clearing the field, and returns this builder so
        // calls chain, as in builder().clientName("a").deviceOS(null).build().
        open fun clientId(clientId: UUID?): Builder = apply { this.clientId = clientId }
        open fun clientName(clientName: String?): Builder = apply { this.clientName = clientName }
        open fun clientVersion(clientVersion: String?): Builder = apply { this.clientVersion = clientVersion }
        open fun clientSessionID(clientSessionID: UUID?): Builder = apply { this.clientSessionID = clientSessionID }
        open fun deviceID(deviceID: UUID?): Builder = apply { this.deviceID = deviceID }
        open fun deviceName(deviceName: String?): Builder = apply { this.deviceName = deviceName }
        open fun deviceOS(deviceOS: String?): Builder = apply { this.deviceOS = deviceOS }
        open fun deviceLanguage(deviceLanguage: String?): Builder = apply { this.deviceLanguage = deviceLanguage }
        open fun deviceLocale(deviceLocale: String?): Builder = apply { this.deviceLocale = deviceLocale }
        open fun regionName(regionName: String?): Builder = apply { this.regionName = regionName }
        open fun countryIso2(countryIso2: String?): Builder = apply { this.countryIso2 = countryIso2 }
        open fun deviceLocationLatitude(deviceLocationLatitude: Double?): Builder = apply { this.deviceLocationLatitude = deviceLocationLatitude }
        open fun deviceLocationLongitude(deviceLocationLongitude: Double?): Builder = apply { this.deviceLocationLongitude = deviceLocationLongitude }
        open fun source(source: String?): Builder = apply { this.source = source }
        // Makes a new RequestContext from the current values without resetting them, so one
        // builder can produce several instances.
        open fun build(): RequestContext = RequestContext(
            clientId,
            clientName,
            clientVersion,
            clientSessionID,
            deviceID,
            deviceName,
            deviceOS,
            deviceLanguage,
            deviceLocale,
            regionName,
            countryIso2,
            deviceLocationLatitude,
            deviceLocationLongitude,
            source
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from all nulls, so callers then override only the fields
         * they need.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills every field from RandomUtil's nullable helpers, with the three UUID fields taking
         * the raw random value through UUID.wrap. builderWithDefaults relies on this.
         */
        @JvmStatic
        fun stub() = RequestContext(
            clientId = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            clientName = RandomUtil.nullableRandomString(),
            clientVersion = RandomUtil.nullableRandomString(),
            clientSessionID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            deviceID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            deviceName = RandomUtil.nullableRandomString(),
            deviceOS = RandomUtil.nullableRandomString(),
            deviceLanguage = RandomUtil.nullableRandomString(),
            deviceLocale = RandomUtil.nullableRandomString(),
            regionName = RandomUtil.nullableRandomString(),
            countryIso2 = RandomUtil.nullableRandomString(),
            deviceLocationLatitude = RandomUtil.nullableRandomDouble(),
            deviceLocationLongitude = RandomUtil.nullableRandomDouble(),
            source = RandomUtil.nullableRandomString(),
        )
    }
}
