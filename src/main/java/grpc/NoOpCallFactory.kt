/*
 * Call factory used when no real transport is configured: it logs which method was requested and
 * returns the shared NoOpCall, which fails on start.
 */
package grpc

import app.rpc.CallOptions
import app.rpc.ClientCall
import app.rpc.MethodDescriptor
import logging.Logger

internal object NoOpCallFactory : CallFactory {

  override fun create(
      methodDescriptor: MethodDescriptor<*, *>,
      uberInternalCallOptions: CallOptions,
  ): ClientCall<*, *> {
    Logger.tag("NoOpGrpcCallFactory").log(methodDescriptor.describe())
    return NoOpCall
  }
}
