/*
 * Accepts markers and collision groups, hands them to a collision manager that decides which
 * markers are shown, and pushes each resulting shown/hidden diff to the fixed and floating view
 * managers on the main thread. The constructors only wire collaborators. bind starts every
 * subscription, each tied to the given scope, and only its first call does anything. A change in
 * either view manager invalidates the collision manager, whose non-empty result pairs are then
 * applied to both view managers and to each marker's visibility, with lifecycle events logged.
 * When the scope completes, every marker the collision manager holds is removed from both view
 * managers and the reporter is cleared. A debug overlay exists only when the debug flag is on.
 */
package app.mapmarker2;

import android.content.Context;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.MessageQueue3;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.flavor.AppInfo;
import app.map.floatinglabel.FloatingLabelMapMarkerViewHolderProvider;
import app.map.floatinglabel.LabeledFixedMapMarkerViewModel2;
import app.mapelement.analytics.MapElementAnalyticsLogger;
import app.mapelement.analytics.MapElementLifecycle;
import app.mapmarker.parameters.MarkerParameters;
import app.marker.fixed.FixedMarkerDelegate;
import app.marker.floating.FloatingMarkerDelegate;
import app.marker.floating.FloatingMarkerLayout;
import app.parameters2.ParameterProvider;
import logging.Logger;
import kotlin.Unit;
import marker.anchor.AnchorProvider;
import marker.callout.CalloutProvider;
import geometry.Bounds;
import projection.LatLngProjector;

/**
 * Marker entry point: the MarkerRegistry methods feed the collision manager, and bind connects its
 * results to the views for one scope.
 */
public final class MarkerManagerImpl implements MarkerRegistry, MarkerBinder {
    /**
     * The same MarkerIndexes instance is given to the collision manager and bound onto every added
     * marker.
     */
    final MarkerIndexes layers;
    private final FixedViewManager markerStream;
    private final FloatingViewManager markerBuffer;
    private final CollisionManager markerState;
    private final MarkerEventReporter reporter;
    private final MapElementAnalyticsLogger eventLogger;
    private final MarkerParameters featureFlags;
    /**
     * Null unless the debug flag was on at construction, so every use checks for null first.
     */
    private MarkerOverlayView overlay;
    /**
     * Set under the instance lock so a second bind returns early instead of subscribing twice.
     */
    private boolean bound;

    public MarkerManagerImpl(Context context,
                             MarkerViewHolderContainer markerViewHolderContainer,
                             MapViewport environment,
                             ParameterProvider parameters,
                             MarkerParameters markerParameters,
                             MessageQueue3 messageQueue,
                             AppInfo appInfo,
                             MapElementAnalyticsLogger eventLogger) {
        // Builds the provider indexes from the context and parameters, then delegates to the
        // private constructor.
        this(context,
                markerViewHolderContainer,
                environment,
                markerParameters,
                messageQueue,
                new MarkerIndexes(new FixedMarkerDelegate(context, appInfo),
                        new AnchorProvider(context, parameters),
                        new FloatingMarkerLayout(context, parameters),
                        new FloatingMarkerDelegate(context, parameters),
                        new CalloutProvider(context),
                        new FloatingLabelMapMarkerViewHolderProvider(context, parameters)),
                eventLogger);
    }

    private MarkerManagerImpl(Context context,
                              MarkerViewHolderContainer markerViewHolderContainer,
                              MapViewport environment,
                              MarkerParameters markerParameters,
                              MessageQueue3 messageQueue,
                              MarkerIndexes layers,
                              MapElementAnalyticsLogger eventLogger) {
        // The single layers instance goes both into CollisionManager and into the layers field, so
        // markers bound in attachLayers share the indexes the collision manager uses.
        this(context,
                new FixedViewManager(markerViewHolderContainer, new MarkerIcons(), eventLogger),
                new FloatingViewManager(markerViewHolderContainer, new MarkerIcons(), eventLogger),
                new CollisionManager(environment,
                        layers,
                        new LatLngProjector(1.0),
                        new Bounds(0d, 0d, 1d, 1d),
                        context,
                        markerParameters),
                new MarkerEventReporter(messageQueue),
                layers,
                markerParameters,
                eventLogger);
    }

    MarkerManagerImpl(Context context,
                      FixedViewManager markerStream,
                      FloatingViewManager markerBuffer,
                      CollisionManager markerState,
                      MarkerEventReporter reporter,
                      MarkerIndexes layers,
                      MarkerParameters featureFlags,
                      MapElementAnalyticsLogger eventLogger) {
        this.markerStream = markerStream;
        this.markerBuffer = markerBuffer;
        this.markerState = markerState;
        this.reporter = reporter;
        this.layers = layers;
        this.featureFlags = featureFlags;
        this.eventLogger = eventLogger;

        // Runs after every field is assigned, because createOverlay reads featureFlags and
        // markerState.
        this.overlay = createOverlay(context);
    }

    @Override
    public void bind(ScopeProvider scopeProvider) {
        // The lock covers only the check-and-set of bound; all subscriptions happen outside it.
        synchronized (this) {
            if (bound) {
                Logger.withTag("MapMarkerManagerImpl").log("MapMarkerManager.bind() already called");
                return;
            }
            bound = true;
        }

        // A view-manager emission carries no data and only forces the collision manager to
        // recompute.
        markerStream.observeChanges().as(AutoDispose.autoDisposable(scopeProvider)).subscribe(this::onFixedViewChanged);
        markerBuffer.observeChanges().as(AutoDispose.autoDisposable(scopeProvider)).subscribe(this::onFloatingViewChanged);

        // Result pairs pass through a transformer given the collision manager's read lock, empty
        // diffs are dropped, and the rest are applied on the main thread.
        markerState.getResults()
                .compose(new MarkerStreamTransformer<>(markerState.readLock()))
                .filter(MarkerManagerImpl::hasChanges)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::applyDiff);

        bindZoomUpdates(scopeProvider);


        if (overlay != null) {
            overlay.bind(scopeProvider);
        }

        // Registers the collision manager and both view managers with the event reporter for this
        // binding.
        reporter.report(markerState);
        reporter.report(markerStream);
        reporter.report(markerBuffer);

        // Done last so that scope completion tears down what the earlier steps set up.
        registerDisposal(scopeProvider);
    }

    /**
     * The Unit value is ignored, because any emission means the fixed views changed.
     */
    private void onFixedViewChanged(Unit result) throws Exception {
        markerState.invalidate();
    }

    private void onFloatingViewChanged(Unit result) throws Exception {
        markerState.invalidate();
    }

    /**
     * Passes when either set has members: a pair ({}, {m}) is kept and ({}, {}) is dropped.
     */
    private static boolean hasChanges(SetPair<MapMarker> results) throws Exception {
        return results.first().size() > 0 || results.second().size() > 0;
    }

    /**
     * Both view managers receive the diff before the visibility flags and lifecycle events are
     * set.
     */
    private void applyDiff(SetPair<MapMarker> results) throws Exception {
        markerStream.applyDiff(results.first(), results.second());
        markerBuffer.applyDiff(results.first(), results.second());
        applyVisibility(results);
    }

    /**
     * combineLatest re-emits when either the results or the zoom change, and throttleLatest lets
     * through at most one update per 500 ms, keeping the latest, before the work moves to the main
     * thread.
     */
    private void bindZoomUpdates(ScopeProvider scopeProvider) {
        Observable.combineLatest(markerState.getResults(), markerState.getEnvironment().zoomChanges(), core.model.Pair2::new)
                .throttleLatest(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(pair -> applyZoom(pair.getFirst(), pair.getSecond()));
    }

    private static void applyZoom(Set<MapMarker> markers, Float zoom) throws Exception {
        markers.forEach(marker -> applyZoomToMarker(zoom, marker));
    }

    private static void applyZoomToMarker(Float zoom, MapMarker marker) {
        updateMarkerZoom(marker, zoom);
    }

    /**
     * Only LabeledFixedMapMarkerViewModel2 holders change. For example, if the visible zoom range
     * contains 12, then at zoom 12 the label is visible, and at a zoom outside the range it is
     * hidden.
     */
    private static void updateMarkerZoom(MapMarker marker, Float zoom) {
        if (marker.getViewHolder() instanceof LabeledFixedMapMarkerViewModel2) {
            LabeledFixedMapMarkerViewModel2 viewModel =
                    ((LabeledFixedMapMarkerViewModel2) marker.getViewHolder());
            boolean hidden = !viewModel.getVisibleZoomRange().contains(Double.valueOf(zoom.doubleValue()));
            viewModel.setVisible(!hidden);
        }
    }

    /**
     * The first set is shown and logged VISIBLE, and the second is hidden and logged HIDDEN. A
     * marker in both sets ends hidden because the second loop runs last.
     */
    private void applyVisibility(SetPair<MapMarker> results) {
        for (MapMarker marker : results.first()) {
            marker.setVisibility(true);
            MapMarkerExtensionsKt.attachLifecycle(eventLogger, marker, MapElementLifecycle.VISIBLE);
        }
        for (MapMarker marker : results.second()) {
            marker.setVisibility(false);
            MapMarkerExtensionsKt.attachLifecycle(eventLogger, marker, MapElementLifecycle.HIDDEN);
        }
    }


    /**
     * Any exception from requestScope is logged rather than thrown, so bind still returns
     * normally, but no teardown is then registered.
     */
    private void registerDisposal(ScopeProvider scopeProvider) {
        try {
            scopeProvider.requestScope()
                    .subscribe(new ScopeDisposer(markerState, markerStream, markerBuffer, reporter));
        } catch (Exception e) {
            Logger.withTag("MapMarkerManagerImpl").logError(e, "MapMarkerManager disposal failed.");
        }
    }

    /**
     * Wraps the marker in a one-element list so single and bulk adds share provider binding and
     * logging.
     */
    @Override
    public void addMarker(MapMarker mapCard) {
        addMarkers(Collections.singletonList(mapCard));
    }

    /**
     * Groups go straight to the collision manager as a source and get no provider binding.
     */
    @Override
    public void addGroup(AvoidableCollision group) {
        markerState.addSource(group);
        MapMarkerExtensionsKt.attachLifecycle(eventLogger, group, MapElementLifecycle.ADDED);
    }

    /**
     * Binds providers before the collision manager receives the markers, so they arrive already
     * carrying the shared indexes.
     */
    public void addMarkers(Collection<MapMarker> mapCards) {
        attachLayers(mapCards);
        markerState.addMarkers(mapCards);
        for (MapMarker mapCard : mapCards) {
            MapMarkerExtensionsKt.attachLifecycle(eventLogger, mapCard, MapElementLifecycle.ADDED);
        }
    }

    @Override
    public void removeMarker(MapMarker marker) {
        removeMarkers(Collections.singletonList(marker));
    }

    @Override
    public void removeGroup(AvoidableCollision group) {
        markerState.removeSource(group);
        MapMarkerExtensionsKt.attachLifecycle(eventLogger, group, MapElementLifecycle.REMOVED);
    }

    /**
     * Removes the markers only from the collision manager and then logs REMOVED. The view managers
     * are not called here.
     */
    @Override
    public void removeMarkers(Collection<MapMarker> mapMarkers) {
        markerState.removeMarkers(mapMarkers);
        for (MapMarker mapMarker : mapMarkers) {
            MapMarkerExtensionsKt.attachLifecycle(eventLogger, mapMarker, MapElementLifecycle.REMOVED);
        }

    }

    /**
     * The overlay receives the settings and becomes the environment listener only when settings
     * are non-null, at least one flag is enabled and an overlay exists. Every other case,
     * including no debug overlay, resets the environment.
     */
    public void applySettings(MapFeatureFlags settings) {
        if (settings != null && settings.hasAnyEnabled() && overlay != null) {
            overlay.setSettings(settings);
            markerState.getEnvironment().setListener(overlay);
        } else {
            markerState.getEnvironment().reset();
        }
    }

    private void attachLayers(Collection<MapMarker> cards) {
        for (MapMarker card : cards) {
            card.bindProviders(layers);
        }
    }

    /**
     * Completable observer on the binding scope that clears the views and the reporter once the
     * scope ends.
     */
    private static class ScopeDisposer implements CompletableObserver {
        private final CollisionManager markerState;
        private final FixedViewManager fixedViewManager;
        private final FloatingViewManager floatingViewManager;
        private final MarkerEventReporter reporter;

        public ScopeDisposer(CollisionManager markerState,
                             FixedViewManager fixedViewManager,
                             FloatingViewManager floatingViewManager,
                             MarkerEventReporter reporter) {
            this.markerState = markerState;
            this.fixedViewManager = fixedViewManager;
            this.floatingViewManager = floatingViewManager;
            this.reporter = reporter;
        }

        /**
         * Removes every marker the collision manager holds from both view managers, then clears
         * the reporter.
         */
        private void disposeAll() {
            Set<MapMarker> markers = markerState.copyMarkers();
            fixedViewManager.removeMarkers(markers);
            floatingViewManager.removeMarkers(markers);
            reporter.clear();
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        /**
         * Completion is the only signal that triggers cleanup. onSubscribe and onError do nothing,
         * so a scope that errors leaves the views in place.
         */
        @Override
        public void onComplete() {
            disposeAll();
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Returns null unless the debug flag's cached value is true, and all overlay uses in this
     * class check for null.
     */
    MarkerOverlayView createOverlay(Context context) {
        if (featureFlags.getDebug().getCachedValue()) {
            return new MarkerOverlayView(context, markerState.getProjector(), markerState.getEnvironment().mapTouches(), markerState.getResults());
        }
        return null;

    }
}
