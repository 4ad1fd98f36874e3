/*
 * Implemented by NavigationTargetRelay, whose targets() hides the underlying relay.
 */
package app.navigation.targets;

import io.reactivex.Observable;

/**
 * Read-only navigation-target source.
 */
public interface NavigationTargetSource {
    Observable<NavigationTarget> targets();
}
