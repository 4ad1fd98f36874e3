/*
 * Holds two optional strings, a minimum version and a store URL, as an immutable value. A Builder
 * can be filled by its chained setters or copied from an instance by toBuilder. Its build turns
 * the values back into a new instance and accepts null for either field.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AndroidUpgradeData_GsonTypeAdapter::class)
data class AndroidUpgradeData(
    /**
     * The minimum version to upgrade to
     */
    @get:JvmName("minVersion")
    val minVersion: String? = null,

    @get:JvmName("storeUrl")
    val storeUrl: String? = null
) {

    open fun toBuilder(): Builder = Builder(
            minVersion = this.minVersion,
            storeUrl = this.storeUrl
        )

    open class Builder(
        private var minVersion: String? = null,
        private var storeUrl: String? = null
    ) {

        /**
         * The minimum version to upgrade to
         */
        open fun minVersion(minVersion: String?) = apply { this.minVersion = minVersion }

        open fun storeUrl(storeUrl: String?) = apply { this.storeUrl = storeUrl }

        open fun build(): AndroidUpgradeData = AndroidUpgradeData(
            minVersion = minVersion,
            storeUrl = storeUrl
        )
    }

    companion object {
        @JvmStatic
        open fun builder() = Builder()

        @JvmStatic
        open fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both values come from RandomUtil, so tests that use stub or builderWithDefaults should
         * not rely on the exact strings.
         */
        @JvmStatic
        open fun stub() = AndroidUpgradeData(
            minVersion = RandomUtil.nullableRandomString(),
            storeUrl = RandomUtil.nullableRandomString()
        )
    }
}
