package networkbehavior;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The behavior of the real network: nothing simulated - no delay, no jitter, no failure, every
 * request goes to the network.
 */
public final class RealNetworkBehavior implements NetworkBehaviorConfig {

  @Override
  public long getBehaviorId() {
    return 0L;
  }

  @Override
  public long getDelay(TimeUnit unit) {
    return 0L;
  }

  @Override
  public long getJitter(TimeUnit unit) {
    return 0L;
  }

  @Override
  public boolean shouldFail() {
    return false;
  }

  @Override
  public Exception getFailureException() {
    return new NetworkFailureException();
  }

  @Override
  public boolean isBypassed() {
    return false;
  }

  @Override
  public Response respond(Request request) {
    throw new IllegalStateException("The real network answers " + request.url());
  }
}
