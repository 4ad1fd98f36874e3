/*
 * Yields a VehicleViewId by giving RandomUtil.randomIntTypedef a reference to
 * VehicleViewId.Companion.wrap and casting the returned value to VehicleViewId.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import com.uber.model.core.internal.RandomUtil

internal object RidersFareEstimateResponseStub14 : Function0<VehicleViewId> {
  override operator fun invoke(): VehicleViewId =
    RandomUtil.randomIntTypedef(RidersFareEstimateResponseStub14Function(VehicleViewId.Companion)) as VehicleViewId
}
