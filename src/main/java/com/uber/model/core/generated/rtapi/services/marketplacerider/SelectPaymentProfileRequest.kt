/*
 * Holds the request that selects a payment profile, as an immutable data class whose nine fields
 * are all nullable and default to null. Callers either construct it directly, or go through the
 * mutable Builder and then call build(). toBuilder() copies an existing request back into a
 * Builder, so one field can be changed while the rest are kept. The companion object creates empty
 * builders, and it also fills requests with random values through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionResultParameters
import com.uber.model.core.generated.rtapi.models.fulfillment.identifiers.TransportJobId
import com.uber.model.core.generated.rtapi.models.payment.ExtraPaymentData
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class that is tied to this model.
 */
@GsonSerializable(SelectPaymentProfileRequest_GsonTypeAdapter::class)
data class SelectPaymentProfileRequest(
    @get:JvmName("paymentProfileId") val paymentProfileId: String? = null,
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: String? = null,
    @get:JvmName("extraPaymentData") val extraPaymentData: ExtraPaymentData? = null,
    @get:JvmName("isGoogleWalletRequest") val isGoogleWalletRequest: Boolean? = null,
    @get:JvmName("expenseInfo") val expenseInfo: ExpenseInfoInRequest? = null,
    @get:JvmName("language") val language: String? = null,
    @get:JvmName("useCredits") val useCredits: Boolean? = null,
    @get:JvmName("transportJobId") val transportJobId: TransportJobId? = null,
    @get:JvmName("serializedCheckoutActionResultParameters") val serializedCheckoutActionResultParameters: SerializedCheckoutActionResultParameters? = null
) {

    /**
     * The values are passed by position, so their order must match the Builder constructor. The
     * fields paymentProfileId, paymentProfileUUID and language are all String?, so if two of them
     * are swapped the code still compiles but the values land in the wrong fields.
     */
    fun toBuilder(): Builder {
        return Builder(
            paymentProfileId,
            paymentProfileUUID,
            extraPaymentData,
            isGoogleWalletRequest,
            expenseInfo,
            language,
            useCredits,
            transportJobId,
            serializedCheckoutActionResultParameters
        )
    }


    /**
     * Each setter changes this same instance and returns it, so calls can be chained. Passing null
     * to a setter clears that field back to null.
     */
    open class Builder(
        private var paymentProfileId: String? = null,
        private var paymentProfileUUID: String? = null,
        private var extraPaymentData: ExtraPaymentData? = null,
        private var isGoogleWalletRequest: Boolean? = null,
        private var expenseInfo: ExpenseInfoInRequest? = null,
        private var language: String? = null,
        private var useCredits: Boolean? = null,
        private var transportJobId: TransportJobId? = null,
        private var serializedCheckoutActionResultParameters: SerializedCheckoutActionResultParameters? = null
    ) {
        open fun paymentProfileId(paymentProfileId: String?): Builder = apply { this.paymentProfileId = paymentProfileId }
        open fun paymentProfileUUID(paymentProfileUUID: String?): Builder = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun extraPaymentData(extraPaymentData: ExtraPaymentData?): Builder = apply { this.extraPaymentData = extraPaymentData }
        open fun isGoogleWalletRequest(isGoogleWalletRequest: Boolean?): Builder = apply { this.isGoogleWalletRequest = isGoogleWalletRequest }
        open fun expenseInfo(expenseInfo: ExpenseInfoInRequest?): Builder = apply { this.expenseInfo = expenseInfo }
        open fun language(language: String?): Builder = apply { this.language = language }
        open fun useCredits(useCredits: Boolean?): Builder = apply { this.useCredits = useCredits }
        open fun transportJobId(transportJobId: TransportJobId?): Builder = apply { this.transportJobId = transportJobId }
        open fun serializedCheckoutActionResultParameters(serializedCheckoutActionResultParameters: SerializedCheckoutActionResultParameters?): Builder = apply { this.serializedCheckoutActionResultParameters = serializedCheckoutActionResultParameters }
        /**
         * Named arguments make the order of the fields irrelevant here. Each call creates a new
         * request, so one Builder can be reused to produce several requests.
         */
        open fun build(): SelectPaymentProfileRequest {
            return SelectPaymentProfileRequest(
                paymentProfileId = paymentProfileId,
                paymentProfileUUID = paymentProfileUUID,
                extraPaymentData = extraPaymentData,
                isGoogleWalletRequest = isGoogleWalletRequest,
                expenseInfo = expenseInfo,
                language = language,
                useCredits = useCredits,
                transportJobId = transportJobId,
                serializedCheckoutActionResultParameters = serializedCheckoutActionResultParameters
            )
        }
    }

    companion object {
        /**
         * Every field starts at null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder starts from a random stub, so every field is either random or null until a
         * setter overrides it.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * RandomUtil decides each field on its own, so any mix of null and random values can come
         * out. Nested fields are filled by that type's own stub().
         */
        @JvmStatic
        fun stub(): SelectPaymentProfileRequest =
            SelectPaymentProfileRequest(
                paymentProfileId = RandomUtil.nullableRandomString(),
                paymentProfileUUID = RandomUtil.nullableRandomString(),
                extraPaymentData = RandomUtil.nullableOf { ExtraPaymentData.stub() },
                isGoogleWalletRequest = RandomUtil.nullableRandomBoolean(),
                expenseInfo = RandomUtil.nullableOf { ExpenseInfoInRequest.stub() },
                language = RandomUtil.nullableRandomString(),
                useCredits = RandomUtil.nullableRandomBoolean(),
                transportJobId = RandomUtil.nullableOf { TransportJobId.stub() },
                serializedCheckoutActionResultParameters = RandomUtil.nullableOf { SerializedCheckoutActionResultParameters.stub() }
            )
    }
}
