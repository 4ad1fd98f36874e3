package failover;

/**
 * Routes requests between the primary and the failover hosts.
 */
public interface FailoverRouter {
}
