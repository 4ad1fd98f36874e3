/*
 * Models one payment flow step as a tagged union: the type field says which variant is meant, and
 * viewData carries the data for the VIEW_DATA variant. Values come from the constructor, the
 * Builder, the createViewData and createUnknown factories, or stub for random data. toBuilder and
 * builderWithDefaults turn a value back into a Builder so fields can be changed and build called
 * again. Equality, hashing, copy and destructuring all cover both fields.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowStepData_GsonTypeAdapter::class)
open class PaymentFlowStepData(
    private val viewData: PaymentFlowStepViewData? = null,
    private val type: PaymentFlowStepDataUnionType = PaymentFlowStepDataUnionType.UNKNOWN
) {

    open fun viewData(): PaymentFlowStepViewData? = viewData

    open fun type(): PaymentFlowStepDataUnionType = type

    /**
     * isViewData and isUnknown read only the tag and never check viewData, so createViewData(null)
     * gives isViewData() true while viewData() is null.
     */
    open fun isViewData() = type() == PaymentFlowStepDataUnionType.VIEW_DATA

    open fun isUnknown() = type() == PaymentFlowStepDataUnionType.UNKNOWN

    internal open fun toBuilder(): Builder {
        return PaymentFlowStepData.Builder(
            viewData(),
            type()
        )
    }

    operator fun component1(): PaymentFlowStepViewData? = viewData()

    operator fun component2(): PaymentFlowStepDataUnionType = type()

    fun copy(
        viewData: PaymentFlowStepViewData? = this.viewData(),
        type: PaymentFlowStepDataUnionType = this.type()
    ): PaymentFlowStepData = PaymentFlowStepData(viewData, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFlowStepData) return false
        if (viewData() != other.viewData()) return false
        return type() == other.type()
    }

    /**
     * Null viewData counts as 0, so the hash is viewData's hash times 31 plus type's hash, and
     * values that are equal under equals hash alike.
     */
    override fun hashCode(): Int = (viewData()?.hashCode() ?: 0) * 31 + type().hashCode()

    open class Builder(
        private var viewData: PaymentFlowStepViewData? = null,
        private var type: PaymentFlowStepDataUnionType? = PaymentFlowStepDataUnionType.UNKNOWN
    ) {

        open fun viewData(viewData: PaymentFlowStepViewData?): Builder = apply { this.viewData = viewData }

        open fun type(type: PaymentFlowStepDataUnionType): Builder = apply { this.type = type }

        open fun build(): PaymentFlowStepData {
            val _viewData = viewData
            // The constructor's nullable type parameter allows Builder(type = null), and build
            // then throws NullPointerException instead of returning a value.
            val _type = type ?: throw NullPointerException("type is null!")

            return PaymentFlowStepData(
                viewData = _viewData,
                type = _type
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starting from a random stub means any field not set afterwards keeps a random value,
            // not the UNKNOWN and null defaults that builder() gives.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentFlowStepData {
            return PaymentFlowStepData(
                viewData = RandomUtil.nullableOf {  PaymentFlowStepViewData.stub() },
                type = RandomUtil.randomMemberOf(PaymentFlowStepDataUnionType::class.java)
            )
        }

        @JvmStatic
        fun createViewData(data: PaymentFlowStepViewData?) = PaymentFlowStepData(
            viewData = data, type = PaymentFlowStepDataUnionType.VIEW_DATA
        )

        @JvmStatic
        fun createUnknown() = PaymentFlowStepData(type = PaymentFlowStepDataUnionType.UNKNOWN)
    }

    /**
     * The string is built on the first toString call and the same text is returned after that.
     */
    internal open val _toString: String by lazy { "PaymentFlowStepData(type=${type()}, viewData=${viewData()})" }

    override fun toString() = _toString
}
