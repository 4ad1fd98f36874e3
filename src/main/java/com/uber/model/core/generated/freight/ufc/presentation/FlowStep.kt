/*
 * Wraps one optional FlowStepType in an immutable data class, with a mutable Builder for
 * copy-and-change edits and a stub factory that fills the field at random.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FlowStep_GsonTypeAdapter::class)
data class FlowStep(
    @get:JvmName("flowStepType")
    val flowStepType: FlowStepType? = null
)
{
    fun toBuilder(): Builder = Builder(flowStepType)

    class Builder(private var flowStepType: FlowStepType? = null) {
        fun flowStepType(flowStepType: FlowStepType?) = apply { this.flowStepType = flowStepType }
        fun build(): FlowStep = FlowStep(flowStepType = flowStepType)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FlowStep =
            FlowStep(
                flowStepType = RandomUtil.nullableOf { FlowStepType.stub() }
            )
    }
}
