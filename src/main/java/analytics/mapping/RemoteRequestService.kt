package analytics.mapping

/**
 * Keeps the impressions of views by view instance until they are tracked: staged while the view
 * is not visible yet, scheduled once it is visible, dropped when the view goes away.
 */
interface RemoteRequestService {

    suspend fun submitRequest(viewInstanceUuid: String, impressionDetails: ImpressionDetails)

    suspend fun fetchResponse(viewInstanceUuid: String)

    suspend fun submitRequestWithRetry(viewInstanceUuid: String, impressionDetails: ImpressionDetails)

    suspend fun cancelRequest(viewInstanceUuid: String, impressionDetails: ImpressionDetails)
}
