package app.tracing;

import bop.ab_2;
import bop.ad_2;
import bop.w_2;

import java.io.IOException;

public final class JaegerDebugIdInterceptor implements w_2 {

  private final TracingState tracingState;

  public JaegerDebugIdInterceptor(TracingState tracingState) {
    this.tracingState = tracingState;
  }

  @Override
  public ad_2 intercept(w_2.a_2 chain) throws IOException {
    ab_2 request = chain.c();
    // When tracing is off the request goes on unchanged; otherwise the current trace id is sent as
    // jaeger-debug-id.
    if (tracingState.isEnabled()) {
      return chain.a(
          request.h().b("jaeger-debug-id", tracingState.getTraceId()).d());
    }
    return chain.a(request);
  }
}
