/*
 * Attaches and detaches the map layer's helpers around the RIB lifecycle. On activation it
 * attaches the tooltip view and binds the marker binder to this interactor. It adds the padding
 * provider as a marker group when the enabled flag is false, and registers the map info adapter
 * when the map-info option is on. On resign it completes the shared scope provider, then undoes
 * the group and the registration under the same two checks.
 */
package com.zalrilix.presidio.map.core.maplayer;

import app.attachment.ConfigObserver;
import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.MarkerBinder;
import app.mapmarker2.MarkerRegistry;
import app.scope2.SubjectScopeProvider;
import mapconfig.MapOptions;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor;
import com.zalrilix.map_ui.tooltip.core.TooltipView;
import mapdisplay.MapInfoAdapter;

class MapLayerPresenter extends Interactor<EmptyPresenter, MapLayerRouter> {

    private final MapOptions mapOptions;
    private final TooltipView tooltipView;
    private final MarkerBinder interactorStream;
    private final MarkerRegistry interactorListener;
    private final AvoidableCollision paddingProvider;
    private final ConfigObserver registry;
    private final SubjectScopeProvider stateHolder;
    private final MapInfoAdapter modelWrapper;

    /**
     * Boxed flag that the scope fills from its debug setting. A null value makes isDisabled throw
     * NullPointerException when it unboxes.
     */
    private Boolean enabled;

    public MapLayerPresenter(MapOptions mapOptions,
            TooltipView tooltipView,
            MarkerBinder interactorStream,
            MarkerRegistry interactorListener,
            AvoidableCollision paddingProvider,
            MapInfoAdapter modelWrapper,
            ConfigObserver registry,
            SubjectScopeProvider stateHolder,
            Boolean enabled
    ) {
        super(new EmptyPresenter());
        this.mapOptions = mapOptions;
        this.tooltipView = tooltipView;
        this.interactorStream = interactorStream;
        this.interactorListener = interactorListener;
        this.paddingProvider = paddingProvider;
        this.enabled = enabled;
        this.modelWrapper = modelWrapper;
        this.registry = registry;
        this.stateHolder = stateHolder;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        tooltipView.attach(this);

        interactorStream.bind(this);

        if (isDisabled()) {
            interactorListener.addGroup(paddingProvider);
        }
        if (mapOptions.mapInfoEnabled().getCachedValue().booleanValue()) {
            registry.onRegistered(modelWrapper);
        }
    }

    @Override
    protected void willResignActive() {
        // Completed before the superclass resign step. The same SubjectScopeProvider instance
        // backs the completable given to the scope's MapLayerRegistry.
        stateHolder.complete();
        super.willResignActive();
        if (isDisabled()) {
            interactorListener.removeGroup(paddingProvider);
        }
        // The option is read again here, not remembered from activation, so unregistration pairs
        // with registration only while the cached value stays the same between the two calls.
        if (mapOptions.mapInfoEnabled().getCachedValue().booleanValue()) {
            registry.onUnregistered(modelWrapper);
        }
    }

    private boolean isDisabled() {
        return !enabled;
    }
}
