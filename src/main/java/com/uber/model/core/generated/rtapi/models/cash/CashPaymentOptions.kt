/*
 * Holds three optional nested values (overpayment options, underpayment options and an auditable
 * data pool) as an immutable data class with null defaults. To change an instance, call toBuilder,
 * then the Builder's chained setters, then build, which makes a new instance. The companion
 * creates a stub by going from builder to builderWithDefaults to build.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.audit.AuditableDataPool
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashPaymentOptions_GsonTypeAdapter::class)
@ThriftElement
data class CashPaymentOptions(
    @Property
    @get:JvmName("overpayment")
    val overpayment: CashOverpaymentOptions? = null,
    @Property
    @get:JvmName("underpayment")
    val underpayment: CashUnderpaymentOptions? = null,
    @Property
    @get:JvmName("auditableData")
    val auditableData: AuditableDataPool? = null
) {

    /**
     * Every Builder field starts as null, so build() on a fresh Builder gives an instance with all
     * three fields null.
     */
    @ThriftElement.Builder
    class Builder(
        private var overpayment: CashOverpaymentOptions? = null,
        private var underpayment: CashUnderpaymentOptions? = null,
        private var auditableData: AuditableDataPool? = null
    ) {
        /**
         * Each setter returns this Builder through apply, so calls chain, and passing null clears
         * a value that was set earlier.
         */
        fun overpayment(overpayment: CashOverpaymentOptions?) = apply { this.overpayment = overpayment }
        fun underpayment(underpayment: CashUnderpaymentOptions?) = apply { this.underpayment = underpayment }
        fun auditableData(auditableData: AuditableDataPool?) = apply { this.auditableData = auditableData }
        fun build(): CashPaymentOptions = CashPaymentOptions(
            overpayment = overpayment,
            underpayment = underpayment,
            auditableData = auditableData
        )
    }

    /**
     * Copies the three references into a new Builder, so the nested objects are shared with this
     * instance rather than cloned.
     */
    fun toBuilder(): Builder = Builder(
        overpayment = overpayment,
        underpayment = underpayment,
        auditableData = auditableData
    )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // Passes each nested type's stub as a function reference to RandomUtil.nullableOf and
        // stores whatever it returns, which the nullable field types accept.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .overpayment(RandomUtil.nullableOf(CashOverpaymentOptions.Companion::stub))
            .underpayment(RandomUtil.nullableOf(CashUnderpaymentOptions.Companion::stub))
            .auditableData(RandomUtil.nullableOf(AuditableDataPool.Companion::stub))

        // Because builderWithDefaults asks each nested type for its own stub, one call here can
        // build a whole nested tree.
        @JvmStatic
        fun stub(): CashPaymentOptions = builderWithDefaults().build()

    }

}
