/*
 * Holds an analytics event payload with four optional fields, serialized through the Gson type
 * adapter named in its annotation. Callers either use the constructor, or build through Builder
 * (from builder() or toBuilder()) and finish with build(). stub() gives a randomized instance, and
 * builderWithDefaults() turns that instance into a Builder.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipCustomWebviewEventPayload_GsonTypeAdapter::class)
data class MembershipCustomWebviewEventPayload(
    @get:JvmName("analyticsID") val analyticsID: String? = null,
    @get:JvmName("analyticsType") val analyticsType: String? = null,
    @get:JvmName("analyticsMeta") val analyticsMeta: ImmutableMap<String, String>? = null,
    @get:JvmName("analyticsMetaSchemaName") val analyticsMetaSchemaName: String? = null
) {
    /**
     * Moves the current values into a new Builder; the map is passed on as it is, since it is
     * already an ImmutableMap.
     */
    fun toBuilder() = Builder(
        analyticsID = analyticsID,
        analyticsType = analyticsType,
        analyticsMeta = analyticsMeta,
        analyticsMetaSchemaName = analyticsMetaSchemaName
    )

    class Builder(
        private var analyticsID: String? = null,
        private var analyticsType: String? = null,
        private var analyticsMeta: Map<String, String>? = null,
        private var analyticsMetaSchemaName: String? = null
    ) {
        fun analyticsID(analyticsID: String?) = apply { this.analyticsID = analyticsID }
        fun analyticsType(analyticsType: String?) = apply { this.analyticsType = analyticsType }
        fun analyticsMeta(analyticsMeta: Map<String, String>?) = apply { this.analyticsMeta = analyticsMeta }
        fun analyticsMetaSchemaName(analyticsMetaSchemaName: String?) = apply { this.analyticsMetaSchemaName = analyticsMetaSchemaName }
        fun build(): MembershipCustomWebviewEventPayload = MembershipCustomWebviewEventPayload(
            analyticsID = analyticsID,
            analyticsType = analyticsType,
            analyticsMeta = analyticsMeta?.let { ImmutableMap.copyOf(it) },
            analyticsMetaSchemaName = analyticsMetaSchemaName
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipCustomWebviewEventPayload(
            analyticsID = RandomUtil.nullableRandomString(),
            analyticsType = RandomUtil.nullableRandomString(),
            analyticsMeta = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomString() },
                { RandomUtil.randomString() }
            )?.let { ImmutableMap.copyOf(it) },
            analyticsMetaSchemaName = RandomUtil.nullableRandomString()
        )
    }
}
