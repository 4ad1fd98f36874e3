/*
 * Carries one optional message UUID string as a BaseActionElement. Values are immutable, so any
 * change goes through toBuilder, the fluent setter and build, which returns a new instance and
 * leaves the source untouched. stub and builderWithDefaults fill the field through RandomUtil for
 * test data.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingComponentImpressionActionElement_GsonTypeAdapter::class)
data class RingComponentImpressionActionElement(
    @get:JvmName("messageUuid") val messageUuid: String? = null,
) : BaseActionElement {

    fun toBuilder() = Builder(messageUuid)

    class Builder(
        private var messageUuid: String? = null,
    ) {
        // Takes any string or null, with no format check that it is a UUID; the value reaches the
        // element unchanged.
        fun messageUuid(messageUuid: String?) = apply { this.messageUuid = messageUuid }
        fun build() = RingComponentImpressionActionElement(
            messageUuid = messageUuid,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each call asks RandomUtil again, so two stubs need not be equal.
         */
        @JvmStatic
        fun stub() = RingComponentImpressionActionElement(
            messageUuid = RandomUtil.nullableRandomString(),
        )
    }
}
