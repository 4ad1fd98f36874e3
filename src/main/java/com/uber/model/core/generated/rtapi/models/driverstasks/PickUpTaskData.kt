/*
 * Holds a pickup task's data: a required entity and waypoint, plus an optional surge, base fee,
 * pickup window, warning list and upfront fare. It is serialized through its Gson type adapter.
 * Changes go through Builder: toBuilder copies every field into a new builder, the setters change
 * that builder, and build checks the required fields and freezes the warning list. The companion's
 * stub path chains builder, builderWithDefaults and build, and fills the optional fields through
 * RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickUpTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PickUpTaskData(
  @Property
  @get:JvmName("entity")
  val entity: TaskEntity,
  @Property
  @get:JvmName("waypoint")
  val waypoint: TaskWaypoint,
  @Property
  @get:JvmName("surge")
  val surge: SurgeData? = null,
  @Property
  @get:JvmName("basePickUpFee")
  val basePickUpFee: BasePickUpFee? = null,
  @Property
  @get:JvmName("pickupWindow")
  val pickupWindow: PickupWindowData? = null,
  @Property
  @get:JvmName("pickupWarning")
  val pickupWarning: ImmutableList<PickupWarningData>? = null,
  @Property
  @get:JvmName("driverUpfrontFare")
  val driverUpfrontFare: DispatchDriverUpfrontFare? = null
) {
  /**
   * Values are passed by position, so this order must match the Builder constructor's parameter
   * order. An existing pickupWarning ImmutableList goes in as a plain List, and build copies it
   * again.
   */
  fun toBuilder(): Builder {
    return Builder(
      entity,
      waypoint,
      surge,
      basePickUpFee,
      pickupWindow,
      pickupWarning,
      driverUpfrontFare
    )
  }

  /**
   * Every field is nullable here, even entity and waypoint, so a builder can start empty. The two
   * required fields are checked only when build runs.
   */
  @ThriftElement.Builder
  class Builder(
    private var entity: TaskEntity? = null,
    private var waypoint: TaskWaypoint? = null,
    private var surge: SurgeData? = null,
    private var basePickUpFee: BasePickUpFee? = null,
    private var pickupWindow: PickupWindowData? = null,
    private var pickupWarning: List<PickupWarningData>? = null,
    private var driverUpfrontFare: DispatchDriverUpfrontFare? = null
  ) {
    /**
     * The entity and waypoint setters take non-null types, so Kotlin callers cannot clear them
     * once set. The optional setters accept null, which clears that field.
     */
    fun entity(entity: TaskEntity) = apply { this.entity = entity }
    fun waypoint(waypoint: TaskWaypoint) = apply { this.waypoint = waypoint }
    fun surge(surge: SurgeData?) = apply { this.surge = surge }
    fun basePickUpFee(basePickUpFee: BasePickUpFee?) = apply { this.basePickUpFee = basePickUpFee }
    fun pickupWindow(pickupWindow: PickupWindowData?) = apply { this.pickupWindow = pickupWindow }
    /**
     * The list is stored as given, not copied, so a caller's later changes to a mutable list show
     * up in what build copies.
     */
    fun pickupWarning(pickupWarning: List<PickupWarningData>?) = apply {
      this.pickupWarning = pickupWarning
    }

    fun driverUpfrontFare(driverUpfrontFare: DispatchDriverUpfrontFare?) = apply {
      this.driverUpfrontFare = driverUpfrontFare
    }

    /**
     * Throws NullPointerException when entity or waypoint was never set; every other field may
     * stay null. A non-null pickupWarning is passed through ImmutableList.copyOf, so the built
     * object never holds the plain List the builder was given.
     */
    @RequiredMethods("entity", "waypoint")
    fun build() = PickUpTaskData(
      entity = entity ?: throw NullPointerException("entity is null!"),
      waypoint = waypoint ?: throw NullPointerException("waypoint is null!"),
      surge = surge,
      basePickUpFee = basePickUpFee,
      pickupWindow = pickupWindow,
      pickupWarning = pickupWarning?.let { ImmutableList.copyOf(it) },
      driverUpfrontFare = driverUpfrontFare
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Both required fields get stubs, so calling build on this builder passes its null checks.
     */
    @JvmStatic
    fun builderWithDefaults() = builder()
        .entity(TaskEntity.stub())
        .waypoint(TaskWaypoint.stub())
        .surge(RandomUtil.nullableOf { SurgeData.stub() })
        .basePickUpFee(RandomUtil.nullableOf { BasePickUpFee.stub() })
        .pickupWindow(RandomUtil.nullableOf { PickupWindowData.stub() })
        .pickupWarning(RandomUtil.nullableRandomListOf { PickupWarningData.stub() })
        .driverUpfrontFare(RandomUtil.nullableOf { DispatchDriverUpfrontFare.stub() })

    /**
     * Each call starts a fresh builder, so no builder state is shared between stubs.
     */
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
