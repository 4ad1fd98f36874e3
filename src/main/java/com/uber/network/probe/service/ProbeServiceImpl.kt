/*
 * Runs one probe call with the configured host, UUID string and endpoint path, and turns both
 * responses and errors into ProbeResult values so the Single does not fail.
 */
package com.uber.network.probe.service

import io.reactivex.Single
import app.network.metrics.CallConfiguration

internal class ProbeServiceImpl(
    private val service: RetrofitProbeService,
    private val config: CallConfiguration,
) : ProbeRunner {
  override fun run(): Single<ProbeResult<Unit>> = service
      .probe(config.hostname, config.uuid.toString(), config.endpointPath)
      .map<ProbeResult<Unit>> { ProbeSuccess(it) }
      .onErrorReturn { ProbeFailure(it) }
}
