package com.uber.model.core.generated.edge.services.silkscreen

import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * The edge sign-in form service's client over the realtime client.
 */
open class SilkScreenClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
)
