/*
 * Holds a cash amount-due snapshot and its cash payment options as read-only, nullable fields that
 * default to null. Values can be made with the constructor, through the mutable Builder (whose
 * setters return the builder for chaining), or through toBuilder to copy a value and change some
 * fields. stub and builderWithDefaults fill each field from RandomUtil.nullableOf wrapping that
 * type's stub, for test data.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashAmountDueAuditableSnapshot_GsonTypeAdapter::class)
@ThriftElement
data class CashAmountDueAuditableSnapshot(
    @Property
    @get:JvmName("amountDueSnapshot")
    val amountDueSnapshot: AmountDueAuditableSnapshot? = null,
    @Property
    @get:JvmName("options")
    val options: CashPaymentOptions? = null
) {

    open class Builder(
        private var amountDueSnapshot: AmountDueAuditableSnapshot? = null,
        private var options: CashPaymentOptions? = null
    ) {

        open fun amountDueSnapshot(amountDueSnapshot: AmountDueAuditableSnapshot?) = apply {
            this.amountDueSnapshot = amountDueSnapshot
        }

        open fun options(options: CashPaymentOptions?) = apply {
            this.options = options
        }

        /**
         * Each call makes a new instance from the builder's current fields, so one builder can
         * produce several values.
         */
        open fun build(): CashAmountDueAuditableSnapshot {
            return CashAmountDueAuditableSnapshot(
                amountDueSnapshot = amountDueSnapshot,
                options = options
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .amountDueSnapshot(RandomUtil.nullableOf { AmountDueAuditableSnapshot.stub() })
            .options(RandomUtil.nullableOf { CashPaymentOptions.stub() })
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * Seeds a new builder with this value's fields; later changes to that builder leave this
     * instance unchanged.
     */
    fun toBuilder() = Builder(
        amountDueSnapshot = amountDueSnapshot,
        options = options
    )
}
