/*
 * Keeps a fee's amount, percent and source as plain text in an immutable value with a Builder and
 * a static all-null stub().
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ServiceFee_GsonTypeAdapter::class)
open class ServiceFee(
    private val amount: String? = null,
    private val percent: String? = null,
    private val source: String? = null
) {
    /**
     * Amounts stay as strings, with no parsing or rounding here, so callers must convert them
     * themselves.
     */
    open fun amount(): String? = amount
    open fun percent(): String? = percent
    open fun source(): String? = source

    /**
     * Equality is exact string comparison, so amounts "5.0" and "5.00" make two fees unequal even
     * if they mean the same sum; two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean = other is ServiceFee && amount == other.amount && percent == other.percent && source == other.source

    override fun hashCode(): Int = java.util.Objects.hash(amount, percent, source)

    override fun toString(): String = "ServiceFee(amount=$amount, percent=$percent, source=$source)"

    open class Builder(
        private var amount: String? = null,
        private var percent: String? = null,
        private var source: String? = null
    ) {
        open fun amount(amount: String?) = apply { this.amount = amount }
        open fun percent(percent: String?) = apply { this.percent = percent }
        open fun source(source: String?) = apply { this.source = source }
        open fun build(): ServiceFee = ServiceFee(amount, percent, source)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ServiceFee = ServiceFee()
    }
}
