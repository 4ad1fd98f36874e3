/*
 * Holds a payment error's required title and description plus an optional action payload, with
 * Gson handling it through the type adapter named in the annotation. Instances come from the
 * constructor, from Builder, or from stub. toBuilder copies current values into a Builder so that
 * an edited copy can be built. Builder keeps every field nullable until build checks that the
 * required fields are set.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentErrorPayload_GsonTypeAdapter::class)
data class PaymentErrorPayload(
    @get:JvmName("title") val title: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("actionPayload") val actionPayload: PaymentErrorActionPayload? = null
) {
    /**
     * The new Builder starts with this instance's values, so build succeeds at once unless a
     * setter is given bad input.
     */
    fun toBuilder(): Builder = Builder(title, description, actionPayload)

    class Builder(
        private var title: String? = null,
        private var description: String? = null,
        private var actionPayload: PaymentErrorActionPayload? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }
        fun actionPayload(actionPayload: PaymentErrorActionPayload?) = apply { this.actionPayload = actionPayload }
        // Missing required fields fail here rather than at the setters:
        // builder().title("a").build() throws NullPointerException with "description is null!". A
        // null actionPayload is allowed and passes through unchanged.
        fun build(): PaymentErrorPayload {
            val title = title ?: throw NullPointerException("title is null!")
            val description = description ?: throw NullPointerException("description is null!")
            val actionPayload = actionPayload
            return PaymentErrorPayload(title, description, actionPayload)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentErrorPayload {
            // The title and description come from RandomUtil.randomString. The action payload
            // comes from RandomUtil.nullableOf, given PaymentErrorActionPayload's stub factory.
            return PaymentErrorPayload(
                title = RandomUtil.randomString(),
                description = RandomUtil.randomString(),
                actionPayload = RandomUtil.nullableOf(PaymentErrorActionPayload.Companion::stub)
            )
        }
    }
}
