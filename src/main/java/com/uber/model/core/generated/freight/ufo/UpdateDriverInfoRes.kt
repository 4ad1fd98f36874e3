/*
 * Wraps the DriverInfo returned by a driver-info update in an immutable response. Builder
 * constructs a response, and toBuilder copies an existing one so it can be changed before build.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateDriverInfoRes_GsonTypeAdapter::class)
data class UpdateDriverInfoRes(
    @get:JvmName("driverInfo")
    val driverInfo: DriverInfo? = null
)
{
    open class Builder(
      private var driverInfo: DriverInfo? = null
    ) {
      
      open fun driverInfo(driverInfo: DriverInfo?) = apply { this.driverInfo = driverInfo }
      open fun build(): UpdateDriverInfoRes = UpdateDriverInfoRes(
        driverInfo = driverInfo
      )
    }
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * The nested DriverInfo stub is created inside the lambda handed to nullableOf rather than
     * ahead of the call.
     */
    @JvmStatic
    fun stub(): UpdateDriverInfoRes = UpdateDriverInfoRes(
        RandomUtil.nullableOf { DriverInfo.stub() }
    )
  }
  fun toBuilder(): Builder = Builder(
    	    driverInfo
    	)
}
