/*
 * Models a task record with a single optional CashAmountDueAuditableSnapshot. It follows the same
 * Builder, toBuilder and stub pattern, but has no required field.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.cash.CashAmountDueAuditableSnapshot
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CollectCashTaskData_GsonTypeAdapter::class)
@ThriftElement
data class CollectCashTaskData(
    @get:JvmName("cashAmountDueSnapshot") @Property val cashAmountDueSnapshot: CashAmountDueAuditableSnapshot? = null
) {

    @ThriftElement.Builder
    class Builder(
        private var cashAmountDueSnapshot: CashAmountDueAuditableSnapshot? = null
    ) {

        fun cashAmountDueSnapshot(cashAmountDueSnapshot: CashAmountDueAuditableSnapshot?) = apply {
            this.cashAmountDueSnapshot = cashAmountDueSnapshot
        }

        /**
         * There are no null checks, so build cannot throw, and a snapshot left unset is passed
         * through as null.
         */
        fun build(): CollectCashTaskData {
            return CollectCashTaskData(
                cashAmountDueSnapshot = cashAmountDueSnapshot
            )
        }
    }

    fun toBuilder(): Builder = Builder(cashAmountDueSnapshot)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // RandomUtil.nullableOf chooses between null and CashAmountDueAuditableSnapshot.stub, so a
        // stub may come out with either value.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .cashAmountDueSnapshot(cashAmountDueSnapshot = RandomUtil.nullableOf(CashAmountDueAuditableSnapshot::stub))

        @JvmStatic
        fun stub(): CollectCashTaskData = builderWithDefaults().build()
    }
}
