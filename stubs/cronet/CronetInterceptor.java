// Stand-in for the OkHttp interceptor that hands calls to the Cronet network engine (a native
// engine, not available here): with no engine, calls go on through OkHttp's own chain.
package cronet;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends OkHttp calls through Cronet with the given options, running the wrapped interceptors. */
public final class CronetInterceptor implements Interceptor {

  private final CronetClientOptions options;
  private final List<Interceptor> wrappedInterceptors;

  public CronetInterceptor(CronetClientOptions options, List<Interceptor> wrappedInterceptors) {
    this.options = options;
    this.wrappedInterceptors = wrappedInterceptors;
  }

  public CronetClientOptions getOptions() {
    return options;
  }

  public List<Interceptor> getWrappedInterceptors() {
    return wrappedInterceptors;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
