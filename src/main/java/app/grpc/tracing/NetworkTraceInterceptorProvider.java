/*
 * Provides one lazily built interceptor that times each request whose sanitized path starts with a
 * configured prefix. It enqueues a NetworkTraces record on the MessageQueue3 supplied by the
 * provider. A traced request records its start time, path, status code, protocol and host, or an
 * exception message on failure. Latency is set in a finally block, so every traced attempt is
 * enqueued, whether it fails or not. Untraced requests pass straight through.
 */
package app.grpc.tracing;

import bop.aa_2;
import bop.ab_2;
import bop.ad_2;
import okhttp3.Interceptor;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.NetworkTraces;

import time.Clock;
import util.path.PathSanitizer;

import java.io.IOException;
import java.net.URI;
import java.util.Set;

public final class NetworkTraceInterceptorProvider {

  private final javax.inject.Provider<MessageQueue3> reporterProvider;
  /**
   * Despite the name, entries are matched as string prefixes of the request path, not against
   * hosts.
   */
  private final Set<String> hostPrefixes;
  private volatile Interceptor interceptor;
  private final Clock clock;

  public NetworkTraceInterceptorProvider(
      javax.inject.Provider<MessageQueue3> reporterProvider,
      Set<String> hostPrefixes,
      Clock clock) {
    this.reporterProvider = reporterProvider;
    this.hostPrefixes = hostPrefixes;
    this.clock = clock;
  }

  /**
   * Double-checked lazy initialization: the volatile field and the second null check inside
   * synchronized ensure that concurrent first calls still build only one TraceInterceptor.
   */
  public Interceptor getInterceptor() {
    if (interceptor == null) {
      synchronized (this) {
        if (interceptor == null) {
          interceptor = new TraceInterceptor();
        }
      }
    }
    return interceptor;
  }

  class TraceInterceptor implements Interceptor {

    @Override
    public ad_2 intercept(Interceptor.a_2 chain) throws IOException {
      ab_2 request = chain.c();
      String onlyTraceMessagesHeader = request.a("x-uber-only-trace-messages");
      // Tracing is skipped only when this value is exactly the string true. null or any other text
      // keeps tracing on.
      boolean onlyTraceMessagesEnabled = onlyTraceMessagesHeader != null && onlyTraceMessagesHeader
          .equals("true");
      String pathWithoutQP = "";
      // If the URL cannot be parsed, the path stays empty and matchesAnyPrefix rejects it, so the
      // request goes untraced rather than failing.
      try {
        pathWithoutQP = PathSanitizer.sanitizeDefaultPath(URI
                .create(request.a().toString()).getPath());
      } catch (Exception ignored) {
      }

      if (matchesAnyPrefix(pathWithoutQP, hostPrefixes)
          && !onlyTraceMessagesEnabled) {
        long start = clock.now();
        NetworkTraces.Builder builder = NetworkTraces.builder();
        ad_2 response;
        try {
          builder.setName("request");
          builder.setRequestStartTimeMs(start);
          builder.setPath(pathWithoutQP);

          response = chain.a(request);
          builder.setStatusCode((long) response.d());
          aa_2 protocol = response.b();
          builder.addDimensions("protocol",
              protocol != null ? protocol.toString() : "unknownProtocol");
          builder.addDimensions("host", request.a().b());
        } catch(AssertionError assertionError) {
          throw recordFailure(builder, new IOException(assertionError.getMessage() == null
              ? " Assertion Error " : assertionError.getMessage()));
        } catch (Exception exception) {
          throw recordFailure(builder, exception);
        }
        finally {
          // Runs on success and on failure, including errors not caught above. Latency is end
          // minus start in clock units; for example, start 1000 and end 1250 give 250.
          long end = clock.now();
          long latency = end - start;
          builder.setLatencyMs(latency);
          reporterProvider.get().enqueue(builder.build());
        }
        return response;
      }
      return chain.a(request);
    }

    /**
     * Stores the message, or "Unknown" when it is null, then returns an IOException for the caller
     * to throw. That is the same instance if it already is one, otherwise a wrapper around it.
     */
    private IOException recordFailure(NetworkTraces.Builder builder, Exception exception) {
      String msg = exception.getMessage();
      if (msg == null) {
        msg = "Unknown";
      }
      builder.setIoException(msg);
      return asIoException(exception);
    }

    private IOException asIoException(Exception exception) {
      if (exception instanceof IOException) {
        return (IOException) exception;
      }
      return new IOException(exception);
    }
  }

  /**
   * An empty path or an empty set means no tracing. For example, the prefix "/v1/" matches
   * "/v1/items" but not "/api/v1/items".
   */
  private static boolean matchesAnyPrefix(String path, Set<String> serviceUrlsToTrace) {
    if (path.isEmpty() || serviceUrlsToTrace.isEmpty()) {
      return false;
    }
    for (String serviceUrl : serviceUrlsToTrace) {
      if (path.startsWith(serviceUrl)) {
        return true;
      }
    }
    return false;
  }
}
