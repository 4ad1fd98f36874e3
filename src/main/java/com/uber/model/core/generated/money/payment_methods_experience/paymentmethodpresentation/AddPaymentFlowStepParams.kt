/*
 * Models one add-payment flow step as a tagged union: type names the case and
 * addPaymentEducationStepParams holds that case's payload. The create factories pair a payload
 * with its tag, the is checks read only the tag, and toString returns text built once per
 * instance.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddPaymentFlowStepParams_GsonTypeAdapter::class)
data class AddPaymentFlowStepParams(
    @get:JvmName("addPaymentEducationStepParams")
    val addPaymentEducationStepParams: AddPaymentEducationStepParams? = null,
    @get:JvmName("type")
    val type: AddPaymentFlowStepParamsUnionType = AddPaymentFlowStepParamsUnionType.UNKNOWN
) {

    internal fun toBuilder() = Builder(
        addPaymentEducationStepParams = addPaymentEducationStepParams,
        type = type
    )

    /**
     * The type slot is nullable here even though the type() setter takes a non-null value, so only
     * Builder(type = null) can leave it null. build() then throws NullPointerException with the
     * message "type is null!".
     */
    class Builder(
        private var addPaymentEducationStepParams: AddPaymentEducationStepParams? = null,
        private var type: AddPaymentFlowStepParamsUnionType? = AddPaymentFlowStepParamsUnionType.UNKNOWN
    ) {
        fun addPaymentEducationStepParams(addPaymentEducationStepParams: AddPaymentEducationStepParams?) = apply { this.addPaymentEducationStepParams = addPaymentEducationStepParams }
        fun type(type: AddPaymentFlowStepParamsUnionType) = apply { this.type = type }
        fun build(): AddPaymentFlowStepParams = AddPaymentFlowStepParams(
            addPaymentEducationStepParams = addPaymentEducationStepParams,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = AddPaymentFlowStepParams(
            addPaymentEducationStepParams = RandomUtil.nullableOf { AddPaymentEducationStepParams.stub() },
            type = RandomUtil.randomMemberOf(AddPaymentFlowStepParamsUnionType::class.java))
        /**
         * Sets the education tag even when params is null, so
         * createAddPaymentEducationStepParams(null).isAddPaymentEducationStepParams() returns
         * true.
         */
        @JvmStatic fun createAddPaymentEducationStepParams(params: AddPaymentEducationStepParams?) = AddPaymentFlowStepParams(
            addPaymentEducationStepParams = params,
            type = AddPaymentFlowStepParamsUnionType.ADD_PAYMENT_EDUCATION_STEP_PARAMS
        )
        @JvmStatic fun createUnknown() = AddPaymentFlowStepParams(type = AddPaymentFlowStepParamsUnionType.UNKNOWN)
    }

    fun isAddPaymentEducationStepParams() = type == AddPaymentFlowStepParamsUnionType.ADD_PAYMENT_EDUCATION_STEP_PARAMS
    /**
     * The no-argument constructor also tags the step UNKNOWN, so
     * AddPaymentFlowStepParams().isUnknown() returns true.
     */
    fun isUnknown() = type == AddPaymentFlowStepParamsUnionType.UNKNOWN

    /**
     * Built lazily on first use. Both fields are vals, so the cached text never goes stale, and
     * because it sits outside the constructor it has no effect on equals or hashCode.
     */
    internal val _toString: String by lazy {
        "AddPaymentFlowStepParams(type=$type, addPaymentEducationStepParams=$addPaymentEducationStepParams)"
    }

    override fun toString(): String = _toString
}
