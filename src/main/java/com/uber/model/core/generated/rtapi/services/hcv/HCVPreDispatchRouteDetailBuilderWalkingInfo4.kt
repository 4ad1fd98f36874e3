/*
 * Supplies a WalkingInfo on each call, taken from the held companion's stub().
 */
package com.uber.model.core.generated.rtapi.services.hcv

internal class HCVPreDispatchRouteDetailBuilderWalkingInfo4(
    private val companion: WalkingInfo.Companion
) : () -> WalkingInfo {
    override fun invoke(): WalkingInfo {
        return companion.stub()
    }
}
