/*
 * Holds a drop-off task's data: a required entity and waypoint plus optional surge,
 * distant-dropoff and base pick-up fee values, serialized through DropOffTaskData_GsonTypeAdapter.
 * Builder gathers the values in any order, and build() checks the two required ones. toBuilder()
 * turns an instance back into a Builder, and stub() chains builderWithDefaults() into build() to
 * make sample instances.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DropOffTaskData_GsonTypeAdapter::class)
@ThriftElement
data class DropOffTaskData(@get:JvmName("entity") @Property val entity: TaskEntity, @get:JvmName("waypoint") @Property val waypoint: TaskWaypoint, @get:JvmName("surge") @Property val surge: SurgeData? = null, @get:JvmName("distantDropoff") @Property val distantDropoff: DistantDropoffData? = null, @get:JvmName("basePickUpFee") @Property val basePickUpFee: BasePickUpFee? = null) {

    /**
     * Passes all five current values into a new Builder, so changing one field and calling build()
     * gives a copy that differs only there, leaving this instance as it was.
     */
    fun toBuilder() = Builder(entity, waypoint, surge, distantDropoff, basePickUpFee)

    /**
     * Every field is nullable here; the non-null check for entity and waypoint happens only in
     * build().
     */
    @ThriftElement.Builder
    class Builder(
            private var entity: TaskEntity? = null,
            private var waypoint: TaskWaypoint? = null,
            private var surge: SurgeData? = null,
            private var distantDropoff: DistantDropoffData? = null,
            private var basePickUpFee: BasePickUpFee? = null) {

        fun entity(entity: TaskEntity) = apply { this.entity = entity }
        fun waypoint(waypoint: TaskWaypoint) = apply { this.waypoint = waypoint }
        fun surge(surge: SurgeData?) = apply { this.surge = surge }
        fun distantDropoff(distantDropoff: DistantDropoffData?) = apply { this.distantDropoff = distantDropoff }
        fun basePickUpFee(basePickUpFee: BasePickUpFee?) = apply { this.basePickUpFee = basePickUpFee }

        // Throws NullPointerException for the first missing required field, with entity checked
        // before waypoint; the three optional fields pass through unchanged, null included.
        @RequiredMethods("entity", "waypoint")
        fun build(): DropOffTaskData {
            return DropOffTaskData(
                    entity = entity ?: throw NullPointerException("entity is null!"),
                    waypoint = waypoint ?: throw NullPointerException("waypoint is null!"),
                    surge = surge,
                    distantDropoff = distantDropoff,
                    basePickUpFee = basePickUpFee)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fills the required fields with their stubs and hands each optional field's stub factory
         * to RandomUtil.nullableOf.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                            .entity(TaskEntity.stub())
                            .waypoint(TaskWaypoint.stub())
                            .surge(RandomUtil.nullableOf(SurgeData.Companion::stub))
                            .distantDropoff(RandomUtil.nullableOf(DistantDropoffData.Companion::stub))
                            .basePickUpFee(RandomUtil.nullableOf(BasePickUpFee.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
