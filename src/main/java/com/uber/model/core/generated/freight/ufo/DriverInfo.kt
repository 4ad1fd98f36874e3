/*
 * Holds one driver's record as an immutable data class whose five fields all default to null, and
 * offers a mutable Builder to assemble it. Values flow from the Builder setters into build(),
 * which wraps the permission list in an ImmutableList, while toBuilder() goes the other way so a
 * copy can be edited field by field. The companion object gives an empty builder, a stub filled
 * through RandomUtil helpers, and a builder seeded from such a stub. Gson serialization goes
 * through the adapter named in the GsonSerializable annotation.
 */
package com.uber.model.core.generated.freight.ufo

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters below let Java callers write driverUUID() rather than getDriverUUID().
 */
@GsonSerializable(DriverInfo_GsonTypeAdapter::class)
data class DriverInfo(
  @get:JvmName("driverUUID") val driverUUID: String? = null,
  @get:JvmName("location") val location: DriverLocation? = null,
  @get:JvmName("userJourneyState") val userJourneyState: UserJourneyState? = null,
  @get:JvmName("freightUserRole") val freightUserRole: FreightUserRole? = null,
  @get:JvmName("driverPermissions") val driverPermissions: ImmutableList<DriverPermissions>? = null
) {
  fun toBuilder() = Builder(driverUUID, location, userJourneyState, freightUserRole, driverPermissions)

  class Builder(
    private var driverUUID: String? = null,
    private var location: DriverLocation? = null,
    private var userJourneyState: UserJourneyState? = null,
    private var freightUserRole: FreightUserRole? = null,
    private var driverPermissions: List<DriverPermissions>? = null
  ) {
    fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }
    fun location(location: DriverLocation?) = apply { this.location = location }
    fun userJourneyState(userJourneyState: UserJourneyState?) = apply { this.userJourneyState = userJourneyState }
    fun freightUserRole(freightUserRole: FreightUserRole?) = apply { this.freightUserRole = freightUserRole }
    // Accepts any List, and build() turns it into an ImmutableList, so null elements fail there
    // with Guava's NullPointerException.
    fun driverPermissions(driverPermissions: List<DriverPermissions>?) = apply { this.driverPermissions = driverPermissions }
    fun build(): DriverInfo {
      val driverUUID = this.driverUUID
      val location = this.location
      val userJourneyState = this.userJourneyState
      val freightUserRole = this.freightUserRole
      val driverPermissions = this.driverPermissions
      return DriverInfo(
        driverUUID,
        location,
        userJourneyState,
        freightUserRole,
        driverPermissions?.let { ImmutableList.copyOf(it) }
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = DriverInfo(
      driverUUID = RandomUtil.nullableRandomString(),
      location = RandomUtil.nullableOf { DriverLocation.stub() },
      userJourneyState = RandomUtil.nullableRandomMemberOf(UserJourneyState::class.java),
      freightUserRole = RandomUtil.nullableRandomMemberOf(FreightUserRole::class.java),
      driverPermissions = RandomUtil.nullableRandomListOf { DriverPermissions.stub() }?.let { ImmutableList.copyOf(it) }
    )
  }
}
