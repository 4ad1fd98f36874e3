/*
 * Builds a VehicleViewId by handing RandomUtil.randomIntTypedef a wrap reference on
 * VehicleViewId.Companion and casting the value it returns.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import com.uber.model.core.internal.RandomUtil

internal object RidersFareEstimateResponseStub19 : Function0<VehicleViewId> {
  override operator fun invoke(): VehicleViewId =
    RandomUtil.randomIntTypedef(RidersFareEstimateResponseStub19Function(VehicleViewId.Companion)) as VehicleViewId
}
