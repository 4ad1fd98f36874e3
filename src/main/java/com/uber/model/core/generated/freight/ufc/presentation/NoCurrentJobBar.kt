/*
 * Models a bar that carries no data: its single transient parameter defaults to null, and neither
 * Builder nor stub sets it, so every instance they make compares equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * A model for the no current job bar.
 */
@GsonSerializable(NoCurrentJobBar_GsonTypeAdapter::class)
data class NoCurrentJobBar
@JvmOverloads
constructor(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder() {
        fun build(): NoCurrentJobBar = NoCurrentJobBar()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): NoCurrentJobBar = NoCurrentJobBar()
    }
}
