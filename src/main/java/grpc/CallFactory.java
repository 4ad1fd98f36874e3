package grpc;

import app.rpc.DtoFactory;
import app.rpc.FirebaseAnalytics2;
import app.rpc.MethodRequest;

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
  DtoFactory create(MethodRequest reqDto, FirebaseAnalytics2 analytics2);
}
