/*
 * Feeds simulated locations to a LocationListener while navigation is active. In ALONG_ROUTE mode
 * it walks the selected route's points each second at the configured speed, interpolating between
 * points. In RAW_LOCATION mode it plays a recorded sensor log and, while paused, repeats the last
 * played location each second. Whether or not navigation is active, each simulation-mode change
 * reports availability and, when enabled, a location at the latest heading-source position. Route
 * position, last route id, point and location, speed and accuracy are fields these streams share
 * and update.
 */
package app.navigation.alert;

import android.content.Context;

import androidx.core.util.Pair;

import app.navigation.LocationSample;
import app.playback.Player;
import app.scope2.SubjectScopeProvider;
import app.location.LocationListener;
import time.Clock;

import tuples.Triple;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.nav.NavigationRouteState;
import com.zalrilix.navigation.NavigationDataSource;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationRoute;
import com.zalrilix.navigation.NavigationScreen;
import com.zalrilix.navigation.NavigationStreams;
import com.zalrilix.navigation.SensorLogPlayerFactory;
import com.zalrilix.navigation.SensorLogPlaybackController;
import com.zalrilix.rx2.java.Transformers;

import sensors.UberSensorProvider;
import navigation.simulation.SimulationMode;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RouteSimulator extends NavigationStateObserver {
    private final UberSensorProvider headingSource;
    private final LocationListener locationConsumer;
    private final NavigationStreams navigationData;
    private final Clock clock;
    private final SensorLogPlayerFactory sensorLogFactory;
    /**
     * Index into the route's points of the last point reached. It is set to 0 when navigation
     * becomes active and when a route with a new id arrives.
     */
    int routeIndex = 0;

    private final SubjectScopeProvider simulationScope = new SubjectScopeProvider();
    /**
     * Latest values from the navigation streams, used by every location this class builds.
     */
    private Double speedMph = 0.0;
    private double accuracyMeters = 5.0;

    /**
     * The last route id and emitted point let the walk resume on the same route, and the last
     * sensor-log location is replayed while paused.
     */
    private String lastRouteId;
    private UberLatLng lastLatLng;
    private UberLocation lastLocation;

    private Player sensorLogPlayer;
    private SensorLogPlaybackController sensorLogListener;

    public RouteSimulator(
            Context appContext,
            Observable<Optional<NavigationMapComponents>> navigationStates,
            NavigationScreen session,
            NavigationStreams navigationData,
            LocationListener locationConsumer,
            Clock clock,
            SensorLogPlayerFactory sensorLogFactory,
            UberSensorProvider headingSource) {
        super(appContext, navigationStates, session);
        this.headingSource = headingSource;
        this.locationConsumer = locationConsumer;
        this.navigationData = navigationData;
        this.clock = clock;
        this.sensorLogFactory = sensorLogFactory;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        // The base class wires navigation state, while the availability stream is bound to the
        // request scope so it runs even when navigation isn't active.
        super.onStart(scope);
        observeLocationEnabled(scope.requestScope());
    }

    @Override
    protected void onNavigationActive(NavigationMapComponents navigationState, NavigationScreen navigationScreen, Context appContext, WorkerScopeProvider interactorScope, Completable routeCompletable) {
        routeIndex = 0;


        observeSpeed(routeCompletable);
        observeAccuracy(routeCompletable);
        observeRouteProgress(navigationScreen, routeCompletable);
        // Every stream started here is tied to routeCompletable, so all stop when the route or
        // navigation ends and restart on the next activation.
        observeSimulationInputs(routeCompletable);
    }

    private void observeRouteProgress(NavigationDataSource navigationScreen, CompletableSource routeCompletable) {
        // combineLatest waits for both a mode and a route value. distinctUntilChanged with
        // NavigationRoute::matches keeps a matching route from restarting the walk.
        Observable.combineLatest(
                navigationData.simulationMode(),
                navigationScreen.routes(),
                Pair::new)
                .filter(RouteSimulator::isAlongRoute)
                .map(RouteSimulator::extractRoute)
                .compose(Transformers.filterAndGet())
                .distinctUntilChanged(NavigationRoute::matches)
                .as(AutoDispose.autoDisposable(routeCompletable))
                .subscribe(navigationRoute -> {
                    advanceAlongRoute(routeCompletable, navigationRoute);
                });
    }

    private static boolean isAlongRoute(Pair<SimulationMode, Optional<NavigationRoute>> args) throws Exception {
        return args.first == SimulationMode.ALONG_ROUTE;
    }

    private static Optional<NavigationRoute> extractRoute(Pair<SimulationMode, Optional<NavigationRoute>> args) throws Exception {
        return args.second;
    }

    private void advanceAlongRoute(CompletableSource routeCompletable, NavigationRoute navigationRoute) throws Exception {
        // Reset on every new route before a new interval is tied to it, even when the route has no
        // steps.
        simulationScope.reset();
        if (!navigationRoute.getSteps().isEmpty()) {
            NavigationRouteState route =
                    navigationRoute.getSteps().get(navigationRoute.getSelectedIndex());
            // A route with the same id keeps routeIndex, so a re-emitted route continues from its
            // current point instead of starting over.
            if (!route.getRouteId().equals(lastRouteId)) {
                routeIndex = 0;
            }
            // ambWith ends the interval when either the simulation scope or the route completes
            // first.
            observeRouteInterval(route, simulationScope.ambWith(routeCompletable));
        }
    }

    private void observeSimulationInputs(CompletableSource interactorCompletable) {
        // The first stream drives the sensor-log player from mode, log path and paused flag,
        // releasing the player fully on dispose. The second pairs mode and paused with a
        // one-second tick to replay the last location.
        Observable.combineLatest(
                navigationData.simulationMode(),
                navigationData.sensorLogPath(),
                navigationData.paused(),
                Triple::new)
                .distinctUntilChanged()
                .doOnDispose(this::stop)
                .as(AutoDispose.autoDisposable(interactorCompletable))
                .subscribe(this::handleSimulationState);

        // The tick counter changes every second, so distinctUntilChanged lets each tick through.
        Observable.combineLatest(
                navigationData.simulationMode(),
                navigationData.paused(),
                Observable.interval(1L, TimeUnit.SECONDS),
                Triple::new)
                .distinctUntilChanged()
                .as(AutoDispose.autoDisposable(interactorCompletable))
                .subscribe(this::handleLocationInput);
    }

    private void stop() throws Exception {
        releaseSensorLogPlayer(true);
    }

    private void handleSimulationState(Triple<SimulationMode, String, Boolean> simulationParams) throws Exception {
        SimulationMode mode = simulationParams.first();
        String sensorLogFilePath = simulationParams.second();
        boolean shouldStopPlayback = simulationParams.third();

        // In RAW_LOCATION while paused, the player is paused but kept along with the last
        // location. When unpaused, a player is created and loaded only if none exists, so a
        // changed log path takes effect only after a full release. Any other mode releases
        // everything.
        if (mode == SimulationMode.RAW_LOCATION) {
            if (shouldStopPlayback) {
                releaseSensorLogPlayer(false);
            } else {
                if (sensorLogPlayer == null) {
                    sensorLogPlayer = sensorLogFactory.createSensorLogPlayer();
                    sensorLogPlayer.load(sensorLogFilePath);
                }
                // A new listener is made for each play call, and it is the one the next release
                // stops.
                sensorLogListener = createSensorListener();
                sensorLogPlayer.play(sensorLogListener);
            }
        } else {
            releaseSensorLogPlayer(true);
        }
    }

    private void handleLocationInput(Triple<SimulationMode, Boolean, Long> simulationParams) throws Exception {
        SimulationMode mode = simulationParams.first();
        boolean paused = simulationParams.second();

        // Replays only in RAW_LOCATION while paused, once per tick, so the consumer keeps
        // receiving the last recorded fix. Nothing is sent before the first record or after a full
        // release clears it.
        if (!paused || mode != SimulationMode.RAW_LOCATION) {
            return;
        }

        UberLocation location = lastLocation;
        if (location != null) {
            locationConsumer.onLocation(location);
        }
    }

    /**
     * The listener is stopped before the player pauses, so records delivered meanwhile are
     * ignored. With clearState false the player stays loaded for resuming, while true releases it
     * and clears the listener and last location.
     */
    private void releaseSensorLogPlayer(boolean clearState) {
        if (sensorLogPlayer != null) {
            SensorLogPlaybackController listener = sensorLogListener;
            if (listener != null) {
                listener.stopPlayback();
            }
            sensorLogPlayer.pause();
            if (clearState) {
                sensorLogPlayer.release();
                sensorLogPlayer = null;
                sensorLogListener = null;
                lastLocation = null;
            }
        }
    }

    private void observeSpeed(CompletableSource naviCompletable) {
        navigationData.speed()
                .as(AutoDispose.autoDisposable(naviCompletable))
                .subscribe(this::updateSpeed);
    }

    private void observeAccuracy(CompletableSource naviCompletable) {
        navigationData.accuracy()
                .as(AutoDispose.autoDisposable(naviCompletable))
                .subscribe(this::updateAccuracy);
    }

    private void observeLocationEnabled(CompletableSource naviCompletable) {
        // Each mode change maps to enabled unless the mode is NONE, and is paired with the latest
        // heading-source location. Changes before that source's first location are dropped.
        navigationData.simulationMode()
                .map(RouteSimulator::isActive)
                .withLatestFrom(headingSource.locations(), Pair::create)
                .as(AutoDispose.autoDisposable(naviCompletable))
                .subscribe(this::applyLocationEnabled);
    }

    private void updateSpeed(Double mph) throws Exception {
        speedMph = mph;
    }

    private void updateAccuracy(Double accuracy) throws Exception {
        accuracyMeters = accuracy;
    }

    private static Boolean isActive(SimulationMode mode) throws Exception {
        return mode != SimulationMode.NONE;
    }

    private void applyLocationEnabled(Pair<Boolean, UberLocation> args) throws Exception {
        boolean enabled = args.first;
        locationConsumer.onAvailabilityChanged(enabled);
        if (enabled) {
            // The emitted location uses the real position with simulated speed, accuracy, time and
            // provider.
            locationConsumer.onLocation(buildLocation((args.second).getUberLatLng()));
        }
    }

    private void observeRouteInterval(NavigationRouteState route, CompletableSource routeCompletable) {
        // combineLatest emits on each tick and on each paused change, and every emission moves the
        // simulation one step.
        Observable.combineLatest(
                navigationData.paused(),
                Observable.interval(1L, TimeUnit.SECONDS),
                Pair::create)
                .as(AutoDispose.autoDisposable(routeCompletable))
                .subscribe(reversePath -> advanceRouteSimulation(route, reversePath));
    }

    private void advanceRouteSimulation(NavigationRouteState route, Pair<Boolean, Long> routePathInterval) throws Exception {
        // The pair's first value is the paused flag. When it is true, the point at routeIndex is
        // sent again without moving.
        boolean reversePath = routePathInterval.first;
        List<UberLatLng> routePoints = route.getRoutePoints();

        UberLatLng latLng;
        if (reversePath) {
            latLng = routePoints.get(routeIndex);
        } else {
            // Ticks are one second apart, so meters per second equals meters per step. Example: 45
            // mph gives 45 × 1600 / 3600 = 20 meters.
            double distanceMeters = mphToMetersPerSecond(speedMph);
            if (routeIndex >= routePoints.size()) {
                return;
            }
            // Capped at the last index, so at the end of the route the last point is sent
            // repeatedly.
            int nextIncrement = Math.min(routePoints.size() - 1, routeIndex + 1);
            // restore defaults where we aren't navigating on the same route anymore.
            if (!route.getRouteId().equals(lastRouteId)) {
                lastRouteId = route.getRouteId();
                lastLatLng = null;
            }
            // Example at 20 meters per step: if the last point is 50 meters from the next route
            // point, the walk moves 20 meters along the bearing toward it. If it is 15 meters
            // away, the walk snaps to that point and routeIndex advances. With no last point, as
            // on a new route, it jumps straight to the next point.
            if (lastLatLng != null) {
                if (lastLatLng.distanceTo(routePoints.get(nextIncrement)) > distanceMeters) {
                    double heading = lastLatLng.bearingTo(routePoints.get(nextIncrement));
                    latLng = interpolateLatLng(lastLatLng, distanceMeters, heading);
                } else {
                    routeIndex = nextIncrement;
                    latLng = routePoints.get(routeIndex);
                }
            } else {
                routeIndex = nextIncrement;
                latLng = routePoints.get(routeIndex);
            }
        }

        UberLocation location = buildLocation(latLng);
        // Stored so the next step interpolates from the emitted position rather than from the
        // route point.
        lastLatLng = latLng;
        locationConsumer.onLocation(location);
    }

    private UberLocation buildLocation(UberLatLng latLng) {
        // The provider "route_sim" marks simulated fixes, and the time comes from the injected
        // clock.
        UberLocation location = UberLocation.builder()
                .setProvider("route_sim")
                .setUberLatLng(latLng)
                .setTime(clock.now())
                .setAccuracy((float) accuracyMeters)
                .setSpeed((float) mphToMetersPerSecond(speedMph))
                .build();
        return location;
    }

    private SensorLogPlaybackController createSensorListener() {
        return new SensorLogPlaybackController() {
            // volatile makes a stop set by stopPlayback visible to onRecord across threads.
            private volatile boolean stopped;

            @Override
            public void onRecord(LocationSample location) {
                if (stopped) {
                    return;
                }

                // Altitude and speed arrive as pairs of value and accuracy. For mock samples,
                // bearing and bearing accuracy are taken from the getAltitudeAccuracy pair.
                UberLatLng latLng = new UberLatLng(location.getLatitude(), location.getLongitude());
                UberLocation.Builder builder = UberLocation.builder()
                        .setProvider(location.getProvider().toString())
                        .setUberLatLng(latLng)
                        .setAltitude(location.getAltitude().first)
                        .setVerticalAccuracyMeters((float) location.getAltitude().second)
                        .setAccuracy((float) location.getAccuracy())
                        .setVerticalAccuracyMeters((float) location.getAltitude().second)
                        .setTime(location.getElapsedNanos())
                        .setSpeed(location.getSpeed().first.floatValue())
                        .setSpeedAccuracyMetersPerSecond((float) location.getSpeed().second);
                if (location.isMock()) {
                    builder.setBearing(location.getAltitudeAccuracy().first.floatValue());
                    builder.setBearingAccuracyDegrees((float) location.getAltitudeAccuracy().second);
                }
                UberLocation uberLocation = builder.build();
                // Kept so handleLocationInput can replay it while paused.
                lastLocation = uberLocation;
                locationConsumer.onLocation(uberLocation);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void stopPlayback() {
                stopped = true;
            }

            @Override
            public void onError(Exception error) {

            }
        };
    }

    // Destination point reached from a start point, a distance and a bearing on a spherical earth.
    static UberLatLng interpolateLatLng(UberLatLng latLng, double distanceMeters, double heading) {
        double latitude1 = Math.toRadians(latLng.latitude());
        double longitude1 = Math.toRadians(latLng.longitude());

        // 6378137.0 is Earth's equatorial radius in meters, so dividing turns meters into an angle
        // in radians, about 3.1e-6 for 20 meters.
        double angularDistance = distanceMeters / 6378137.0;

        // Heading is given in degrees and converted to radians where it is used.
        double latitude2 = Math.asin(Math.sin(latitude1) * Math.cos(angularDistance) +
                Math.cos(latitude1) * Math.sin(angularDistance) * Math.cos(Math.toRadians(heading)));
        double longitude2 = longitude1 + Math.atan2(Math.sin(Math.toRadians(heading)) * Math.sin(angularDistance) * Math.cos(latitude1),
                Math.cos(angularDistance) - Math.sin(latitude1) * Math.sin(latitude2));
        return new UberLatLng(Math.toDegrees(latitude2), Math.toDegrees(longitude2));
    }

    static double mphToMetersPerSecond(double mph) {
        // Treats a mile as 1600 meters, so 10 mph gives about 4.44 meters per second.
        return mph * 1600.0 / 3600.0;
    }
}
