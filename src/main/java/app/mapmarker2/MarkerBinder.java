/*
 * Declares one hook that starts a component's subscriptions inside a given lifecycle scope.
 */
package app.mapmarker2;

import com.uber.autodispose.ScopeProvider;

public interface MarkerBinder {
    void bind(ScopeProvider scopeProvider);
}
