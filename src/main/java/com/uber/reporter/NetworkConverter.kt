/*
 * Converts network info between the model and its protobuf message, storing absent fields as empty
 * strings and reading empty strings back as null. A null model becomes DEFAULT_NETWORK. Any proto
 * equal to it converts back to null, including one built from a model with both fields null.
 */
package com.uber.reporter

import com.uber.reporter.ConverterUtils.emptyIfNullString
import com.uber.reporter.ConverterUtils.nullIfEmptyString
import com.uber.reporter.model.meta.Network

object NetworkConverter {

  fun toProto(network: Network?): com.uber.uflurry.v2.protos.model.Network {
    if (null == network) return DEFAULT_NETWORK
    return com.uber.uflurry.v2.protos.model.Network.newBuilder().setType(emptyIfNullString(network.type()))
        .setLatencyBand(emptyIfNullString(network.latencyBand()))
        .build()
  }

  // Empty message used in place of a missing network; converted back to null.
  private val DEFAULT_NETWORK = com.uber.uflurry.v2.protos.model.Network.newBuilder().build()

  fun toModel(proto: com.uber.uflurry.v2.protos.model.Network): Network? {
    return if (DEFAULT_NETWORK == proto) null
    else Network.builder().setLatencyBand(
        nullIfEmptyString(proto.getLatencyBand()))
        .setType(
            nullIfEmptyString(proto.getType())).build()
  }
}
