/*
 * Field-less marker value whose only property is transient and defaults to null, so every result
 * of build or stub equals every other one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NoPostAction_GsonTypeAdapter::class)
data class NoPostAction(

    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {

        fun build(): NoPostAction = NoPostAction(

        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): NoPostAction = NoPostAction(

        )
    }
}
