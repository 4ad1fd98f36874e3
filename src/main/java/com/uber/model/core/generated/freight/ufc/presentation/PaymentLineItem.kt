/*
 * Holds one payment line item as two required strings, paymentItemText and paymentRate, which are
 * serialized through the Gson adapter named in the annotation. An item can come from the
 * constructor, from Builder, or from toBuilder on an existing item. stub fills both fields from
 * RandomUtil.randomString, and builderWithDefaults turns that stub back into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Payment line item */
@GsonSerializable(PaymentLineItem_GsonTypeAdapter::class)
data class PaymentLineItem (

    @get:JvmName("paymentItemText")
    val paymentItemText: String,

    @get:JvmName("paymentRate")
    val paymentRate: String
)
 {
    fun toBuilder() = Builder(paymentItemText, paymentRate)


    companion object {

        @JvmStatic fun builder() = Builder()

        @JvmStatic fun stub(): PaymentLineItem = PaymentLineItem(RandomUtil.randomString(), RandomUtil.randomString())

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()


    }

    open class Builder(
          private var paymentItemText: String? = null
          , private var paymentRate: String? = null
    ) {
        
        open fun paymentItemText(paymentItemText: String) = apply { this.paymentItemText = paymentItemText }

        open fun paymentRate(paymentRate: String) = apply { this.paymentRate = paymentRate }

        /**
         * A Builder from builder() starts with both fields null, so build throws
         * NullPointerException naming the first missing field; it checks paymentItemText before
         * paymentRate.
         */
        open fun build(): PaymentLineItem {
            val paymentItemText = this.paymentItemText
                    ?: throw NullPointerException("paymentItemText is null!")
            val paymentRate = this.paymentRate
                    ?: throw NullPointerException("paymentRate is null!")
            return PaymentLineItem(paymentItemText, paymentRate)
        }
    }


}
