package app.probe.model

import app.network.metrics.ProtocolVersion

/** Settings of the network probe: whether it runs, and the host, path, timeout and protocol of its call. */
interface ProbeConfig {
    val isEnabled: Boolean
    val durationMs: Long
    val host: String
    val region: String
    val isSecure: Boolean
    val protocol: ProtocolVersion
}
