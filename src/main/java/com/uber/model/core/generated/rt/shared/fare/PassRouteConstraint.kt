/*
 * Holds an optional direction flag and two optional SimpleLocation endpoints as an immutable
 * value; the Builder collects them, build() copies them into a new instance, and stub() yields the
 * all-null form.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rt.shared.location.SimpleLocation

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PassRouteConstraint_GsonTypeAdapter::class)
open class PassRouteConstraint(
    private val isBiDirectional: Boolean? = null,
    private val startPoint: SimpleLocation? = null,
    private val endPoint: SimpleLocation? = null
) {
    /**
     * Returns a nullable Boolean, so callers see three states: true, false, or null when the value
     * was never set.
     */
    open fun isBiDirectional(): Boolean? = isBiDirectional
    open fun startPoint(): SimpleLocation? = startPoint
    open fun endPoint(): SimpleLocation? = endPoint

    override fun equals(other: Any?): Boolean = other is PassRouteConstraint && isBiDirectional == other.isBiDirectional && startPoint == other.startPoint && endPoint == other.endPoint

    /**
     * Boolean hashes as 1231 for true and 1237 for false, so isBiDirectional = true with both
     * points null gives 31 + 1231 = 1262, then 39122, then 1212782.
     */
    override fun hashCode(): Int = java.util.Objects.hash(isBiDirectional, startPoint, endPoint)

    override fun toString(): String = "PassRouteConstraint(isBiDirectional=$isBiDirectional, startPoint=$startPoint, endPoint=$endPoint)"

    open class Builder(
        private var isBiDirectional: Boolean? = null,
        private var startPoint: SimpleLocation? = null,
        private var endPoint: SimpleLocation? = null
    ) {
        open fun isBiDirectional(isBiDirectional: Boolean?) = apply { this.isBiDirectional = isBiDirectional }
        open fun startPoint(startPoint: SimpleLocation?) = apply { this.startPoint = startPoint }
        open fun endPoint(endPoint: SimpleLocation?) = apply { this.endPoint = endPoint }
        open fun build(): PassRouteConstraint = PassRouteConstraint(isBiDirectional, startPoint, endPoint)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PassRouteConstraint = PassRouteConstraint()
    }
}
