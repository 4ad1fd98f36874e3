/*
 * Combines cached and remote experiment definitions into one stream. Each remote map is handed to
 * the writer before it is passed on, and the cached map is emitted only until the remote side
 * produces its first item. Errors on either side become a stream that never emits, so a failed
 * fetch leaves subscribers with the cached map.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinition;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

public class ExperimentDefinitionsSource
        extends Observable<Map<String, ExperimentDefinition>> {

    private final Observable<Map<String, ExperimentDefinition>> definitions;


    public ExperimentDefinitionsSource(
            Observable<Map<String, ExperimentDefinition>> remoteDefinitions,
            Maybe<Map<String, ExperimentDefinition>> cachedDefinitions,
            ExperimentDefinitionsWriter writer) {

        Observable<Map<String, ExperimentDefinition>> networkDefinitions = remoteDefinitions
                .doOnNext(writer::writeDefinitions)
                .onErrorResumeNext(ExperimentDefinitionsSource::onNetworkError);

        definitions = Observable.merge(
                cachedDefinitions.toObservable()
                        .takeUntil(networkDefinitions)
                        .onErrorResumeNext(ExperimentDefinitionsSource::onCacheError),
                networkDefinitions);
    }

    private static Observable<Map<String, ExperimentDefinition>> onNetworkError(Throwable error)
            throws Exception {
        return Observable.never();
    }

    private static Observable<Map<String, ExperimentDefinition>> onCacheError(Throwable error)
            throws Exception {
        return Observable.never();
    }

    @Override
    protected void subscribeActual(Observer<? super Map<String, ExperimentDefinition>> observer) {
        definitions.subscribe(observer);
    }
}
