package app.navigation.targets;

import io.reactivex.Observable;

/**
 * A single relay backs both interfaces, so each publish reaches every targets() subscriber.
 */
public class NavigationTargetRelay implements NavigationTargetSink,NavigationTargetSource {
    private pa.c_2<NavigationTarget> relay = pa.c_2.a();

    @Override
    public Observable<NavigationTarget> targets() {
        return relay.hide();
    }

    @Override
    public void publish(NavigationTarget target) {
        relay.accept(target);
    }
}
