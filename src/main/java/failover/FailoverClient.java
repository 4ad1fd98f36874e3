package failover;

/**
 * The client that the realtime (ramen) connection fails over with.
 */
public interface FailoverClient {
    /** Whether the realtime connection may fail over. */
    boolean isEnabled();
}
