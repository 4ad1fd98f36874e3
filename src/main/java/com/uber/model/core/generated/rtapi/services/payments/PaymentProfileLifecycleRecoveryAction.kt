/*
 * Models one recovery action offered with a recoverable error: an optional title, a priority and a
 * payload. It is built through a Builder, copied back into one by toBuilder(), and filled randomly
 * by stub(). Every field is nullable and defaults to null, so an action with nothing set is valid.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A recovery action to be presented to the client during a recoverable error
 */
@GsonSerializable(PaymentProfileLifecycleRecoveryAction_GsonTypeAdapter::class)
data class PaymentProfileLifecycleRecoveryAction(
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("priority")
    val priority: PaymentProfileLifecycleRecoveryActionPriority? = null,
    @get:JvmName("payload")
    val payload: PaymentProfileLifecycleRecoveryActionPayload? = null
) {

    /**
     * Unlike the error Builder, build() here has no required field and never throws. An empty
     * Builder yields an action whose three fields are all null.
     */
    class Builder(
        private var title: String? = null,
        private var priority: PaymentProfileLifecycleRecoveryActionPriority? = null,
        private var payload: PaymentProfileLifecycleRecoveryActionPayload? = null
    ) {
        fun title(title: String?) = apply { this.title = title }
        fun priority(priority: PaymentProfileLifecycleRecoveryActionPriority?) = apply { this.priority = priority }
        fun payload(payload: PaymentProfileLifecycleRecoveryActionPayload?) = apply { this.payload = payload }
        fun build(): PaymentProfileLifecycleRecoveryAction = PaymentProfileLifecycleRecoveryAction(
            title = title,
            priority = priority,
            payload = payload
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently either null or random. The payload is built by its own
         * stub(), so random content nests one level down.
         */
        @JvmStatic
        fun stub() = PaymentProfileLifecycleRecoveryAction(
            title = RandomUtil.nullableRandomString(),
            priority = RandomUtil.nullableRandomMemberOf(PaymentProfileLifecycleRecoveryActionPriority::class.java),
            payload = RandomUtil.nullableOf { PaymentProfileLifecycleRecoveryActionPayload.stub() }
        )
    }

    /**
     * The three fields are copied unchanged, so toBuilder().build() gives a value equal to the
     * original under data-class equality.
     */
    fun toBuilder() = Builder(
        title = title,
        priority = priority,
        payload = this.payload
    )
}
