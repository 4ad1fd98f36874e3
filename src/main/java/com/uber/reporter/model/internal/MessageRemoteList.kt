/*
 * Pairs a list of remote messages with one gRPC-support data type.
 */
package com.uber.reporter.model.internal

data class MessageRemoteList (
  val list: List<MessageRemote>,
  val type: GrpcSupportMessageDataType
) {
}
