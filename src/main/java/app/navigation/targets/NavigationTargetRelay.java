/*
 * Serves as both sink and source for navigation targets. publish pushes a target to current
 * subscribers only, without replaying it to later ones, and targets exposes the relay as a plain
 * Observable.
 */
package app.navigation.targets;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;

public class NavigationTargetRelay implements NavigationTargetSink,NavigationTargetSource {
    private PublishRelay<NavigationTarget> relay = PublishRelay.create();

    @Override
    public Observable<NavigationTarget> targets() {
        return relay.hide();
    }

    @Override
    public void publish(NavigationTarget target) {
        relay.accept(target);
    }
}
