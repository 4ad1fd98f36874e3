/*
 * Binds a Retrofit probe service to one call configuration.
 */
package com.uber.network.probe.service

import app.network.metrics.CallConfiguration

internal fun RetrofitProbeService.probeServiceOf(withConfig: CallConfiguration): ProbeRunner =
    ProbeServiceImpl(this, withConfig)
