/*
 * Keeps seven optional text fields for one step as an immutable value, paired with a mutable
 * Builder. Data moves one way at a time. toBuilder copies an instance's fields into a Builder,
 * setters replace individual fields, and build creates a fresh instance without touching the
 * original. The companion object supplies an all-null builder, a builder whose seven fields are
 * set from RandomUtil, and stub, which builds straight from that prefilled builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equals, hashCode and copy cover all seven fields. Every field defaults to null,
 * so PayAndUploadReceiptStep() equals builder().build().
 */
@GsonSerializable(PayAndUploadReceiptStep_GsonTypeAdapter::class)
@ThriftElement
data class PayAndUploadReceiptStep(
    @Property
    @get:JvmName("title")
    val title: String? = null,
    @Property
    @get:JvmName("paymentMethodLabel")
    val paymentMethodLabel: String? = null,
    @Property
    @get:JvmName("preLoadedCardName")
    val preLoadedCardName: String? = null,
    @Property
    @get:JvmName("couriersOwnMoneyText")
    val couriersOwnMoneyText: String? = null,
    @Property
    @get:JvmName("takePhotoActionText")
    val takePhotoActionText: String? = null,
    @Property
    @get:JvmName("reTakePhotoActionText")
    val reTakePhotoActionText: String? = null,
    @Property
    @get:JvmName("receiptInstructions")
    val receiptInstructions: String? = null
) {

    /**
     * The seven String? values are passed by position. The Builder's constructor order must
     * therefore match this list, because swapping two parameters would compile and quietly
     * exchange their texts.
     */
    fun toBuilder(): PayAndUploadReceiptStep.Builder = PayAndUploadReceiptStep.Builder(
        title,
        paymentMethodLabel,
        preLoadedCardName,
        couriersOwnMoneyText,
        takePhotoActionText,
        reTakePhotoActionText,
        receiptInstructions
    )

    /**
     * Builder for PayAndUploadReceiptStep.
     */
    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var paymentMethodLabel: String? = null,
        private var preLoadedCardName: String? = null,
        private var couriersOwnMoneyText: String? = null,
        private var takePhotoActionText: String? = null,
        private var reTakePhotoActionText: String? = null,
        private var receiptInstructions: String? = null
    ) {
        // Each setter assigns its field and returns the same builder through apply, so calls
        // chain. A null argument resets that field to null.
        fun title(title: String?): PayAndUploadReceiptStep.Builder = apply {
            this.title = title
        }

        fun paymentMethodLabel(paymentMethodLabel: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.paymentMethodLabel = paymentMethodLabel
            }

        fun preLoadedCardName(preLoadedCardName: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.preLoadedCardName = preLoadedCardName
            }

        fun couriersOwnMoneyText(couriersOwnMoneyText: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.couriersOwnMoneyText = couriersOwnMoneyText
            }

        fun takePhotoActionText(takePhotoActionText: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.takePhotoActionText = takePhotoActionText
            }

        fun reTakePhotoActionText(reTakePhotoActionText: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.reTakePhotoActionText = reTakePhotoActionText
            }

        fun receiptInstructions(receiptInstructions: String?): PayAndUploadReceiptStep.Builder =
            apply {
                this.receiptInstructions = receiptInstructions
            }

        // Named arguments keep this mapping correct even if parameter order changes. build reads
        // the builder without resetting it, so the builder can be reused or changed further after
        // a build.
        fun build(): PayAndUploadReceiptStep = PayAndUploadReceiptStep(
            title = title,
            paymentMethodLabel = paymentMethodLabel,
            preLoadedCardName = preLoadedCardName,
            couriersOwnMoneyText = couriersOwnMoneyText,
            takePhotoActionText = takePhotoActionText,
            reTakePhotoActionText = reTakePhotoActionText,
            receiptInstructions = receiptInstructions
        )
    }

    companion object {
        /**
         * Every field starts as null, matching the data class defaults.
         */
        @JvmStatic
        fun builder(): PayAndUploadReceiptStep.Builder = PayAndUploadReceiptStep.Builder()

        /**
         * Calls RandomUtil.nullableRandomString once per field, in declaration order. Each field
         * holds the result of its own call.
         */
        @JvmStatic
        fun builderWithDefaults(): PayAndUploadReceiptStep.Builder =
            PayAndUploadReceiptStep.builder()
                .title(RandomUtil.nullableRandomString())
                .paymentMethodLabel(RandomUtil.nullableRandomString())
                .preLoadedCardName(RandomUtil.nullableRandomString())
                .couriersOwnMoneyText(RandomUtil.nullableRandomString())
                .takePhotoActionText(RandomUtil.nullableRandomString())
                .reTakePhotoActionText(RandomUtil.nullableRandomString())
                .receiptInstructions(RandomUtil.nullableRandomString())

        /**
         * Each call creates a new builder and a new instance, drawing new values each time.
         */
        @JvmStatic
        fun stub(): PayAndUploadReceiptStep = builderWithDefaults().build()
    }
}
