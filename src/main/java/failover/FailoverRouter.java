package failover;

/**
 * Routes requests between the primary and the failover hosts.
 */
public interface FailoverRouter {
    /** Emits whether failover between the hosts is on, again on every change. */
    io.reactivex.Observable<Boolean> observeChanges();
}
