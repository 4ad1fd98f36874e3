/*
 * Holds an immutable snapshot of a user's context for gifting: identity, locale, city, device, app
 * details, currency, country, location and device ID, all optional. Instances come from the
 * constructor, from Builder.build(), or from stub() for randomized values. toBuilder() copies
 * every field into a Builder, so a changed copy can be made from an existing value. Because it is
 * a data class, equality, hashing and copy() cover all eleven properties.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.AppName
import com.uber.model.core.generated.finprod.common.AppVariant
import com.uber.model.core.generated.finprod.common.AppVersion
import com.uber.model.core.generated.finprod.common.CityID
import com.uber.model.core.generated.finprod.common.CountryISO2
import com.uber.model.core.generated.finprod.common.CurrencyCode
import com.uber.model.core.generated.finprod.common.Device
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UserContext_GsonTypeAdapter::class)
data class UserContext(
    @get:JvmName("userUUID") val userUUID: UUID? = null,
    @get:JvmName("locale") val locale: Locale? = null,
    @get:JvmName("cityID") val cityID: CityID? = null,
    @get:JvmName("device") val device: Device? = null,
    @get:JvmName("appVersion") val appVersion: AppVersion? = null,
    @get:JvmName("appName") val appName: AppName? = null,
    @get:JvmName("currencyCode") val currencyCode: CurrencyCode? = null,
    @get:JvmName("countryISO2") val countryISO2: CountryISO2? = null,
    @get:JvmName("location") val location: Location? = null,
    @get:JvmName("appVariant") val appVariant: AppVariant? = null,
    @get:JvmName("deviceID") val deviceID: DeviceID? = null
) {

    /**
     * Passes the fields by position, so their order must match the Builder constructor's parameter
     * order.
     */
    fun toBuilder() = Builder(
        userUUID,
        locale,
        cityID,
        device,
        appVersion,
        appName,
        currencyCode,
        countryISO2,
        location,
        appVariant,
        deviceID
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), where every field starts null, this starts from stub(), so fields left
        // unset keep stub's random values.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Builds every field through RandomUtil helpers, wrapping each generated value into its
        // field's type with wrap, while location comes from Location.stub().
        @JvmStatic
        fun stub() = UserContext(
            userUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            locale = RandomUtil.nullableRandomStringTypedef { Locale.wrap(it) },
            cityID = RandomUtil.nullableRandomStringTypedef { CityID.wrap(it) },
            device = RandomUtil.nullableRandomStringTypedef { Device.wrap(it) },
            appVersion = RandomUtil.nullableRandomStringTypedef { AppVersion.wrap(it) },
            appName = RandomUtil.nullableRandomStringTypedef { AppName.wrap(it) },
            currencyCode = RandomUtil.nullableRandomStringTypedef { CurrencyCode.wrap(it) },
            countryISO2 = RandomUtil.nullableRandomStringTypedef { CountryISO2.wrap(it) },
            location = RandomUtil.nullableOf { Location.stub() },
            appVariant = RandomUtil.nullableRandomStringTypedef { AppVariant.wrap(it) },
            deviceID = RandomUtil.nullableRandomStringTypedef { DeviceID.wrap(it) }
        )
    }

    /**
     * Mutable, reusable counterpart of UserContext. Its constructor defaults are all null,
     * matching the data class.
     */
    class Builder(
        private var userUUID: UUID? = null,
        private var locale: Locale? = null,
        private var cityID: CityID? = null,
        private var device: Device? = null,
        private var appVersion: AppVersion? = null,
        private var appName: AppName? = null,
        private var currencyCode: CurrencyCode? = null,
        private var countryISO2: CountryISO2? = null,
        private var location: Location? = null,
        private var appVariant: AppVariant? = null,
        private var deviceID: DeviceID? = null
    ) {

        /**
         * Each setter returns this same builder through apply, so calls chain, and passing null
         * clears the field.
         */
        fun userUUID(userUUID: UUID?) = apply { this.userUUID = userUUID }

        fun locale(locale: Locale?) = apply { this.locale = locale }

        fun cityID(cityID: CityID?) = apply { this.cityID = cityID }

        fun device(device: Device?) = apply { this.device = device }

        fun appVersion(appVersion: AppVersion?) = apply { this.appVersion = appVersion }

        fun appName(appName: AppName?) = apply { this.appName = appName }

        fun currencyCode(currencyCode: CurrencyCode?) = apply { this.currencyCode = currencyCode }

        fun countryISO2(countryISO2: CountryISO2?) = apply { this.countryISO2 = countryISO2 }

        fun location(location: Location?) = apply { this.location = location }

        fun appVariant(appVariant: AppVariant?) = apply { this.appVariant = appVariant }

        fun deviceID(deviceID: DeviceID?) = apply { this.deviceID = deviceID }

        /**
         * Creates a new UserContext on each call, so later setter calls do not change instances
         * already built.
         */
        fun build() = UserContext(
            userUUID = userUUID,
            locale = locale,
            cityID = cityID,
            device = device,
            appVersion = appVersion,
            appName = appName,
            currencyCode = currencyCode,
            countryISO2 = countryISO2,
            location = location,
            appVariant = appVariant,
            deviceID = deviceID
        )
    }
}
