/*
 * Function object that maps a String to a StopUUID by handing it to the companion's wrap().
 */
package com.uber.model.core.generated.rtapi.services.hcv

internal class HCVPreDispatchRouteDetailBuilderStopUuid1(
    private val companion: StopUUID.Companion
) : (String) -> StopUUID {
    override fun invoke(value: String): StopUUID {
        return companion.wrap(value)
    }
}
