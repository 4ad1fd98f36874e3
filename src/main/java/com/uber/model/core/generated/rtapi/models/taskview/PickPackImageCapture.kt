/*
 * Carries the optional image-capture flow for a pick-pack step, read through flow() and built with
 * the Builder or stub(). Every value method depends on that one field.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackImageCapture_GsonTypeAdapter::class)
open class PickPackImageCapture(
    private val flow: PickPackImageCaptureFlow? = null
) {
    open fun flow(): PickPackImageCaptureFlow? = flow

    override fun equals(other: Any?): Boolean = other is PickPackImageCapture && flow == other.flow

    /**
     * With flow null, as in stub(), this is 31; otherwise it is 31 plus the flow's hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(flow)

    override fun toString(): String = "PickPackImageCapture(flow=$flow)"

    open class Builder(
        private var flow: PickPackImageCaptureFlow? = null
    ) {
        open fun flow(flow: PickPackImageCaptureFlow?) = apply { this.flow = flow }
        open fun build(): PickPackImageCapture = PickPackImageCapture(flow)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackImageCapture = PickPackImageCapture()
    }
}
