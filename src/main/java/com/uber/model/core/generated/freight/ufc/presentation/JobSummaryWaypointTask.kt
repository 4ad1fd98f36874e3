/*
 * Immutable wrapper holding one required WaypointTaskType, serialized through its registered Gson
 * adapter, with a Builder, a random stub() and toBuilder() for copying and editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobSummaryWaypointTask_GsonTypeAdapter::class)
data class JobSummaryWaypointTask(
    @get:JvmName("type") val type: WaypointTaskType
) {

    open class Builder(
        private var type: WaypointTaskType? = null
    ) {

        open fun type(type: WaypointTaskType) = apply { this.type = type }

        /**
         * type has no default, so build() on a fresh builder() throws NullPointerException until
         * type() is called; builderWithDefaults() avoids this by seeding the stub's random type.
         */
        open fun build(): JobSummaryWaypointTask {
            val type = this.type ?: throw NullPointerException("type is null!")

            return JobSummaryWaypointTask(
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobSummaryWaypointTask(
            type = RandomUtil.randomMemberOf(WaypointTaskType::class.java)
        )
    }
     fun toBuilder() = Builder(type)
}
