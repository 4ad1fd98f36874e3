/*
 * Maps an OkHttp protocol to ProtocolVersion: HTTP_2 becomes HTTP2, QUIC becomes HTTP3, and every
 * other protocol becomes UNKNOWN.
 */
package com.uber.network.probe.service

import app.network.metrics.ProtocolVersion
import okhttp3.Protocol

fun Protocol.toProtocol(): ProtocolVersion = when (this) {
  Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.SPDY_3, Protocol.H2_PRIOR_KNOWLEDGE -> ProtocolVersion.UNKNOWN
  Protocol.HTTP_2 -> ProtocolVersion.HTTP2
  Protocol.QUIC -> ProtocolVersion.HTTP3
}
