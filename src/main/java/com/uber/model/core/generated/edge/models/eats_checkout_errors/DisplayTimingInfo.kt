/*
 * Holds one optional Boolean, and equals, hashCode and toString all read that one value, so two
 * instances match exactly when both values are equal or both are null. Builder gathers the value
 * through chained setters, and build() copies it into a new instance.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(DisplayTimingInfo_GsonTypeAdapter::class)
open class DisplayTimingInfo(
    private val isDelayed: Boolean? = null
) {
    open fun isDelayed(): Boolean? = isDelayed

    override fun equals(other: Any?): Boolean = other is DisplayTimingInfo && isDelayed == other.isDelayed

    /**
     * Objects.hash wraps the value in a one-element array, so null gives 31 and true gives 31 +
     * 1231 = 1262.
     */
    override fun hashCode(): Int = java.util.Objects.hash(isDelayed)

    override fun toString(): String = "DisplayTimingInfo(isDelayed=$isDelayed)"

    open class Builder(
        private var isDelayed: Boolean? = null
    ) {
        open fun isDelayed(isDelayed: Boolean?) = apply { this.isDelayed = isDelayed }
        open fun build(): DisplayTimingInfo = DisplayTimingInfo(isDelayed)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DisplayTimingInfo = DisplayTimingInfo()
    }
}
