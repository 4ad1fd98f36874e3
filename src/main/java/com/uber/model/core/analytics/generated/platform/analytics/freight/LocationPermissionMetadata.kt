/*
 * Describes location permission state as an analytics event with two optional strings. Both fields
 * default to null, so any sequence of Builder calls builds. addToMap writes each field only when
 * it is present.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class LocationPermissionMetadata(
    @get:JvmName("state") val state: String? = null,
    @get:JvmName("accuracyAuthStatus") val accuracyAuthStatus: String? = null
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each field is checked on its own: with state null and accuracyAuthStatus set, only the
        // prefix plus "accuracyAuthStatus" key is added.
        state?.let { map["${prefix}state"] = it.toString() }
        accuracyAuthStatus?.let { map["${prefix}accuracyAuthStatus"] = it.toString() }
    }

    /**
     * Copies both current values, so a Builder can change one field and build a new event while
     * this instance stays unchanged.
     */
    fun toBuilder(): Builder = Builder(state, accuracyAuthStatus)

    class Builder(
        private var state: String? = null,
        private var accuracyAuthStatus: String? = null
    ) {
        fun state(state: String?) = apply { this.state = state }
        fun accuracyAuthStatus(accuracyAuthStatus: String?) = apply { this.accuracyAuthStatus = accuracyAuthStatus }
        fun build(): LocationPermissionMetadata {

            return LocationPermissionMetadata(
                state, accuracyAuthStatus
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): LocationPermissionMetadata = LocationPermissionMetadata(
            state = RandomUtil.nullableRandomString(),
            accuracyAuthStatus = RandomUtil.nullableRandomString()
        )
    }
}
