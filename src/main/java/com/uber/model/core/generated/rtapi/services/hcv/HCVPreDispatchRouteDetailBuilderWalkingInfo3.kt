/*
 * Zero-argument function object whose every call returns the held companion's stub() WalkingInfo.
 */
package com.uber.model.core.generated.rtapi.services.hcv

internal class HCVPreDispatchRouteDetailBuilderWalkingInfo3(
    private val companion: WalkingInfo.Companion
) : () -> WalkingInfo {
    override fun invoke(): WalkingInfo {
        return companion.stub()
    }
}
