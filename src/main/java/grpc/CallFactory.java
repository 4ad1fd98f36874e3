package grpc;

import app.rpc.CallOptions;
import app.rpc.ClientCall;
import app.rpc.MethodDescriptor;

/**
 * Creates calls for gRPC methods.
 */
public interface CallFactory {
  /**
   * Creates a call.
   *
   * @param reqDto method request dto
   * @param analytics2 options for the call
   * @return the call
   */
  ClientCall<?, ?> create(MethodDescriptor<?, ?> reqDto, CallOptions analytics2);
}
