package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Every field is optional and defaults to null, so PaymentProfile() with no arguments is a valid
 * instance.
 */
@GsonSerializable(PaymentProfile_GsonTypeAdapter::class)
data class PaymentProfile(

    @get:JvmName("uuid")
    val uuid: String? = null,

    @get:JvmName("payeeUUID")
    val payeeUUID: String? = null,

    @get:JvmName("paymentProfileType")
    val paymentProfileType: PaymentProfileType? = null,

    @get:JvmName("achPaymentData")
    val achPaymentData: ACHPaymentData? = null,

    @get:JvmName("factoringCompanyPaymentData")
    val factoringCompanyPaymentData: FactoringCompany? = null,

    @get:JvmName("status")
    val status: PaymentProfileStatus? = null

) {
    /**
     * toBuilder() carries over every field, so toBuilder().build() equals the original under
     * data-class equality.
     */
    fun toBuilder(): Builder = Builder(uuid, payeeUUID, paymentProfileType, achPaymentData, factoringCompanyPaymentData, status)

    class Builder(
        private var uuid: String? = null,
        private var payeeUUID: String? = null,
        private var paymentProfileType: PaymentProfileType? = null,
        private var achPaymentData: ACHPaymentData? = null,
        private var factoringCompanyPaymentData: FactoringCompany? = null,
        private var status: PaymentProfileStatus? = null
    ) {

        // These setters accept null, which clears a field set earlier or copied in by toBuilder().
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun payeeUUID(payeeUUID: String?) = apply { this.payeeUUID = payeeUUID }
        fun paymentProfileType(paymentProfileType: PaymentProfileType?) = apply { this.paymentProfileType = paymentProfileType }
        fun achPaymentData(achPaymentData: ACHPaymentData?) = apply { this.achPaymentData = achPaymentData }
        fun factoringCompanyPaymentData(factoringCompanyPaymentData: FactoringCompany?) = apply { this.factoringCompanyPaymentData = factoringCompanyPaymentData }
        fun status(status: PaymentProfileStatus?) = apply { this.status = status }
        // build() never throws, because fields pass through with no checks. Nothing ties
        // achPaymentData or factoringCompanyPaymentData to paymentProfileType, so both, either or
        // neither may be set for any type.
        fun build(): PaymentProfile = PaymentProfile(
                uuid = uuid,
                payeeUUID = payeeUUID,
                paymentProfileType = paymentProfileType,
                achPaymentData = achPaymentData,
                factoringCompanyPaymentData = factoringCompanyPaymentData,
                status = status
        )
    }

    /**
     * In stub() each field is null or random on its own, so a stub may pair a paymentProfileType
     * with no matching payment data.
     */
    companion object {
        /**
         * builder().build() gives the same all-null value as PaymentProfile().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Creates an instance with all the fields populated with random values;
         * for enums a random constant is picked.
         * The function is annotated with @JvmStatic, so Java code can call it directly.
         *
         * To use stub() in Java: Value x = Value.stub();
         */
        @JvmStatic
        @JvmOverloads
        fun stub(): PaymentProfile = PaymentProfile(
                uuid = RandomUtil.nullableRandomString(),
                payeeUUID = RandomUtil.nullableRandomString(),
                paymentProfileType = RandomUtil.nullableRandomMemberOf(PaymentProfileType::class.java),
                achPaymentData = RandomUtil.nullableOf(ACHPaymentData.Companion::stub),
                factoringCompanyPaymentData = RandomUtil.nullableOf(FactoringCompany.Companion::stub),
                status = RandomUtil.nullableRandomMemberOf(PaymentProfileStatus::class.java)
        )

        /**
         * Creates a builder with all the fields populated with random values taken from stub().
         * The function is annotated with @JvmStatic, so Java code can call it directly.
         *
         * To use builderWithDefaults() in Java: Value x = Value.builderWithDefaults().build();
         */
        @JvmStatic
        @JvmOverloads
        fun builderWithDefaults() = stub().toBuilder()
    }


}
