/*
 * Holds two optional strings, a minimum version and a store URL, as an upgrade-data value object.
 * Both fields move unchanged between the constructor, copy, toBuilder() and the Builder, and
 * nothing here checks the version format or the URL. equals compares both strings, hashCode mixes
 * them with a factor of 31, and stub() supplies random or null strings.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IOSUpgradeData_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class IOSUpgradeData(
    @get:JvmName("minVersion") open val minVersion: String? = null,
    @get:JvmName("storeUrl") open val storeUrl: String? = null,
) {
    open fun toBuilder(): Builder = Builder(
        minVersion,
        storeUrl,
    )

    /**
     * component1 and component2 allow destructuring as val (minVersion, storeUrl) = data, in
     * constructor order.
     */
    operator fun component1(): String? = minVersion

    operator fun component2(): String? = storeUrl

    fun copy(
        minVersion: String? = this.minVersion,
        storeUrl: String? = this.storeUrl,
    ): IOSUpgradeData = IOSUpgradeData(minVersion, storeUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IOSUpgradeData) return false
        if (minVersion != other.minVersion) return false
        if (storeUrl != other.storeUrl) return false
        return true
    }

    /**
     * Order matters: swapping the two values generally changes the hash. Hashes 1 and 2 give
     * 1*31+2 = 33, while 2 and 1 give 2*31+1 = 63.
     */
    override fun hashCode(): Int =
        (minVersion?.hashCode() ?: 0) * 31 + (storeUrl?.hashCode() ?: 0)

    override fun toString(): String = "IOSUpgradeData(minVersion=$minVersion, storeUrl=$storeUrl)"

    open class Builder(
        private var minVersion: String? = null,
        private var storeUrl: String? = null,
    ) {
        open fun minVersion(minVersion: String?): Builder = apply { this.minVersion = minVersion }
        open fun storeUrl(storeUrl: String?): Builder = apply { this.storeUrl = storeUrl }
        open fun build(): IOSUpgradeData = IOSUpgradeData(
            minVersion = minVersion,
            storeUrl = storeUrl,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): IOSUpgradeData = IOSUpgradeData(
            minVersion = RandomUtil.nullableRandomString(),
            storeUrl = RandomUtil.nullableRandomString(),
        )
    }
}
