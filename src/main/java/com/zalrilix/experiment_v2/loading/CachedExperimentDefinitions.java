/*
 * Exposes the stored experiment definitions as a Maybe and writes new ones under the same store
 * key. Reading asks the store for the ALL_EXPERIMENTS entry, drops an absent value so the Maybe
 * completes empty, and unwraps a present one; every subscriber is handed that chain.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinition;
import com.google.common.base.Optional;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.Map;

public class CachedExperimentDefinitions
        extends Maybe<Map<String, ExperimentDefinition>>
        implements ExperimentDefinitionsWriter {

    private final Maybe<Map<String, ExperimentDefinition>> definitionsMaybe;
    private final LegacyKeyValueStore store;

    public CachedExperimentDefinitions(LegacyKeyValueStore store) {
        this.store = store;
        this.definitionsMaybe = store.<Map<String, ExperimentDefinition>>getAsync(ExperimentStoreKey.ALL_EXPERIMENTS)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Map<String, ExperimentDefinition>> observer) {
        definitionsMaybe.subscribe(observer);
    }

    @Override
    public void writeDefinitions(Map<String, ExperimentDefinition> definitions) {
        // Replaces the whole stored map under the key the reader uses.
        store.put(ExperimentStoreKey.ALL_EXPERIMENTS, definitions);
    }
}
