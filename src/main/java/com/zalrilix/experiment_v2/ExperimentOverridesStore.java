/*
 * Persists one JSON-serialized treatment group per experiment name in SharedPreferences and
 * exposes them as a live map. The map stream reads all entries once on the io scheduler, then
 * folds each preference-change event into that map with scan, emitting an immutable copy after
 * every change. replay(1).refCount() shares one change listener among subscribers and hands late
 * subscribers the latest map. Keys are lowercased with Locale.US when read, while putOverride
 * writes them as given. removeOverride deletes matching keys and separately reports the removed
 * name on getChanges.
 */
package com.zalrilix.experiment_v2;

import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.zalrilix.experiment.model.TreatmentGroupDefinition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import logging.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.jakewharton.rxrelay2.PublishRelay;


/**
 * A simple store that uses SharedPreferences to store and retrieve experiment overrides.
 */
public class ExperimentOverridesStore {

    private final Gson serializer;
    private final SharedPreferences preferences;
    /**
     * Emits only names passed to removeOverride; writes made by putOverride do not appear here.
     */
    private final PublishRelay<String> changeRelay;
    private final Observable<Map<String, TreatmentGroupDefinition>> overridesStream;

    public ExperimentOverridesStore(Gson serializer, SharedPreferences preferences) {
        this.changeRelay = PublishRelay.create();
        this.serializer = serializer;
        this.preferences = preferences;
        // Built once, so all callers share the same replayed stream instead of each registering
        // its own listener.
        this.overridesStream = createOverridesStream();
    }

    /**
     * The current stream of overrides.
     *
     * @return A live map of current overrides. When the overrides are updated for an
     * experiment, the next onNext will reflect the new overrides.
     */
    public Observable<Map<String, TreatmentGroupDefinition>> getOverridesStream() {

        return overridesStream;
    }

    /**
     * Changes the current override of the experiment to the provided treatment group.
     *
     * @param experimentName The name of the experiment.
     * @param treatmentGroup A {@link TreatmentGroupDefinition} to override the treatment.
     */
    public void putOverride(String experimentName, TreatmentGroupDefinition treatmentGroup) {
        // Stored under the experiment name exactly as given; the change listener then pushes the
        // parsed group into the live map under its lowercased name.
        String changes = serializer.toJson(treatmentGroup);
        preferences.edit()
                .putString(experimentName, changes)
                .apply();
    }

    /**
     * Removes the existing override, stored under the name in any case (overrides are read lowercased).
     *
     * @param experimentName Name of the experiment to remove the override
     */
    public void removeOverride(String experimentName) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            // Case-insensitive match. Example: stored keys "MyExp" and "myexp" are both removed by
            // removeOverride("MYEXP").
            if (key.toLowerCase(Locale.US).equals(experimentName.toLowerCase(Locale.US))) {
                editor.remove(key);
            }
        }
        editor.apply();
        // Emitted after apply() whether or not any key matched, so getChanges subscribers receive
        // every requested name.
        changeRelay.accept(experimentName);
    }

    /**
     * Emits the name of each experiment whose override has been removed.
     *
     * @return Observable of removed experiment names.
     */
    public Observable<String> getChanges() {
        return changeRelay;
    }

    private Observable<Map<String, TreatmentGroupDefinition>> createOverridesStream() {
        Observable<Pair<String, TreatmentGroupDefinition>> changes = Observable.create(this::registerListener);

        // scan emits the preloaded map first, so subscribers see the current overrides before any
        // change arrives.
        return Observable.fromCallable(this::readAllOverrides)
                .flatMap(preloaded -> buildOverridesStream(changes, preloaded))
                .map(ExperimentOverridesStore::toImmutableMap)
                .subscribeOn(Schedulers.io())
                .replay(1)
                .refCount();
    }

    private void registerListener(ObservableEmitter<Pair<String, TreatmentGroupDefinition>> emitter) throws Exception {
        // Each subscription to the raw change source registers its own listener and removes it
        // when cancelled.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key)
                -> onPreferenceChanged(emitter, preferences, key);
        preferences.registerOnSharedPreferenceChangeListener(listener);
        emitter.setCancellable(() -> unregisterListener(listener));
    }

    private void onPreferenceChanged(
            ObservableEmitter<Pair<String, TreatmentGroupDefinition>> emitter,
            SharedPreferences preferences, String key) {
        if (key == null) {
            return;
        }

        // A missing, empty or unparsable value stays null, which applyChange treats as removal of
        // the override.
        TreatmentGroupDefinition value = null;
        String overrides = preferences.getString(key, null);
        String normalized = key.toLowerCase(Locale.US);

        if (overrides != null && !overrides.isEmpty()) {
            try {
                value = serializer.fromJson(overrides, TreatmentGroupDefinition.class);
            } catch (JsonSyntaxException | NullPointerException e) {

                // Invalid model.
                Logger.error(e, "Could not deserialize experiment overrides (change stream)");
            }
        }

        emitter.onNext(Pair.create(normalized, value));
    }

    private void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
            throws Exception {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private Map<String, TreatmentGroupDefinition> readAllOverrides() throws Exception {
        Map<String, TreatmentGroupDefinition> loaded = new HashMap<>();
        Map<String, ?> overrides = preferences.getAll();

        // Unparsable entries are logged and left out, so one bad value does not fail the whole
        // load.
        for (String key : overrides.keySet()) {
            String json = (String) preferences.getString(key, null);
            String normalized = key.toLowerCase(Locale.US);

            try {
                TreatmentGroupDefinition definition = serializer.fromJson(
                        json, TreatmentGroupDefinition.class);
                loaded.put(normalized, definition);
            } catch (NullPointerException | JsonSyntaxException e) {
                // Invalid model.
                Logger.error(e, "Could not deserialize experiment overrides (map stream)");
            }
        }

        return loaded;
    }

    private static ObservableSource<Map<String, TreatmentGroupDefinition>> buildOverridesStream(
            Observable<Pair<String, TreatmentGroupDefinition>> changes,
            Map<String, TreatmentGroupDefinition> initial) throws Exception {
        return changes.scan(initial, (overrides, change) -> applyChange(overrides, change));
    }

    private static Map<String, TreatmentGroupDefinition> applyChange(
            Map<String, TreatmentGroupDefinition> current,
            Pair<String, TreatmentGroupDefinition> change) throws Exception {
        String key = change.first;

        // Change events without a key leave the map untouched.
        if (key == null || key.isEmpty()) {
            return current;
        }

        if (change.second == null) {
            // The same HashMap is mutated across all scan steps; toImmutableMap copies it per
            // emission, so subscribers never see later mutations.
            current.remove(key);
        } else {
            current.put(key, change.second);
        }

        return current;
    }

    private static Map<String, TreatmentGroupDefinition> toImmutableMap(
            Map<String, TreatmentGroupDefinition> current) throws Exception {
        return ImmutableMap.<String, TreatmentGroupDefinition>builder().putAll(current).build();
    }
}
