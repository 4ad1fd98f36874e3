// Stand-in for the Cronet transport of the Ramen channel (a native network engine, not available
// here): it keeps the options and the diagnostic interceptors it was built with.
package cronet;

import java.util.List;

import okhttp3.Interceptor;

/** Sends the Ramen channel's requests through Cronet with the given options. */
public final class CronetTransport {

  private final CronetClientOptions options;
  private final List<Interceptor> diagnosticInterceptors;

  public CronetTransport(CronetClientOptions options, List<Interceptor> diagnosticInterceptors) {
    this.options = options;
    this.diagnosticInterceptors = diagnosticInterceptors;
  }

  public CronetClientOptions getOptions() {
    return options;
  }

  public List<Interceptor> getDiagnosticInterceptors() {
    return diagnosticInterceptors;
  }
}
