/*
 * Holds one call's request, Result outcome, latency in milliseconds and metadata.
 */
package app.migration

import add.ErrorUnion

data class CallResult<Req, Res, Err: ErrorUnion>(
        val request: Req,
        val result: Result<Res>,
        val latencyInMs: Long,
        val metadata: CallMetadata)
