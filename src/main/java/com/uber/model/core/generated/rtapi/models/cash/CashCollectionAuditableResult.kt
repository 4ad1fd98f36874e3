/*
 * Carries the result of a cash collection: a job UUID, a snapshot UUID and three auditable text
 * amounts (collected, overpayment and underpayment). Each of these is nullable and null by
 * default. Instances come from the constructor, from Builder.build after any chain of setter
 * calls, or from toBuilder to copy a value and change some fields. builderWithDefaults and stub
 * fill every field through RandomUtil for test data.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.amountdue.JobUUID
import com.uber.model.core.generated.rtapi.models.amountdue.SnapshotUUID
import com.uber.model.core.generated.rtapi.models.audit.AuditableTextValue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashCollectionAuditableResult_GsonTypeAdapter::class)
@ThriftElement
data class CashCollectionAuditableResult(
    @Property
    @get:JvmName("jobUUID")
    val jobUUID: JobUUID? = null,
    @Property
    @get:JvmName("snapshotUUID")
    val snapshotUUID: SnapshotUUID? = null,
    @Property
    @get:JvmName("amountCollected")
    val amountCollected: AuditableTextValue? = null,
    @Property
    @get:JvmName("overpaymentAmount")
    val overpaymentAmount: AuditableTextValue? = null,
    @Property
    @get:JvmName("underpaymentAmount")
    val underpaymentAmount: AuditableTextValue? = null
) {

    /**
     * This is the mutable counterpart of the data class, and its constructor parameters double as
     * its state, which lets toBuilder seed all five fields in one call. The open modifiers allow
     * subclasses to override any setter or build.
     */
    open class Builder(
        private var jobUUID: JobUUID? = null,
        private var snapshotUUID: SnapshotUUID? = null,
        private var amountCollected: AuditableTextValue? = null,
        private var overpaymentAmount: AuditableTextValue? = null,
        private var underpaymentAmount: AuditableTextValue? = null
    ) {

        open fun jobUUID(jobUUID: JobUUID?) = apply {
            this.jobUUID = jobUUID
        }

        open fun snapshotUUID(snapshotUUID: SnapshotUUID?) = apply {
            this.snapshotUUID = snapshotUUID
        }

        open fun amountCollected(amountCollected: AuditableTextValue?) = apply {
            this.amountCollected = amountCollected
        }

        open fun overpaymentAmount(overpaymentAmount: AuditableTextValue?) = apply {
            this.overpaymentAmount = overpaymentAmount
        }

        open fun underpaymentAmount(underpaymentAmount: AuditableTextValue?) = apply {
            this.underpaymentAmount = underpaymentAmount
        }

        open fun build(): CashCollectionAuditableResult {
            return CashCollectionAuditableResult(
                jobUUID = jobUUID,
                snapshotUUID = snapshotUUID,
                amountCollected = amountCollected,
                overpaymentAmount = overpaymentAmount,
                underpaymentAmount = underpaymentAmount
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The UUID fields go through nullableRandomUuidTypedef, whose lambda receives it and
         * passes it to JobUUID.wrap or SnapshotUUID.wrap to get the typed identifier. Each of the
         * three amounts gets its own AuditableTextValue.stub call, so they are separate objects.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .jobUUID(RandomUtil.nullableRandomUuidTypedef { JobUUID.wrap(it) })
            .snapshotUUID(RandomUtil.nullableRandomUuidTypedef { SnapshotUUID.wrap(it) })
            .amountCollected(RandomUtil.nullableOf { AuditableTextValue.stub() })
            .overpaymentAmount(RandomUtil.nullableOf { AuditableTextValue.stub() })
            .underpaymentAmount(RandomUtil.nullableOf { AuditableTextValue.stub() })
        /**
         * This is a shortcut for test data: it builds the builder from builderWithDefaults at
         * once.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    fun toBuilder() = Builder(
        jobUUID = jobUUID,
        snapshotUUID = snapshotUUID,
        amountCollected = amountCollected,
        overpaymentAmount = overpaymentAmount,
        underpaymentAmount = underpaymentAmount
    )
}
