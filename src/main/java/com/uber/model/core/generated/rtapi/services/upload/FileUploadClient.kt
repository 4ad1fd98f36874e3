package com.uber.model.core.generated.rtapi.services.upload

import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * Client of the realtime upload service, built on the shared realtime client. Its negotiate
 * endpoint (read by ChunkUploadCoordinator) comes in with NegotiationRequest/NegotiationResponse.
 */
open class FileUploadClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
)
