/*
 * Turns taps on the navigation map into the choice of an alternate route while navigation is
 * active. Once the route list holds more than one entry, touch events from the current map pass
 * through detectTap, which keeps only taps. Each tap is paired with the latest routes and map
 * projection, and findNearestAlternateRoute matches it to a non-selected route near the tap. A
 * match is logged to analytics and its route id is passed to the screen's setDestinationName. A
 * feature flag chooses between two near-identical pipelines that differ in where they move onto
 * the main thread, and both end when the completable from NavigationStateObserver completes.
 */
package app.navigation.alert;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.AlternateRouteMarkerMetadata;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.android.nav.NavigationRouteState;
import com.zalrilix.navigation.AlternateRouteSelectorDataHolder;
import com.zalrilix.navigation.NavigationAnalyticsLogger;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationRoute;
import com.zalrilix.navigation.NavigationScreen;
import com.zalrilix.rx2.java.Transformers;

import logging.Logger;
import monitoring.ErrorCode;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AlternateRouteController extends NavigationStateObserver {
    /**
     * The same stream serves as the source of touch events and of the projection sampled with each
     * tap.
     */
    private final Observable<Optional<NavigationMapComponents>> navigationStates;
    private final NavigationParameters featureFlags;
    private final NavigationAnalyticsLogger analytics;

    /**
     * The error code used when a tap's route index falls outside the route list.
     */
    public enum AlternateRouteEvent implements ErrorCode {
        ALTERNATE_ROUTE_TAP_TO_SELECT,
    }

    public AlternateRouteController(
            Context context,
            NavigationScreen navigationScreen,
            NavigationParameters featureFlags,
            Observable<Optional<NavigationMapComponents>> navigationStates,
            NavigationAnalyticsLogger analytics
    ) {
        super(context, navigationStates, navigationScreen);
        this.featureFlags = featureFlags;
        this.navigationStates = navigationStates;
        this.analytics = analytics;
    }

    @Override
    protected void onNavigationActive(
            NavigationMapComponents mapComponentsState,
            NavigationScreen navigationScreen,
            Context appContext,
            WorkerScopeProvider interactorScope,
            Completable completable
    ) {
        // The flag is read from its cached value once per activation, so a change applies only the
        // next time navigation becomes active. When true, observeRouteTaps moves to the main
        // thread before subscribing to touch events. Otherwise, touch events move to the main
        // thread after switchMap, and there is a second observeOn before matching.
        if (featureFlags.alternateRouteMainThreadTaps().getCachedValue()) {
            observeRouteTaps(navigationScreen, completable);
        } else {
            // Each switchMap drops its previous inner stream, so a new route list or map value
            // replaces the touch source instead of adding one. withLatestFrom emits only once both
            // routes and a projection have been seen, and taps arriving earlier are dropped.
            navigationScreen
                .routes()
                .compose(Transformers.filterAndGet())
                .filter(AlternateRouteController::hasMultipleRoutes)
                .switchMap(this::navigationStreamFor)
                .compose(Transformers.filterAndGet())
                .switchMap(AlternateRouteController::routeUpdatesOf)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::detectTap)
                .compose(Transformers.filterAndGet())
                .withLatestFrom(
                        navigationScreen
                                .routes()
                                .compose(Transformers.filterAndGet()),
                        navigationStates
                                .compose(Transformers.filterAndGet())
                                .switchMap(AlternateRouteController::routeProgressOf),
                        AlternateRouteSelectorDataHolder::create
                )
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::findNearestAlternateRoute)
                .compose(Transformers.filterAndGet())
                .as(AutoDispose.autoDisposable(completable))
                .subscribe(alternateRoute -> {
                    handleRouteSelection(navigationScreen, alternateRoute);
                });
        }
    }

    /**
     * True only when the list has at least two entries, since with one there is nothing alternate
     * to tap.
     */
    private static boolean hasMultipleRoutes(NavigationRoute navigationRoute) throws Exception {
        return navigationRoute.getSteps().size() > 1;
    }

    /**
     * Ignores the route and returns the shared navigation-state stream, so each qualifying route
     * list restarts touch listening on the latest map.
     */
    private ObservableSource<Optional<NavigationMapComponents>> navigationStreamFor(NavigationRoute navigationRoute) throws Exception {
        return navigationStates;
    }

    private static ObservableSource<MotionEvent> routeUpdatesOf(NavigationMapComponents state) throws Exception {
        return state.getMap().touchEvents();
    }

    private static ObservableSource<Projection> routeProgressOf(NavigationMapComponents state) throws Exception {
        return state.getMap().projections();
    }

    /**
     * The pair's first value is the index found by findNearestAlternateRoute, and its second is
     * the full route list that index refers to.
     */
    private void handleRouteSelection(NavigationScreen navigationScreen, Pair<Integer, NavigationRoute> alternateRoute) throws Exception {
        int index = alternateRoute.first;
        NavigationRoute alternates = alternateRoute.second;

        // An index at or past the end of the list is logged under ALTERNATE_ROUTE_TAP_TO_SELECT
        // and nothing is selected.
        if (index < alternates.getSteps().size()) {
            NavigationRouteState route = alternates.getSteps().get(index);
            AlternateRouteMarkerMetadata markerMetadata = AlternateRouteMarkerMetadata.builder()
            .selected(true)
                    .routeIndex(index)
                    .routeCount(alternates.getSteps().size())
                    .reason(route.getDescription())
                    .build();
            // Analytics records the chosen index, the total route count and the route's
            // description as the reason, with selected set to true.
            analytics.logAlternateRouteMarker("87150c23-f2b9", markerMetadata);
            // The tapped alternate's route id is what the screen receives.
            navigationScreen.setDestinationName(route.getRouteId());
        } else {
            Logger.of(AlternateRouteController.AlternateRouteEvent.ALTERNATE_ROUTE_TAP_TO_SELECT)
            .log("routeIndex " + index + " higher than routes size " + alternates.getSteps().size());
        }
    }

    /**
     * Same chain as the else branch of onNavigationActive, but observeOn comes before the
     * touch-event switchMap. As a result, touch subscription, tap detection and matching all run
     * on the main thread.
     */
    private void observeRouteTaps(NavigationScreen navigationScreen, Completable completable) {
        navigationScreen
                .routes()
                .compose(Transformers.filterAndGet())
                .filter(AlternateRouteController::hasAlternateRoutes)
                .switchMap(this::navigationStreamForRoutes)
                .compose(Transformers.filterAndGet())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(AlternateRouteController::routeUpdatesForTaps)
                .map(this::detectTap)
                .compose(Transformers.filterAndGet())
                .withLatestFrom(
                        navigationScreen
                                .routes()
                                .compose(Transformers.filterAndGet()),
                        navigationStates
                                .compose(Transformers.filterAndGet())
                                .switchMap(AlternateRouteController::routeProgressForTaps),
                        AlternateRouteSelectorDataHolder::create
                )
                .map(this::findNearestAlternateRoute)
                .compose(Transformers.filterAndGet())
                .as(AutoDispose.autoDisposable(completable))
                .subscribe(alternateRoute -> {
                    selectAlternateRoute(navigationScreen, alternateRoute);
                });
    }

    private static boolean hasAlternateRoutes(NavigationRoute navigationRoute) throws Exception {
        return navigationRoute.getSteps().size() > 1;
    }

    private ObservableSource<Optional<NavigationMapComponents>> navigationStreamForRoutes(NavigationRoute navigationRoute) throws Exception {
        return navigationStates;
    }

    private static ObservableSource<MotionEvent> routeUpdatesForTaps(NavigationMapComponents state) throws Exception {
        return state.getMap().touchEvents();
    }

    private static ObservableSource<Projection> routeProgressForTaps(NavigationMapComponents state) throws Exception {
        return state.getMap().projections();
    }

    /**
     * Behaves the same as handleRouteSelection and serves the main-thread pipeline.
     */
    private void selectAlternateRoute(NavigationScreen navigationScreen, Pair<Integer, NavigationRoute> alternateRoute) throws Exception {
        int index = alternateRoute.first;
        NavigationRoute alternates = alternateRoute.second;

        if (index < alternates.getSteps().size()) {
            NavigationRouteState route = alternates.getSteps().get(index);
            AlternateRouteMarkerMetadata markerMetadata = AlternateRouteMarkerMetadata.builder()
                    .selected(true)
                    .routeIndex(index)
                    .routeCount(alternates.getSteps().size())
                    .reason(route.getDescription())
                    .build();
            analytics.logAlternateRouteMarker("87150c23-f2b9", markerMetadata);
            navigationScreen.setDestinationName(route.getRouteId());
        } else {
            Logger.of(AlternateRouteController.AlternateRouteEvent.ALTERNATE_ROUTE_TAP_TO_SELECT)
                    .log("routeIndex " + index + " higher than routes size " + alternates.getSteps().size());
        }
    }

    // Picks the non-selected route whose nearest point lies close to the tap, both on the map and on screen.
    private Optional<Pair<Integer, NavigationRoute>> findNearestAlternateRoute(AlternateRouteSelectorDataHolder data) {
        MotionEvent event = data.getMotionEvent();
        // Raw coordinates are screen-absolute pixels, converted to a map position with the
        // projection current at the time of the tap.
        UberLatLng position = data.getProjection().fromScreenLocation(new Point((int)event.getRawX(), (int)event.getRawY()));

        // A point the projection can't resolve, or a route list without steps, yields no
        // selection.
        if (position == null) return Optional.absent();
        if (data.getRoutes().getSteps() == null) return Optional.absent();

        List<NavigationRouteState> alternates = data.getRoutes().getSteps();
        int selectedIndex = data.getRoutes().getSelectedIndex();
        // This starting value is never used: nearestLatLng is read only when closestRoute was set,
        // and by then it holds a real display point.
        UberLatLng nearestLatLng = new UberLatLng(0,0);

        int closestRoute = -1;
        double minSquareDistance = Double.MAX_VALUE;

        for (int routeIndex = 0; routeIndex < alternates.size(); routeIndex++) {
            // The selected route is skipped, so tapping it never reselects it. If it is the only
            // route, closestRoute stays -1.
            if (routeIndex == selectedIndex) continue;

            List<UberLatLng> latLngs = alternates.get(routeIndex).getDisplayPoints();

            for (int pointIndex = 0; pointIndex < latLngs.size(); pointIndex++) {
                double dist = latLngs.get(pointIndex).distanceTo(position);

                // Strict less-than keeps the first point found when distances tie. Example: with
                // selectedIndex 0, a route 1 point at 2500 and a route 2 point at 1200 from the
                // tap, closestRoute ends as 2.
                if (dist < minSquareDistance) {
                    nearestLatLng = latLngs.get(pointIndex);
                    minSquareDistance = dist;
                    closestRoute = routeIndex;
                }
            }
        }

        if (closestRoute != -1) {
            // Both checks must pass. First, the distance to the nearest point must be under
            // 3000.0. Second, that point, projected back to the screen, must lie within 100 pixels
            // of the tap on each axis. Example: for a tap at (400, 600), a point at (460, 590)
            // passes, while a point at (520, 600) fails on x.
            if (minSquareDistance < 3000.0) {
                Point tapPoint = data.getProjection().toScreenLocation(nearestLatLng);
                if (tapPoint != null && Math.abs(tapPoint.x - event.getRawX()) < 100.0 && Math.abs(tapPoint.y - event.getRawY()) < 100.0) {
                    // The whole route list is returned with the index so the subscriber can report
                    // the route count.
                    return Optional.of(Pair.create(closestRoute, data.getRoutes()));
                } else {
                    return Optional.absent();
                }
            } else {
                return Optional.absent();
            }
        }

        return Optional.absent();
    }

    /**
     * ACTION_DOWN stores the start, ACTION_MOVE tracks the offset from it, and ACTION_UP counts as
     * a tap only if both offsets stayed under 10 pixels. Example: down at (200, 300), move to
     * (205, 306), then up gives offsets 5 and 6, which is a tap. A move to (215, 300) gives 15 on
     * x, so there is no tap. Other actions leave the state unchanged and emit nothing.
     */
    private Optional<MotionEvent> detectTap(MotionEvent motionEvent) {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                // Cleared on down, so an up with no move in between counts as a tap.
                deltaX = 0;
                deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = motionEvent.getRawX() - downX;
                deltaY = motionEvent.getRawY() - downY;
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(deltaY) < 10 && Math.abs(deltaX) < 10) {
                    deltaX = 0;
                    deltaY = 0;
                    return Optional.of(motionEvent);
                }
                break;
        }
        return Optional.absent();
    }

    /**
     * These fields are static, so every instance and both pipelines share one gesture state. Both
     * pipelines call detectTap on the main thread.
     */
    private static float downX = -1, downY = -1, deltaX = 0, deltaY = 0;
}
