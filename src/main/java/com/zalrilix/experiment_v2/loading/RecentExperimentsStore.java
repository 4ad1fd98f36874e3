/*
 * Keeps the most recently marked experiment names in the key-value store and streams the current
 * list. A relay seeded with one value triggers a read on first subscription, and each write pushes
 * the relay again, so the list is re-read and subscribers get the new order. Equal consecutive
 * lists are suppressed, and the latest list is replayed to late subscribers.
 */
package com.zalrilix.experiment_v2.loading;

import kotlin.Unit;

import com.google.common.base.Optional;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public class RecentExperimentsStore extends Observable<List<String>> {

    /**
     * Serialized so a refresh may be pushed from whatever thread the markRecent Completable runs
     * on.
     */
    private final Relay<Unit> refreshRelay = BehaviorRelay.createDefault(Unit.INSTANCE).toSerialized();
    private final LegacyKeyValueStore store;
    private final Observable<List<String>> recentExperiments;

    public RecentExperimentsStore(LegacyKeyValueStore store) {
        this.store = store;

        // switchMap drops a read still in flight when a newer refresh arrives, so an older list
        // cannot land after a newer one.
        recentExperiments = refreshRelay
                .switchMap(unit -> fetchRecent(store, unit))
                .distinctUntilChanged()
                .replay(1).autoConnect();
    }

    private static ObservableSource<List<String>> fetchRecent(LegacyKeyValueStore store, Unit unit)
            throws Exception {
        return store.<List<String>>getAsync(ExperimentStoreKey.RECENT_EXPERIMENTS)
                .toObservable()
                .map(result -> unwrapList(result));
    }

    private static List<String> unwrapList(Optional<List<String>> result) throws Exception {
        return result.isPresent() ? result.get() : Collections.<String>emptyList();
    }

    @Override
    protected void subscribeActual(Observer<? super List<String>> observer) {
        recentExperiments.subscribe(observer);
    }

    /**
     * Lazy: nothing is written until the Completable is subscribed, and each subscription repeats
     * the write.
     */
    public Completable markRecent(String experiment) {
        return Completable.fromCallable((Callable<Object>) () -> saveRecent(experiment));
    }

    private Object saveRecent(String experiment) throws Exception {
        List<String> recents = store.get(ExperimentStoreKey.RECENT_EXPERIMENTS);
        ArrayList<String> updatedRecents = new ArrayList<>();
        if (recents != null) {
            updatedRecents.addAll(recents);
        }

        // Make the most recent element at the front, removing it from its prior position.
        updatedRecents.remove(experiment);
        // Example: stored [b, a, c], marking a: removal gives [b, c], insertion gives [a, b, c]; a
        // name not yet stored simply goes first.
        updatedRecents.add(0, experiment);

        // Keep at most the 50 most recent entries.
        if (updatedRecents.size() > 50) {
            updatedRecents.subList(50, updatedRecents.size()).clear();
        }

        store.put(ExperimentStoreKey.RECENT_EXPERIMENTS,
                updatedRecents);
        // Pushed only after the put, so the re-read it triggers sees the updated list.
        refreshRelay.accept(Unit.INSTANCE);

        return Unit.INSTANCE;
    }
}
