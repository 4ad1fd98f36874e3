/*
 * Switches the map camera between sources, feeds the current source the latest location set, and
 * forwards camera updates to the map. The factories may wrap the camera and location sources in
 * logging decorators, then build the controller and call bindSources once. bindSources stops the
 * old source and starts the new one each time the HistorySubject changes, sends each published
 * CameraUpdate to animateCamera, and through bindLocations keeps the current source given the
 * latest locations. Every subscription is disposed when the scope Completable completes.
 */
package camera.source;

import com.uber.autodispose.AutoDispose;
import com.uber.mapdisplay_framework.logging.model.CameraEnvironment;
import com.uber.mapdisplay_framework.logging.model.CameraUpdateLog;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.camera.CameraStateSource;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.rx2.java.Combiners;
import com.zalrilix.rx2.java.Transformers;
import com.zalrilix.rx_map.core.RxMapApi;
import com.zalrilix.rx_map.core.viewevents.model.MapSize;
import com.zalrilix.rx_map.core.RxMapActions;

import app.scope2.SimpleCompletableAction;
import velratia.CameraUpdateLoggingParameters;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;

import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import com.google.common.collect.EvictingQueue;

public class MapCameraController extends SimpleCompletableAction<Set<UberLatLng>, Object> implements CameraDirector {

    /**
     * Starts as an empty set, so a newly current source receives an empty set at once rather than
     * waiting for the first locations.
     */
    private final Relay<Set<UberLatLng>> locationsSubject = BehaviorRelay.createDefault(new HashSet<>());
    /**
     * Holds no value, so only updates published after bindSources subscribes reach animateCamera.
     */
    private final Relay<CameraUpdate> cameraUpdateSubject = PublishRelay.create();

    private final CameraStateSource cameraSource;
    private final RxMapApi mapContext;
    private final HistorySubject<BaseCameraSource> sourceHolder;
    /**
     * Null when logging was disabled at creation; otherwise it is the same 10-entry queue that the
     * logging wrappers write into.
     */
    private final Queue<CameraUpdateLog> updateLog;
    private final Set<Object> sources;

    private MapCameraController(
            Set<Object> sources,
            CameraStateSource cameraSource,
            RxMapApi mapContext,
            HistorySubject<BaseCameraSource> sourceHolder,
            Queue<CameraUpdateLog> updateLog,
            Completable scope) {
        super(scope);
        this.sources = sources;
        this.cameraSource = cameraSource;
        this.mapContext = mapContext;
        this.sourceHolder = sourceHolder;
        this.updateLog = updateLog;
    }

    public static MapCameraController create(CameraStateSource cameraSource, RxMapActions locationSource, RxMapApi mapContext, Completable scope, CameraUpdateLoggingParameters cameraUpdateLoggingParameters) {
        return createWithSources(new HashSet<>(), cameraSource, locationSource, mapContext, scope, cameraUpdateLoggingParameters);
    }

    public static MapCameraController createWithSources(
            Set<Object> sources,
            CameraStateSource cameraSource,
            RxMapActions locationSource,
            RxMapApi mapContext,
            Completable scope,
            CameraUpdateLoggingParameters params
    ) {
        EvictingQueue<CameraUpdateLog> maybeUpdateLog = null;
        HistorySubject<BaseCameraSource> sourceHolder =
                new HistorySubject<>(scope);

        CameraStateSource maybeWrappedCameraSource = cameraSource;
        RxMapActions maybeWrappedLocationSource = locationSource;

        // The flag is read only once here, so changing it later does not affect an existing
        // controller.
        if (params.getCameraUpdateLoggingEnabled().getCachedValue()) {
            // Keeps only the 10 most recent logs, and adding an 11th evicts the oldest. Both
            // wrappers share this queue and sourceHolder, so camera calls and map-action calls
            // land in one log.
            maybeUpdateLog = EvictingQueue.create(10);
            maybeWrappedCameraSource =
                    new LoggingCameraUpdating(
                            cameraSource,
                            environmentStream(mapContext),
                            scope,
                            sourceHolder,
                            maybeUpdateLog);
            maybeWrappedLocationSource =
                    new LoggingRxMapActions(
                            locationSource,
                            environmentStream(mapContext),
                            scope,
                            sourceHolder,
                            maybeUpdateLog);
        }

        MapCameraController controller =
                new MapCameraController(
                        sources,
                        maybeWrappedCameraSource,
                        mapContext,
                        sourceHolder,
                        maybeUpdateLog,
                        scope);

        // Binds the location source that may be wrapped, so animateCamera calls go through logging
        // when it is on.
        controller.bindSources(maybeWrappedLocationSource, mapContext, scope);

        return controller;
    }

    private void bindSources(RxMapActions locationSource, RxMapApi mapContext, Completable source) {
        // Stop the previous source whenever a new one becomes current.
        sourceHolder
                .observeLatest()
                .distinctUntilChanged()
                .scan((previous, current) -> {
                    // scan has no seed, so it emits the first Optional unchanged, and after that
                    // previous is always the prior item. Each stop runs before the next start. For
                    // absent, A, B: absent is filtered out, A starts, then A stops and B starts.
                    if (previous.isPresent()) {
                        previous.get().onStop();
                    }
                    return current;
                })
                .compose(Transformers.filterAndGet())
                .as(AutoDispose.autoDisposable(source))
                .subscribe(sourceToApply -> sourceToApply.onStart(this.cameraSource, locationSource, mapContext));

        // Moves to the Android main thread before calling animateCamera, whatever thread published
        // the update.
        cameraUpdateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(source))
                .subscribe(update -> locationSource.animateCamera(update));

        bindLocations(source);
    }


    private void bindLocations(Completable source) {
        // Delivers again when either input changes. For example, if A is current with {}, A gets
        // {}; new locations L1 give A L1; switching to B gives B L1. Nothing is delivered while no
        // source is present.
        Observable.combineLatest(
                        sourceHolder.observeLatest().compose(Transformers.filterAndGet()).distinctUntilChanged(),
                        locationsSubject.distinctUntilChanged(),
                        Combiners.toPair())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(source))
                .subscribe(Combiners.unpack((BiConsumer<BaseCameraSource, Set<UberLatLng>>) BaseCameraSource::onLocationsChanged));
    }

    /**
     * Builds a new stream on each call, so each logging wrapper gets its own. It emits only after
     * both size and padding have emitted, then again on every change to either.
     */
    private static Observable<CameraEnvironment> environmentStream(RxMapApi mapContext) {
        return Observable.combineLatest(
                mapContext.mapSize(),
                mapContext.padding(),
                (size, paddingInsets) -> buildEnvironment(mapContext, size, paddingInsets));
    }

    /**
     * Reads cameraPosition at the moment size or padding changes. Any exception thrown here
     * becomes an error on the environment stream.
     */
    private static CameraEnvironment buildEnvironment(RxMapApi mapContext, MapSize mapSize, MapPaddingInsets paddingInsets) throws Exception {
        return new CameraEnvironment(
                mapContext.cameraPosition(),
                new Size(
                        mapSize.getWidth(),
                        mapSize.getHeight()),
                paddingInsets.getEdgePadding(),
                paddingInsets.getCornerPaddings());
    }
}
