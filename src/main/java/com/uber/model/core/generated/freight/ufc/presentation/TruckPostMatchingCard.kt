/*
 * Holds a truck-post matching card with three required fields and an optional matched-jobs count,
 * and builds it either at once or step by step. toBuilder copies the current values into a mutable
 * Builder, whose chained setters change fields before build checks the required ones and returns a
 * new card. The companion makes an empty Builder, a random card from RandomUtil and nested stubs,
 * or a Builder seeded from such a random card. The annotation ties the type to its Gson adapter
 * class.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckPostMatchingCard_GsonTypeAdapter::class)
data class TruckPostMatchingCard(
    @get:JvmName("truckPostFilterText")
    val truckPostFilterText: String,
    @get:JvmName("status")
    val status: TruckPostMatchingStatus,
    @get:JvmName("action")
    val action: TruckPostMatchingCardAction,
    @get:JvmName("numOfMatchedJobs")
    val numOfMatchedJobs: String? = null
) {

    fun toBuilder() = Builder(
        truckPostFilterText = truckPostFilterText,
        status = status,
        action = action,
        numOfMatchedJobs = numOfMatchedJobs
    )

    /**
     * Every slot is nullable, so a Builder can be incomplete until build runs.
     */
    class Builder(
        private var truckPostFilterText: String? = null,
        private var status: TruckPostMatchingStatus? = null,
        private var action: TruckPostMatchingCardAction? = null,
        private var numOfMatchedJobs: String? = null
    ) {
        fun truckPostFilterText(truckPostFilterText: String) = apply { this.truckPostFilterText = truckPostFilterText }
        fun status(status: TruckPostMatchingStatus) = apply { this.status = status }
        fun action(action: TruckPostMatchingCardAction) = apply { this.action = action }
        // This is the only setter that takes null, so it can clear a count that toBuilder copied
        // over.
        fun numOfMatchedJobs(numOfMatchedJobs: String?) = apply { this.numOfMatchedJobs = numOfMatchedJobs }

        fun build(): TruckPostMatchingCard {
            // Checks run in order, so builder().status(s).build() throws "truckPostFilterText is
            // null!" before status or action are looked at.
            val truckPostFilterText = truckPostFilterText ?: throw NullPointerException("truckPostFilterText is null!")
            val status = status ?: throw NullPointerException("status is null!")
            val action = action ?: throw NullPointerException("action is null!")
            // No check here, so a card may be built with no count.
            val numOfMatchedJobs = numOfMatchedJobs
            return TruckPostMatchingCard(
                truckPostFilterText = truckPostFilterText,
                status = status,
                action = action,
                numOfMatchedJobs = numOfMatchedJobs
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub() = TruckPostMatchingCard(
            truckPostFilterText = RandomUtil.randomString(),
            status = TruckPostMatchingStatus.stub(),
            action = TruckPostMatchingCardAction.stub(),
            numOfMatchedJobs = RandomUtil.nullableRandomString()
        )
    }
}
