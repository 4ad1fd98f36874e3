/*
 * Fixed-message IOException signalling a simulated network failure.
 */
package networkbehavior;

import java.io.IOException;

public class NetworkFailureException extends IOException {
    public NetworkFailureException() {
        super("Network Behavior: network failure");
    }
}
