package com.uber.model.core.generated.rtapi.services.location

import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Client of the realtime location service, built on the shared realtime client. Its endpoints
 * (autocompleteV2, read by the location search) come in with their request and response models.
 */
open class LocationClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
)
