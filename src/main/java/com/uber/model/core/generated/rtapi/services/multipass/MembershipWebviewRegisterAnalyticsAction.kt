/*
 * Holds an optional analytics event action and an optional web URL, both read-only. The Builder,
 * reached from builder() or toBuilder(), copies the two fields so that a changed copy can be made.
 * stub fills the fields with random values.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipWebviewRegisterAnalyticsAction_GsonTypeAdapter::class)
data class MembershipWebviewRegisterAnalyticsAction(
    @get:JvmName("eventAction") val eventAction: MembershipWebviewAnalyticsEventAction? = null,
    @get:JvmName("webUrl") val webUrl: String? = null
) {
    fun toBuilder() = Builder(
            eventAction = eventAction,
            webUrl = webUrl
        )

    /**
     * build never throws, because both fields may stay null.
     */
    class Builder(
        private var eventAction: MembershipWebviewAnalyticsEventAction? = null,
        private var webUrl: String? = null
    ) {
        fun eventAction(eventAction: MembershipWebviewAnalyticsEventAction?) = apply { this.eventAction = eventAction }

        fun webUrl(webUrl: String?) = apply { this.webUrl = webUrl }

        fun build(): MembershipWebviewRegisterAnalyticsAction = MembershipWebviewRegisterAnalyticsAction(
            eventAction = eventAction,
            webUrl = webUrl
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is independently either null or random.
         */
        @JvmStatic
        fun stub() = MembershipWebviewRegisterAnalyticsAction(
            eventAction = RandomUtil.nullableOf { MembershipWebviewAnalyticsEventAction.stub() },
            webUrl = RandomUtil.nullableRandomString()
        )
    }
}
