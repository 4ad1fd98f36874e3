/*
 * Holds one request's optional context map, randomization-unit id map and request UUID. Builder
 * takes any Map and build takes a snapshot of each with ImmutableMap.copyOf, so later changes to
 * the caller's map do not reach the built request; a null map stays null.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.google.common.collect.ImmutableMap

/**
 * One parameters fetch: the client's context, the ids it is randomized by and the request's id.
 * Gson writes it reflectively under the field names.
 */
data class GetMobileParametersRequest(
    @get:JvmName("context") val context: ImmutableMap<String, String>? = null,
    @get:JvmName("randomizationUnitIds") val randomizationUnitIds: ImmutableMap<String, String>? = null,
    @get:JvmName("requestUUID") val requestUUID: String? = null
) {
    class Builder(
        private var context: Map<String, String>? = null,
        private var randomizationUnitIds: Map<String, String>? = null,
        private var requestUUID: String? = null
    ) {
        fun context(context: Map<String, String>?) = apply { this.context = context }
        fun randomizationUnitIds(randomizationUnitIds: Map<String, String>?) = apply { this.randomizationUnitIds = randomizationUnitIds }
        fun requestUUID(requestUUID: String?) = apply { this.requestUUID = requestUUID }

        /**
         * ImmutableMap.copyOf keeps entry order and throws NullPointerException on a null key or
         * value, which a map passed from Java could hold.
         */
        fun build(): GetMobileParametersRequest = GetMobileParametersRequest(
            context = context?.let { ImmutableMap.copyOf(it) },
            randomizationUnitIds = randomizationUnitIds?.let { ImmutableMap.copyOf(it) },
            requestUUID = requestUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
