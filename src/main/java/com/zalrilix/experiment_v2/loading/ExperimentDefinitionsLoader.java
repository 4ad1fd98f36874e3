/*
 * Fetches experiment definitions from the API and republishes them as a map keyed by lower-cased
 * name. Failed fetches go through a RetryPolicy before reaching subscribers, and the result is
 * replayed so all subscribers share one request and a late one still gets the last map.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.experiment.model.ExperimentDefinitions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.Locale;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import retry.RetryPolicy;

public class ExperimentDefinitionsLoader extends Observable<Map<String, ExperimentDefinition>> {
    private final Observable<Map<String, ExperimentDefinition>> definitions;

    public ExperimentDefinitionsLoader(ExperimentUiApi api) {
        definitions = api.getExperimentDefinitions()
                .retryWhen(ExperimentDefinitionsLoader::retryDefinitions)
                .map(ExperimentDefinitionsLoader::toMap)
                .replay(1).autoConnect();
    }

    private static ObservableSource<?> retryDefinitions(Observable<Throwable> observable)
            throws Exception {
        return new RetryPolicy.Builder(3).build().apply(observable);
    }

    private static Map<String, ExperimentDefinition> toMap(ExperimentDefinitions experimentDefinitions)
            throws Exception {
        ImmutableMap.Builder<String, ExperimentDefinition> builder =
                ImmutableMap.builder();
        for (ExperimentDefinition definition : experimentDefinitions.getExperiments()) {
            // The fixed locale keeps keys independent of the device language; two names differing
            // only in case, such as "Foo" and "foo", give a duplicate key and Guava's build
            // throws.
            builder.put(definition.getName().toLowerCase(Locale.US), definition);
        }
        return builder.build();
    }

    @Override
    protected void subscribeActual(Observer<? super Map<String, ExperimentDefinition>> observer) {
        definitions.subscribe(observer);
    }
}
