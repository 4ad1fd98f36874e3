/*
 * Carries a request to change a driver's permissions: the user's UUID, the new DriverPermissions
 * and an optional carrier UUID, serialized with Gson through the adapter named in the annotation.
 * The Builder keeps every field nullable so setters can be called in any order. build() then
 * rejects a missing userUUID or driverPermissions with a NullPointerException, checking userUUID
 * first, while carrierUUID passes through as set and defaults to null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufo.DriverPermissions
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateDriverPermissionsReq_GsonTypeAdapter::class)
data class UpdateDriverPermissionsReq(
  @get:JvmName("userUUID") val userUUID: UUID,
  @get:JvmName("driverPermissions") val driverPermissions: DriverPermissions,
  @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {
  fun toBuilder(): Builder = Builder(
      userUUID = userUUID,
      driverPermissions = driverPermissions,
      carrierUUID = carrierUUID
  )

  class Builder(
    private var userUUID: UUID? = null,
    private var driverPermissions: DriverPermissions? = null,
    private var carrierUUID: UUID? = null
  ) {
    fun userUUID(userUUID: UUID) = apply { this.userUUID = userUUID }
    fun driverPermissions(driverPermissions: DriverPermissions) = apply { this.driverPermissions = driverPermissions }
    // Unlike the other setters this accepts null, so carrierUUID(null) clears a carrier copied in
    // by toBuilder().
    fun carrierUUID(carrierUUID: UUID?) = apply { this.carrierUUID = carrierUUID }
    fun build(): UpdateDriverPermissionsReq = UpdateDriverPermissionsReq(
        userUUID = userUUID ?: throw NullPointerException("userUUID is null!"),
        driverPermissions = driverPermissions ?: throw NullPointerException("driverPermissions is null!"),
        carrierUUID = carrierUUID
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = UpdateDriverPermissionsReq(
        userUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
        driverPermissions = DriverPermissions.stub(),
        carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
    )
  }
}
