/*
 * Holds a request's user and client context as an immutable data class of twelve optional typed
 * values, each defaulting to null. Values are changed by copying: toBuilder loads every current
 * value into a mutable Builder, its setters overwrite single fields, and build makes a new
 * UserContext from them. The companion offers an empty builder, a random stub, and a builder
 * seeded from such a stub. Gson serialization goes through the adapter class named in the
 * annotation.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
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
    @get:JvmName("tenancy") val tenancy: Tenancy? = null,
    @get:JvmName("sessionID") val sessionID: ServiceID? = null,
    @get:JvmName("clientID") val clientID: ClientID? = null,
    @get:JvmName("appVariant") val appVariant: AppVariant? = null
) {
    /**
     * Passes the fields by position in constructor order, so adding or reordering a property needs
     * the same change here, in Builder and in build; calling build on the result unchanged gives
     * an instance equal to this one by data class equality.
     */
    fun toBuilder(): Builder {
        return Builder(userUUID, locale, cityID, device, appVersion, appName, currencyCode, countryISO2, tenancy, sessionID, clientID, appVariant)
    }

    /**
     * Each setter assigns through apply and returns this same builder, so calls chain; null is
     * accepted and clears that field.
     */
    class Builder(private var userUUID: UUID? = null, private var locale: Locale? = null, private var cityID: CityID? = null, private var device: Device? = null, private var appVersion: AppVersion? = null, private var appName: AppName? = null, private var currencyCode: CurrencyCode? = null, private var countryISO2: CountryISO2? = null, private var tenancy: Tenancy? = null, private var sessionID: ServiceID? = null, private var clientID: ClientID? = null, private var appVariant: AppVariant? = null) {
        @JvmName("userUUID")
        fun userUUID(userUUID: UUID?) = apply { this.userUUID = userUUID }

        @JvmName("locale")
        fun locale(locale: Locale?) = apply { this.locale = locale }

        @JvmName("cityID")
        fun cityID(cityID: CityID?) = apply { this.cityID = cityID }

        @JvmName("device")
        fun device(device: Device?) = apply { this.device = device }

        @JvmName("appVersion")
        fun appVersion(appVersion: AppVersion?) = apply { this.appVersion = appVersion }

        @JvmName("appName")
        fun appName(appName: AppName?) = apply { this.appName = appName }

        @JvmName("currencyCode")
        fun currencyCode(currencyCode: CurrencyCode?) = apply { this.currencyCode = currencyCode }

        @JvmName("countryISO2")
        fun countryISO2(countryISO2: CountryISO2?) = apply { this.countryISO2 = countryISO2 }

        @JvmName("tenancy")
        fun tenancy(tenancy: Tenancy?) = apply { this.tenancy = tenancy }

        @JvmName("sessionID")
        fun sessionID(sessionID: ServiceID?) = apply { this.sessionID = sessionID }

        @JvmName("clientID")
        fun clientID(clientID: ClientID?) = apply { this.clientID = clientID }

        @JvmName("appVariant")
        fun appVariant(appVariant: AppVariant?) = apply { this.appVariant = appVariant }

        /**
         * Reads the current fields into a new instance on each call, so one builder can produce
         * several contexts, and later setter calls do not alter contexts already built.
         */
        fun build(): UserContext {
            return UserContext(userUUID, locale, cityID, device, appVersion, appName, currencyCode, countryISO2, tenancy, sessionID, clientID, appVariant)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a fresh stub, so its starting values come from RandomUtil
            // rather than the all-null defaults of builder().
            return UserContext.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): UserContext {
            // Each field comes from a nullable RandomUtil helper whose result is passed to that
            // typedef's wrap; userUUID uses the UUID helper and every other field uses the string
            // one.
            return UserContext(
                userUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                locale = RandomUtil.nullableRandomStringTypedef { Locale.wrap(it) },
                cityID = RandomUtil.nullableRandomStringTypedef { CityID.wrap(it) },
                device = RandomUtil.nullableRandomStringTypedef { Device.wrap(it) },
                appVersion = RandomUtil.nullableRandomStringTypedef { AppVersion.wrap(it) },
                appName = RandomUtil.nullableRandomStringTypedef { AppName.wrap(it) },
                currencyCode = RandomUtil.nullableRandomStringTypedef { CurrencyCode.wrap(it) },
                countryISO2 = RandomUtil.nullableRandomStringTypedef { CountryISO2.wrap(it) },
                tenancy = RandomUtil.nullableRandomStringTypedef { Tenancy.wrap(it) },
                sessionID = RandomUtil.nullableRandomStringTypedef { ServiceID.wrap(it) },
                clientID = RandomUtil.nullableRandomStringTypedef { ClientID.wrap(it) },
                appVariant = RandomUtil.nullableRandomStringTypedef { AppVariant.wrap(it) }
            )
        }
    }
}
