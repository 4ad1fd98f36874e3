package failover;

/**
 * The client that the realtime (ramen) connection fails over with.
 */
public interface FailoverClient {
}
