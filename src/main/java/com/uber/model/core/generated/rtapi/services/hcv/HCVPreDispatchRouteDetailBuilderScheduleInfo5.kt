/*
 * Zero-argument function object; every call returns whatever the held companion's stub() produces.
 */
package com.uber.model.core.generated.rtapi.services.hcv

internal class HCVPreDispatchRouteDetailBuilderScheduleInfo5(
    private val companion: ScheduleInfo.Companion
) : () -> ScheduleInfo {
    override fun invoke(): ScheduleInfo {
        return companion.stub()
    }
}
