/*
 * Builds a new TracingClientCall on each create(), carrying the name, ReporterConfig and
 * CallDelegate, plus a callback that makes a fresh RequestCallLogger for each method and
 * call-options pair.
 */
package app.grpc.tracing;

import app.rpc.CallDelegate;
import app.rpc.CallInterceptor;
import app.rpc.CallInterceptorFactory;
import app.rpc.CallOptions;
import app.rpc.MethodInfo;

import time.Clock;

import com.google.common.base.u_2;

/**
 * Creates interceptors that trace client calls.
 */
public class TracedClientInterceptor<ReqT, RespT, T> implements CallInterceptorFactory<ReqT, RespT, T> {

  private final Clock clock;
  private final CallDelegate delegate;
  private final String name;
  private final ReporterConfig config;

  public TracedClientInterceptor(
      String name,
      ReporterConfig config,
      Clock clock,
      CallDelegate delegate) {
    this.name = name;
    this.config = config;
    this.clock = clock;
    this.delegate = delegate;
  }

  @Override
  public CallInterceptor<ReqT, RespT, T> create() {
    TracedClientInterceptor<ReqT, RespT, T> self = this;
    return new TracingClientCall<>(
        name,
        config,
        delegate,
        (methodInfo, callOptions) -> self.newTracedCall(methodInfo, callOptions));
  }

  /**
   * Every logger shares this factory's Clock; u_2.b() is passed unchanged as the last argument.
   */
  private TracingClientCall.CallLogger newTracedCall(MethodInfo methodInfo, CallOptions callOptions) {
    return new RequestCallLogger<>(
        methodInfo,
        callOptions,
        clock,
        u_2.b());
  }
}
