package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is nullable and defaults to null, so any subset of them may be set.
 */
@GsonSerializable(AddBackingPaymentMethodStep_GsonTypeAdapter::class)
data class AddBackingPaymentMethodStep(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("informationMessage") val informationMessage: RichText? = null,
    @get:JvmName("allowedPaymentMethodTypes") val allowedPaymentMethodTypes: ImmutableList<String>? = null,
    @get:JvmName("paymentUseCaseKey") val paymentUseCaseKey: String? = null
) {
    /**
     * Holds a plain List; build() passes a non-null list through ImmutableList.copyOf, and a null list stays null
     * rather than becoming empty.
     */
    class Builder(
        private var title: String? = null,
        private var informationMessage: RichText? = null,
        private var allowedPaymentMethodTypes: List<String>? = null,
        private var paymentUseCaseKey: String? = null
    ) {
        fun title(title: String?) = apply { this.title = title }
        fun informationMessage(informationMessage: RichText?) = apply { this.informationMessage = informationMessage }
        fun allowedPaymentMethodTypes(allowedPaymentMethodTypes: List<String>?) = apply { this.allowedPaymentMethodTypes = allowedPaymentMethodTypes }
        fun paymentUseCaseKey(paymentUseCaseKey: String?) = apply { this.paymentUseCaseKey = paymentUseCaseKey }
        fun build(): AddBackingPaymentMethodStep = AddBackingPaymentMethodStep(
            title = title,
            informationMessage = informationMessage,
            // copies the list into an immutable one
            allowedPaymentMethodTypes = allowedPaymentMethodTypes?.let { ImmutableList.copyOf(it) },
            paymentUseCaseKey = paymentUseCaseKey
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is random and independently may be null, so results differ between calls.
         */
        @JvmStatic
        fun stub(): AddBackingPaymentMethodStep = AddBackingPaymentMethodStep(
            title = RandomUtil.nullableRandomString(),
            informationMessage = RandomUtil.nullableOf(RichText.Companion::stub),
            allowedPaymentMethodTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            paymentUseCaseKey = RandomUtil.nullableRandomString()
        )

        /**
         * Starts from random stub values, unlike builder(), whose fields all start null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

    /**
     * The stored ImmutableList value is passed where the Builder expects a List, so build() runs it through
     * ImmutableList.copyOf again. Arguments are positional and must follow field order.
     */
    fun toBuilder() = Builder(title, informationMessage, allowedPaymentMethodTypes, paymentUseCaseKey)
}
