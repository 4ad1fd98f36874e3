/*
 * Converts a String to a StopUUID on each call by delegating to the held companion's wrap().
 */
package com.uber.model.core.generated.rtapi.services.hcv

internal class HCVPreDispatchRouteDetailBuilderStopUuid2(
    private val companion: StopUUID.Companion
) : (String) -> StopUUID {
    override fun invoke(value: String): StopUUID {
        return companion.wrap(value)
    }
}
