package networkbehavior;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The simulated network behavior the interceptors and message filters apply: a delay with jitter,
 * failures, and requests answered without reaching the network.
 */
public interface NetworkBehaviorConfig {
  /** The id of this behavior; above 0 it is sent as a request header. */
  long getBehaviorId();

  long getDelay(TimeUnit unit);

  long getJitter(TimeUnit unit);

  /** Decides, per call, whether this request or event fails. */
  boolean shouldFail();

  /** The cause carried by a simulated failure. */
  Exception getFailureException();

  /** True when requests are answered by {@link #respond} instead of the network. */
  boolean isBypassed();

  Response respond(Request request);
}
