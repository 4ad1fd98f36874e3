/*
 * Interactor for the map screen. When it becomes active, it waits until the map is ready, or at
 * most 4 seconds, before observing tap tracking, and it logs map_load once readiness arrives.
 * MapViewLifecycle calls onMapReady and onMapDestroyed on it. onMapReady attaches a layer through
 * MapRouter, sets RTL, notifies the optional item listener, sets gestures, completes the ready
 * signal, applies the style outside debug, and finally passes the layer on to
 * MapInteractorListener. onMapDestroyed detaches the layer and reports the removal in the same
 * order.
 */
package com.zalrilix.presidio.map.core;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.WorkerBinder;
import com.zalrilix.android.map.MapStyleOptions;
import com.zalrilix.android.map.MapView;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.subjects.CompletableSubject;

import java.util.concurrent.TimeUnit;

import mapconfig.MapFeatures;
import app.map.provider.MapProviderController;
import tracking.EventTracker;

public class MapInteractor extends Interactor<MapViewLifecycle, MapRouter> implements MapViewLifecycle.MapReadyListener {

    /**
     * Upper bound in milliseconds before tap tracking is observed even if the map never reports
     * ready.
     */
    static final Long loadDelayMillis = 4000L;

    private final MapViewLifecycle lifecycle;
    private final MapInteractorListener listener;
    private final MapFlags mapOptions;
    private final Optional<MapItemListener> optionalListener;
    /**
     * Completed once from onMapReady; because a CompletableSubject stays completed, a subscriber
     * that arrives later still sees completion.
     */
    private final CompletableSubject mapReady = CompletableSubject.create();
    private final MapStyleOptions mapStyle;
    private final MapFeatures features;
    private final MapProviderController layerBuilder;

    public MapInteractor(MapViewLifecycle lifecycle, MapInteractorListener listener,
                         Optional<MapItemListener> optionalListener, MapStyleOptions mapStyle,
                         MapFlags mapOptions, MapFeatures features, MapProviderController layerBuilder) {
        super(lifecycle);
        // Registered first, so that the lifecycle presenter forwards map-ready and destroy
        // callbacks to this interactor.
        lifecycle.setListener(this);
        this.listener = listener;
        this.optionalListener = optionalListener;
        this.mapStyle = mapStyle;
        this.lifecycle = lifecycle;
        this.mapOptions = mapOptions;
        this.features = features;
        this.layerBuilder = layerBuilder;
    }

    @Override
    protected void didBecomeActive(final Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The chain below uses ambWith to race the timer against mapReady, and the first to
        // complete triggers observeTapTracking. For example, if the map is ready at 1500 ms, tap
        // tracking starts at 1500 ms; if it is still not ready at 4000 ms, tap tracking starts
        // then. The separate mapReady subscription tracks map_load only on real readiness and
        // never on the timer. AutoDispose ends both subscriptions with this interactor's active
        // period.
        lifecycle.clearImpressionTracking();

        ((CompletableSubscribeProxy) Completable
                .timer(loadDelayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .ambWith(mapReady)
                .andThen(lifecycle.observeTapTracking())
                .as(AutoDispose.autoDisposable(this)))
                .subscribe(new EmptyCompletableObserver());

        ((CompletableSubscribeProxy) mapReady.as(AutoDispose.autoDisposable(this))).subscribe(() -> reportMapLoad());
        // Touches are intercepted only when the map options report animation.
        lifecycle.setInterceptTouches(mapOptions.isAnimated());

        // The same lifecycle flag decides whether MapViewLifecycle subscribes in didLoad or waits
        // for updateMapContext.
        if (features.isLifecycleEnabled().getCachedValue()) {
            WorkerBinder.bind(this, layerBuilder);
        }
    }

    private static void reportMapLoad() throws Exception {
        EventTracker.getInstance().trackEvent("map_load");
    }

    @Override
    public void onMapReady(RxMapDelegate delegate, MapView mapView, ViewGroup container, boolean isDebug) {
        // attachLayer detaches any earlier layer first, so a repeated onMapReady replaces the
        // layer rather than stacking a second one.
        DeprecatedMapAccessors layer = getRouter().attachLayer(delegate, mapOptions, mapView, container, isDebug);

        // RTL is set from the container's context only when the item's RTL config supports it.
        if (layer.getMapItem().getRtlConfig().isRtlSupported()) {
            layer.getMapItem().getRtlConfig().setRtl(UiExtensionsKt.isRightToLeft(container.getContext()));
        }

        if (optionalListener.isPresent()) {
            optionalListener.get().onItemAdded(layer.getMapItem());
        }

        // Gestures are set on every ready callback and overwrite whatever the delegate had, before
        // readiness is signalled.
        com.zalrilix.android.map.MapFlags uiSettings = delegate.getMapFlags();
        uiSettings.setScrollEnabled(true);
        uiSettings.setRotateEnabled(false);
        uiSettings.setZoomEnabled(true);
        uiSettings.setTiltEnabled(false);
        uiSettings.setPanEnabled(true);

        // If the timer has not fired yet, this wins the race in didBecomeActive; it also runs
        // reportMapLoad.
        mapReady.onComplete();

        // Debug maps keep the delegate's current style.
        if (!isDebug) {
            delegate.setMapStyle(mapStyle);
        }

        // The host listener is called last, after the layer, gestures and style are all in place.
        listener.onMapReady(layer);
    }

    @Override
    public void onMapDestroyed() {
        // detachLayer returns null when no layer was attached, in which case the item listener
        // receives null.
        DeprecatedMapAccessors layer = getRouter().detachLayer();
        if (optionalListener.isPresent()) {
            optionalListener.get().onItemRemoved(layer == null ? null : layer.getMapItem());
        }
        // The host listener is notified even when there was no layer to detach.
        listener.onMapDestroyed();
    }

    public interface MapInteractorListener {
        void onMapReady(DeprecatedMapAccessors layer);

        void onMapDestroyed();
    }
}
