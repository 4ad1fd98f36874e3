/*
 * Wraps one optional FlowOption and is serialized through the Gson adapter named in its
 * annotation. Builder sets the value, and toBuilder copies it into a new Builder for edits.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.checkout.safety.FlowOption
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SDMSafetyAction_GsonTypeAdapter::class)
data class SDMSafetyAction(
    @get:JvmName("flowOption") val flowOption: FlowOption? = null
) {
    fun toBuilder(): Builder = Builder(flowOption)

    /**
     * Builder for [SDMSafetyAction].
     */
    class Builder(
        private var flowOption: FlowOption? = null
    ) {
        fun flowOption(flowOption: FlowOption?): Builder = apply {
            this.flowOption = flowOption
        }
        fun build() = SDMSafetyAction(flowOption)
    }
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        /**
         * nullableOf may give null or a stubbed FlowOption, so builderWithDefaults can begin with
         * either.
         */
        @JvmStatic fun stub() = SDMSafetyAction(RandomUtil.nullableOf(FlowOption.Companion::stub))
    }
}
