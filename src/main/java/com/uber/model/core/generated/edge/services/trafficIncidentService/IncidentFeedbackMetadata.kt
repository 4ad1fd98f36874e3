/*
 * Holds an optional Position for incident feedback, with value equality, a Builder and an all-null
 * stub. JSON goes through the type adapter named in its annotation.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(IncidentFeedbackMetadata_GsonTypeAdapter::class)
open class IncidentFeedbackMetadata(
    private val location: Position? = null
) {
    open fun location(): Position? = location

    /**
     * Equality compares location with Position's equals, so two instances with null locations are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is IncidentFeedbackMetadata && location == other.location

    override fun hashCode(): Int = java.util.Objects.hash(location)

    override fun toString(): String = "IncidentFeedbackMetadata(location=$location)"

    open class Builder(
        private var location: Position? = null
    ) {
        open fun location(location: Position?) = apply { this.location = location }
        open fun build(): IncidentFeedbackMetadata = IncidentFeedbackMetadata(location)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): IncidentFeedbackMetadata = IncidentFeedbackMetadata()
    }
}
