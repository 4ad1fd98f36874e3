package app.failover;

import failover.FailoverClient;
import failover.FailoverRouter;

import io.reactivex.Observable;

/**
 * The failover of an app that talks to one back end (the address it reads, freight.backend.url):
 * with no second host there is nothing to fail over to, so failover is off and never turns on.
 */
public final class SingleHostFailover implements FailoverClient, FailoverRouter {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Observable<Boolean> observeChanges() {
        return Observable.just(false);
    }
}
