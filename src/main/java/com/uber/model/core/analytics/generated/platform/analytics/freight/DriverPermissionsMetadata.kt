/*
 * Holds a driver's permission flags and identifier as an analytics event, and addToMap flattens
 * them into a string map. Instances come from the constructor, from builder() followed by setters
 * and build(), or from stub(), which fills every field from RandomUtil. toBuilder() copies an
 * event back into a Builder so single fields can be changed. build() requires canSeePrice,
 * canBookLoad and driverUUID, while the two optional flags may stay null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class
DriverPermissionsMetadata
constructor(
  @get:JvmName("canSeePrice") val canSeePrice: Boolean,
  @get:JvmName("canBookLoad") val canBookLoad: Boolean,
  @get:JvmName("driverUUID") val driverUUID: String,
  @get:JvmName("canSearchForLoads") val canSearchForLoads: Boolean? = null,
  @get:JvmName("canSeeCarrierScores") val canSeeCarrierScores: Boolean? = null
) : BaseEvent() {
  companion object {
    @JvmStatic fun builder() = Builder()

    /**
     * stub() sets every required field, and the required setters accept only non-null values, so
     * build() on this builder does not throw.
     */
    @JvmStatic fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): DriverPermissionsMetadata =
      DriverPermissionsMetadata(
        canSeePrice = RandomUtil.randomBoolean(),
        canBookLoad = RandomUtil.randomBoolean(),
        driverUUID = RandomUtil.randomString(),
        canSearchForLoads = RandomUtil.nullableRandomBoolean(),
        canSeeCarrierScores = RandomUtil.nullableRandomBoolean()
      )
  }

  override fun schemaName(): String = javaClass.simpleName

  // Required keys are always written, while optional keys appear only when non-null, so a missing
  // key means null. With prefix "d." and canSearchForLoads = false, the map gets
  // "d.canSearchForLoads" -> "false"; when the flag is null, no such key is added.
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}canSeePrice"] = canSeePrice.toString()
    map["${prefix}canBookLoad"] = canBookLoad.toString()
    map["${prefix}driverUUID"] = driverUUID
    canSearchForLoads?.let { map["${prefix}canSearchForLoads"] = it.toString() }
    canSeeCarrierScores?.let { map["${prefix}canSeeCarrierScores"] = it.toString() }
  }

  fun toBuilder(): Builder =
    Builder(
      canSeePrice = canSeePrice,
      canBookLoad = canBookLoad,
      driverUUID = driverUUID,
      canSearchForLoads = canSearchForLoads,
      canSeeCarrierScores = canSeeCarrierScores
    )

  class Builder
  constructor(
    private var canSeePrice: Boolean? = null,
    private var canBookLoad: Boolean? = null,
    private var driverUUID: String? = null,
    private var canSearchForLoads: Boolean? = null,
    private var canSeeCarrierScores: Boolean? = null
  ) {
    fun canSeePrice(canSeePrice: Boolean) = apply { this.canSeePrice = canSeePrice }

    fun canBookLoad(canBookLoad: Boolean) = apply { this.canBookLoad = canBookLoad }

    fun driverUUID(driverUUID: String) = apply { this.driverUUID = driverUUID }

    // This setter takes a nullable value, so an optional flag copied in by toBuilder() can be set
    // back to null.
    fun canSearchForLoads(canSearchForLoads: Boolean?) =
      apply { this.canSearchForLoads = canSearchForLoads }

    fun canSeeCarrierScores(canSeeCarrierScores: Boolean?) =
      apply { this.canSeeCarrierScores = canSeeCarrierScores }

    // Required fields are logged before the failure is thrown.
    fun build(): DriverPermissionsMetadata =
      DriverPermissionsMetadata(
        canSeePrice =
          canSeePrice ?: throw NullPointerException("canSeePrice is null!").also {
            Logger.forKey("analytics_event_creation_failed").log("canSeePrice is null!")
          },
        canBookLoad =
          canBookLoad ?: throw NullPointerException("canBookLoad is null!").also {
            Logger.forKey("analytics_event_creation_failed").log("canBookLoad is null!")
          },
        driverUUID =
          driverUUID ?: throw NullPointerException("driverUUID is null!").also {
            Logger.forKey("analytics_event_creation_failed").log("driverUUID is null!")
          },
        canSearchForLoads = canSearchForLoads,
        canSeeCarrierScores = canSeeCarrierScores
      )
  }
}
