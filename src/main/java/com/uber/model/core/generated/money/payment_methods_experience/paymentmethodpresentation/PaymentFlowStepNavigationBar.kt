/*
 * Holds an optional title string for a payment flow step's navigation bar. toBuilder copies the
 * title into a Builder, and build returns a new instance from it. stub fills the title from
 * RandomUtil.nullableRandomString. Equality, hashing and toString depend only on the title.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowStepNavigationBar_GsonTypeAdapter::class)
open class PaymentFlowStepNavigationBar(
    private val title: String? = null
) {

    open fun title(): String? = title

    /**
     * This toBuilder is public, unlike the internal one in PaymentFlowStepData, so callers outside
     * the module can also derive a changed copy through it.
     */
    open fun toBuilder(): Builder = Builder(title())

    operator fun component1(): String? = title()

    fun copy(title: String? = this.title()): PaymentFlowStepNavigationBar = PaymentFlowStepNavigationBar(title)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFlowStepNavigationBar) return false
        return title() == other.title()
    }

    /**
     * A null title hashes to 0, which keeps hashCode consistent with equals, where two null titles
     * are equal.
     */
    override fun hashCode(): Int = title()?.hashCode() ?: 0

    override fun toString(): String = "PaymentFlowStepNavigationBar(title=${title()})"

    open class Builder(
        private var title: String? = null
    ) {

        open fun title(title: String?): Builder = apply { this.title = title }

        open fun build(): PaymentFlowStepNavigationBar {
            val _title = title

            return PaymentFlowStepNavigationBar(
                title = _title
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starting from a stub means the title may be a random string or null, rather than
            // always null as with builder().
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentFlowStepNavigationBar {
            return PaymentFlowStepNavigationBar(
                title = RandomUtil.nullableRandomString()
            )
        }
    }
}
