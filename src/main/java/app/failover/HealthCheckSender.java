package app.failover;

import io.reactivex.observers.DisposableCompletableObserver;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import responses.ResponseException;

/**
 * Implement {@link CompletionListener} to send canary request to the given hostname.
 */
public class HealthCheckSender implements CompletionListener {
  private final bmg.a_2<bop.z_2> clientProvider;
  private final long timeoutMillis;  // timeout millis for canary client
  private HealthCheckCallback currentCall;  // the current call
  // cached client
  private bop.z_2 client; // canary client

  /**
   * Sets up the sender with a client provider and a timeout
   *
   * @param clientProvider provider of the base client
   * @param timeoutMillis  timeout for canary requests
   */
  public HealthCheckSender(bmg.a_2<bop.z_2> clientProvider,
                           long timeoutMillis) {
    this(clientProvider, timeoutMillis, null);
  }

  /**
   * Primarily for testing
   *
   * @param clientProvider client provider
   * @param timeoutMillis  timeout
   * @param client         client to set
   */
  HealthCheckSender(bmg.a_2<bop.z_2> clientProvider,
                    long timeoutMillis,
                    bop.z_2 client) {
    this.clientProvider = clientProvider;
    this.timeoutMillis = timeoutMillis;
    this.client = client;
  }


  @Override
  public void sendCanary(DisposableCompletableObserver observer, String hostname) {
    // Cancels the previous canary first, so at most one canary call per sender is active.
    onComplete();
    // start a new call
    final bop.ab_2 request = new bop.ab_2.a_2()
        .b(hostname + "/rt/health")
        .d();
    bop.e_2 canaryCall = getClient().newCall(request);
    // currentCall is replaced before the call starts, so a later onComplete cancels this one. It
    // is never cleared after a result.
    currentCall = new HealthCheckCallback(hostname, canaryCall, observer);
    canaryCall.a(currentCall);
  }


  @Override
  public void onComplete() {
    // Check for current call.
    if (currentCall != null) {
      currentCall.cancel();
    }
  }


  /**
   * Get the canary client.
   *
   * @return the canary client with short timeouts
   */
  private synchronized bop.z_2 getClient() {
    // Built once and cached. A client passed to the constructor skips the provider.
    if (client == null) {
      client = clientProvider.get()
          .E()
          // need a short timeout
          .b(timeoutMillis, TimeUnit.MILLISECONDS)
          .a(timeoutMillis, TimeUnit.MILLISECONDS)
          .G();
    }
    return client;
  }

  /**
   * Responsible for consuming the response of canary and invoking respective {@code DisposableCompletableObserver} methods
   */
  static class HealthCheckCallback implements bop.f_2 {
    private final bop.e_2 call;
    private final DisposableCompletableObserver observer;
    private final String hostname;

    HealthCheckCallback(String hostname,
                        bop.e_2 call,
                        DisposableCompletableObserver observer) {
      this.hostname = hostname;
      this.call = call;
      this.observer = observer;
    }

    @Override
    public synchronized void onResponse(final bop.e_2 call, bop.ad_2 response) throws IOException {
      // Results for a disposed observer are dropped, so a cancelled canary never reports back to
      // the state machine.
      try {
        if (!observer.isDisposed()) {
          if (response.n()) {
            observer.onComplete();
          } else {
            // Non-successful responses reach the observer as errors.
            ResponseException error = new ResponseException(response.d(), response.c());
            observer.onError(error);

          }
        }
      } finally {
        response.close();
      }
    }

    @Override
    public synchronized void onFailure(final bop.e_2 call, IOException e) {
      if (!observer.isDisposed()) {
        observer.onError(e);
      }
    }

    public synchronized void cancel() {
      if (!observer.isDisposed()) {
        // The observer is disposed before the call is cancelled, so a callback racing with the
        // cancel sees it as disposed.
        observer.dispose();
      }
      call.c();
    }
  }
}
