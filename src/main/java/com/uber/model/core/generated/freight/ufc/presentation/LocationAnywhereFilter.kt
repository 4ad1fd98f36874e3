/*
 * Describes a location filter that carries no criteria; Builder.build() and stub() both construct
 * it with its only field, a transient placeholder, left null, so their results compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Filter for picking any location.
 */
@GsonSerializable(LocationAnywhereFilter_GsonTypeAdapter::class)
data class LocationAnywhereFilter(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {

        fun build(): LocationAnywhereFilter {
            return LocationAnywhereFilter()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): LocationAnywhereFilter {
            return LocationAnywhereFilter()
        }
    }
}
