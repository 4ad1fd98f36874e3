/*
 * Simulates a slow or failing network inside an OkHttp chain: it may sleep, fail with an
 * IOException, answer from the config without reaching the network, or proceed normally. The
 * Sleeper seam lets the package constructor replace real thread sleeps.
 */
package networkbehavior;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ArtificialDelayInterceptor implements Interceptor {

  interface Sleeper {
    void sleep(long millis);
  }

  private final NetworkBehaviorConfig config;
  private final Sleeper sleeper;

  public ArtificialDelayInterceptor(NetworkBehaviorConfig config) {
    this(config, duration -> {
      try {
        Thread.sleep(duration);
      } catch (InterruptedException e) {
        // Keep the interrupt visible to the caller.
        Thread.currentThread().interrupt();
      }
    });
  }

  ArtificialDelayInterceptor(NetworkBehaviorConfig config, Sleeper sleeper) {
    this.config = config;
    this.sleeper = sleeper;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    long halfJitter = 0L;
    // A positive delay enables half-jitter sleeps before and after the call; with a jitter of 300
    // ms that is 150 ms on each side, and an interrupt during the first sleep becomes an
    // InterruptedIOException.
    if (config.getDelay(TimeUnit.MILLISECONDS) > 0L) {
      halfJitter = config.getJitter(TimeUnit.MILLISECONDS) / 2L;
      sleeper.sleep(halfJitter);
      if (Thread.currentThread().isInterrupted()) {
        throw new InterruptedIOException("Interrupted during artificial delay");
      }
    }

    if (config.shouldFail()) {
      throw new IOException("Artificial network failure", config.getFailureException());
    }

    // A bypassed request is answered by the config and skips the trailing sleep.
    if (config.isBypassed()) {
      return config.respond(chain.request());
    } else {
      Response response = chain.proceed(chain.request());
      if (halfJitter > 0L) {
        sleeper.sleep(halfJitter);
      }
      return response;
    }
  }
}
