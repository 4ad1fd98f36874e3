/*
 * Holds a stop task's data: a required entity and waypoint plus an optional surge and base pick-up
 * fee. Builder starts empty or from toBuilder's copy, and build checks the two required fields
 * before making an immutable instance; the companion offers a stub-filled builder and a
 * ready-built stub.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ViaStopTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ViaStopTaskData(
    @get:JvmName("entity") @Property val entity: TaskEntity,
    @get:JvmName("waypoint") @Property val waypoint: TaskWaypoint,
    @get:JvmName("surge") @Property val surge: SurgeData? = null,
    @get:JvmName("basePickUpFee") @Property val basePickUpFee: BasePickUpFee? = null
) {

  /**
   * Copies all four values into a fresh Builder, so a modified copy can be built while this
   * instance stays unchanged.
   */
  fun toBuilder() = Builder(
    entity = entity,
    waypoint = waypoint,
    surge = surge,
    basePickUpFee = basePickUpFee
  )

  /**
   * Every field is nullable here so a builder can begin empty; missing required values surface
   * only when build runs.
   */
  @ThriftElement.Builder
  class Builder(
      private var entity: TaskEntity? = null,
      private var waypoint: TaskWaypoint? = null,
      private var surge: SurgeData? = null,
      private var basePickUpFee: BasePickUpFee? = null
  ) {

    fun entity(entity: TaskEntity) = apply {
      this.entity = entity
    }

    fun waypoint(waypoint: TaskWaypoint) = apply {
      this.waypoint = waypoint
    }

    fun surge(surge: SurgeData?) = apply {
      this.surge = surge
    }

    fun basePickUpFee(basePickUpFee: BasePickUpFee?) = apply {
      this.basePickUpFee = basePickUpFee
    }

    @RequiredMethods("entity", "waypoint")
    fun build(): ViaStopTaskData {
      // Entity is checked before waypoint, so if both are unset the message names entity; a null
      // surge or fee is allowed through.
      val entity = this.entity ?: throw NullPointerException("entity is null!")
      val waypoint = this.waypoint ?: throw NullPointerException("waypoint is null!")
      return ViaStopTaskData(
          entity = entity,
          waypoint = waypoint,
          surge = surge,
          basePickUpFee = basePickUpFee
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): ViaStopTaskData.Builder = ViaStopTaskData.builder()
        .entity(TaskEntity.stub())
        .waypoint(TaskWaypoint.stub())
        .surge(RandomUtil.nullableOf(SurgeData.Companion::stub))
        .basePickUpFee(RandomUtil.nullableOf(BasePickUpFee.Companion::stub))

    @JvmStatic
    @JvmName("stub")
    fun stub() = builderWithDefaults().build()
  }
}
