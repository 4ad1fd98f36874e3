/*
 * Adds the debug-id header, set to the current trace id, to each request while TracingState is
 * enabled, replacing any existing value. Otherwise the request passes on unchanged.
 */
package app.tracing;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class JaegerDebugIdInterceptor implements Interceptor {

  private final TracingState tracingState;

  public JaegerDebugIdInterceptor(TracingState tracingState) {
    this.tracingState = tracingState;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if (tracingState.isEnabled()) {
      return chain.proceed(
          request.newBuilder().header("jaeger-debug-id", tracingState.getTraceId()).build());
    }
    return chain.proceed(request);
  }
}
