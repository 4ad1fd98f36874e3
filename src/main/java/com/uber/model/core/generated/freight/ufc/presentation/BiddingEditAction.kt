/*
 * Represents an edit action that carries no data: its builder and stub both return an instance
 * with only the default null placeholder, so all such instances are equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BiddingEditAction_GsonTypeAdapter::class)
data class BiddingEditAction(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {

        fun build(): BiddingEditAction {
            return BiddingEditAction(
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()


        @JvmStatic
        fun stub(): BiddingEditAction {
            return BiddingEditAction(
            )
        }
    }

}
