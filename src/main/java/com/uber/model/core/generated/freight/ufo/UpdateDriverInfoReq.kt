/*
 * Carries a request to update a driver's information: driver and carrier identifiers plus a
 * DriverInfo payload, all optional. Builder collects values, and build copies them into a new
 * immutable request. toBuilder and builderWithDefaults seed a Builder from an existing request or
 * a stubbed one.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateDriverInfoReq_GsonTypeAdapter::class)
data class UpdateDriverInfoReq(
    @get:JvmName("driverUUID")
    val driverUUID: String? = null,
    @get:JvmName("driverInfo")
    val driverInfo: DriverInfo? = null,
    @get:JvmName("carrierUUID")
    val carrierUUID: String? = null
)
{
    open class Builder(
      private var driverUUID: String? = null,
      private var driverInfo: DriverInfo? = null,
      private var carrierUUID: String? = null
    ) {
      
      open fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }
      open fun driverInfo(driverInfo: DriverInfo?) = apply { this.driverInfo = driverInfo }
      open fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }
      open fun build(): UpdateDriverInfoReq = UpdateDriverInfoReq(
        driverUUID = driverUUID,
        driverInfo = driverInfo,
        carrierUUID = carrierUUID
      )
    }
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * DriverInfo.stub is wrapped in a lambda, so the nested stub is created only when nullableOf
     * invokes it, not before the call.
     */
    @JvmStatic
    fun stub(): UpdateDriverInfoReq = UpdateDriverInfoReq(
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableOf { DriverInfo.stub() },
        RandomUtil.nullableRandomString()
    )
  }
  /**
   * driverUUID and carrierUUID are both String?, so swapping their positions here would still
   * compile and silently exchange the two identifiers.
   */
  fun toBuilder(): Builder = Builder(
    	    driverUUID,
    	    driverInfo,
    	    carrierUUID
    	)
}
