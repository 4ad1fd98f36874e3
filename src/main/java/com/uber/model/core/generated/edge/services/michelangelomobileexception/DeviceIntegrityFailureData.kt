/*
 * Holds an optional fallback URL and an optional message as an immutable value. Equality, hashing
 * and the text form cover both fields, and the Builder sets them in any order before build.
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(DeviceIntegrityFailureData_GsonTypeAdapter::class)
open class DeviceIntegrityFailureData(
    private val fallbackUrl: String? = null,
    private val message: String? = null
) {
    open fun fallbackUrl(): String? = fallbackUrl
    open fun message(): String? = message

    override fun equals(other: Any?): Boolean = other is DeviceIntegrityFailureData && fallbackUrl == other.fallbackUrl && message == other.message

    /**
     * With both fields null, Objects.hash gives 961, which is 31 times 31; setting a message
     * changes the hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(fallbackUrl, message)

    override fun toString(): String = "DeviceIntegrityFailureData(fallbackUrl=$fallbackUrl, message=$message)"

    open class Builder(
        private var fallbackUrl: String? = null,
        private var message: String? = null
    ) {
        open fun fallbackUrl(fallbackUrl: String?) = apply { this.fallbackUrl = fallbackUrl }
        open fun message(message: String?) = apply { this.message = message }
        /**
         * Builds from the current values, and the builder stays usable so it can build again.
         */
        open fun build(): DeviceIntegrityFailureData = DeviceIntegrityFailureData(fallbackUrl, message)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives the same value as build on a fresh builder.
         */
        @JvmStatic
        fun stub(): DeviceIntegrityFailureData = DeviceIntegrityFailureData()
    }
}
