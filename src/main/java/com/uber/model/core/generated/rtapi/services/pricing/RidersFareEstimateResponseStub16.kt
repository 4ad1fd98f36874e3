/*
 * Yields a VehicleViewId from RandomUtil.randomIntTypedef, which is given a reference to
 * VehicleViewId.Companion.wrap, and then casts the result.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import com.uber.model.core.internal.RandomUtil

internal object RidersFareEstimateResponseStub16 : Function0<VehicleViewId> {
  override operator fun invoke(): VehicleViewId =
    RandomUtil.randomIntTypedef(RidersFareEstimateResponseStub16Function(VehicleViewId.Companion)) as VehicleViewId
}
