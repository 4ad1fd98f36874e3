package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.MapDelegate;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Listens for the map's loaded event and completes the stream when it is received. The listener is removed when
 * the stream is cancelled.
 */
class MapLoadSubscriber implements FlowableOnSubscribe<Void> {

    /**
     * Replaces any loaded listener already on the map, so only the latest subscriber is told when
     * loading finishes.
     */
    private final MapDelegate map;

    MapLoadSubscriber(MapDelegate map) {
        this.map = map;
    }

    private static void completeEmitter(FlowableEmitter<Void> emitter) {
        emitter.onComplete();
    }

    @Override
    public void subscribe(final FlowableEmitter<Void> emitter) throws Exception {
        map.setOnMapLoadedListener(() -> MapLoadSubscriber.completeEmitter(emitter));
        // On cancel the listener is set to null; any listener that was there before is not
        // restored.
        emitter.setCancellable(() -> removeMapLoadedListener());
    }

    private void removeMapLoadedListener() throws Exception {
        map.setOnMapLoadedListener((MapDelegate.OnMapLoadedListener) null);
    }
}
