/*
 * Holds a payment flow step view model as a union whose only content is its type tag. Instances
 * come from the constructor, createUnknown(), stub() or a Builder. toBuilder() copies the tag back
 * into a Builder, which lets builderWithDefaults() start from a stub.
 * PaymentFlowStepViewModelUnionType declares only UNKNOWN, so every instance carries UNKNOWN.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowStepViewModel_GsonTypeAdapter::class)
data class PaymentFlowStepViewModel
constructor (

    @get:JvmName("type")
    val type: PaymentFlowStepViewModelUnionType = PaymentFlowStepViewModelUnionType.UNKNOWN
) {

    // Kotlin Helper methods
    internal fun toBuilder() = Builder(type)

    fun isUnknown() = type == PaymentFlowStepViewModelUnionType.UNKNOWN

    companion object {

        @JvmStatic
        fun createUnknown() = PaymentFlowStepViewModel(PaymentFlowStepViewModelUnionType.UNKNOWN)
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Whatever RandomUtil returns must be a PaymentFlowStepViewModelUnionType, and UNKNOWN is
         * that enum's only constant.
         */
        @JvmStatic
        fun stub()  = PaymentFlowStepViewModel(
                                RandomUtil.randomMemberOf(PaymentFlowStepViewModelUnionType::class.java))
    }

    open class Builder @JvmOverloads constructor(private var type: PaymentFlowStepViewModelUnionType? =
         PaymentFlowStepViewModelUnionType.UNKNOWN) {

        fun type(type: PaymentFlowStepViewModelUnionType) = apply { this.type = type }
        open fun build(): PaymentFlowStepViewModel  {
            // The Builder field is nullable so the Java-facing constructor can accept null. type()
            // takes only non-null values, so this exception fires only when null was passed to
            // that constructor.
            val   rtype = type ?: throw NullPointerException("type is null!")
            return PaymentFlowStepViewModel(
                    type = rtype)
        }
    }

}
