package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.rx2.java.Transformers;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.Map;

/**
 * Reads the stored definitions map as a Maybe and writes maps under ALL_EXPERIMENTS.
 */
public class CachedExperimentDefinitions
        extends Maybe<Map<String, ExperimentDefinition>>
        implements ExperimentDefinitionsWriter {

    private final Maybe<Map<String, ExperimentDefinition>> definitionsMaybe;
    private final LegacyKeyValueStore store;

    public CachedExperimentDefinitions(LegacyKeyValueStore store) {
        this.store = store;
        this.definitionsMaybe = store.read(ExperimentStoreKey.ALL_EXPERIMENTS)
                .i()
                .a(Transformers.unwrapOptional());
    }

    @Override
    protected void a(MaybeObserver<? super Map<String, ExperimentDefinition>> observer) {
        definitionsMaybe.b(observer);
    }

    @Override
    public void writeDefinitions(Map<String, ExperimentDefinition> definitions) {
        // Replaces the whole cached map, so the next read returns exactly this map.
        store.write(ExperimentStoreKey.ALL_EXPERIMENTS, definitions);
    }
}
