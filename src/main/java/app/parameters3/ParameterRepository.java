/*
 * Keeps the latest override list, the latest fetch (regular or prioritized) and the parameters
 * declared in code, and answers lookups by merging them in that priority order. Fetch and override
 * callbacks push onto publish subjects, and the constructor combines those with the code stream
 * into one list of snapshots held by a behavior subject. Each observe call builds its own chain
 * that looks up one identifier, drops repeats and reports every emitted value to the observer and
 * loggers.
 */
package app.parameters3;

import app.parameters.logging.AccessTimestampLogger;
import app.parameters.logging.ParameterDebugLogger;
import app.parameters.logging.ParameterObserver;

import parameteraccess.ParameterAccessRecord;

import app.parameters.ParameterConverter;

import parameteroverrides.OverriddenParameterConverter;

import fetching.FetchedParametersListener;

import overriding.OverriddenParametersListener;

import javax.inject.Provider;

import com.google.common.base.Optional;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.json_models.ParametersInCodeReader;
import com.uber.parameters.models.utils.ParameterIdentifier;
import com.uber.presidio.core.parameters.OverriddenParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

public class ParameterRepository
        implements ParameterSource2, FetchedParametersListener, OverriddenParametersListener {

    /**
     * Tags where a snapshot came from; findParameter only treats PRIORITIZED_FETCH specially, and
     * the other values just label the snapshot.
     */
    private enum Source {
        OVERRIDE,
        REGULAR_FETCH,
        PRIORITIZED_FETCH,
        PARAMETERS_IN_CODE
    }

    /**
     * One source's parameters keyed by namespace and name; the map is built fresh for each update
     * and is not changed afterwards.
     */
    private static class Snapshot {
        private final Source source;
        private final Map<ParameterIdentifier, Parameter> parameters;

        Snapshot(Source source, Map<ParameterIdentifier, Parameter> params) {
            this.source = source;
            this.parameters = params;
        }
    }

    /**
     * Regular and prioritized fetches share this subject, so a prioritized fetch replaces the last
     * regular one in the merged view and vice versa.
     */
    private final PublishSubject<Snapshot> updatesSubject =
            PublishSubject.create();
    private final PublishSubject<List<OverriddenParameter>> overridesSubject =
            PublishSubject.create();
    /**
     * Holds the latest override, fetch and code list so that observers who subscribe late still
     * receive the current state at once.
     */
    private final BehaviorSubject<List<Snapshot>> snapshotsSubject =
            BehaviorSubject.create();
    private final ParametersInCodeReader reader;
    private final Provider<ParameterObserver> loggerProvider;
    private final Provider<ParameterDebugLogger> trackerProvider;
    private final AccessTimestampLogger eventPublisher;

    public ParameterRepository(
            ParametersInCodeReader reader,
            Provider<ParameterObserver> loggerProvider,
            Provider<ParameterDebugLogger> trackerProvider,
            AccessTimestampLogger eventPublisher) {
        this.reader = reader;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
        this.eventPublisher = eventPublisher;
        // Subscribing in the constructor means the publish subjects already have a subscriber when
        // the first fetch or override arrives; a publish subject drops values pushed while it has
        // no subscriber.
        subscribeToSnapshots();
    }

    /**
     * Set up streams to publish the current state of the world (behind the scenes) so that when we
     * observe parameters we can merge them together.
     */
    private void subscribeToSnapshots() {
        // combineLatest emits nothing until overrides, a fetch and the code parameters have each
        // arrived at least once.
        Observable.combineLatest(
                overrideStream(), updateStream(), codeStream(), ImmutableList::of)
                .subscribe(snapshotsSubject);
    }

    @Override
    public void onRegularFetch(List<Parameter> parameters) {
        updatesSubject.onNext(new Snapshot(Source.REGULAR_FETCH, toParameterMap(parameters)));
    }

    @Override
    public void onPrioritizedFetch(List<Parameter> parameters) {
        updatesSubject.onNext(new Snapshot(Source.PRIORITIZED_FETCH, toParameterMap(parameters)));
    }

    @Override
    public void onOverrides(List<OverriddenParameter> overridden) {
        overridesSubject.onNext(overridden);
    }

    @Override
    public Observable<Parameter> observe(String namespace, String name) {
        // Example: overrides are empty, a regular fetch sets ns/a to 1 and code sets it to 2, so
        // the lookup yields 1; after a prioritized fetch without ns/a it yields absent and nothing
        // is emitted, while distinctUntilChanged keeps updates to other parameters from
        // re-emitting or re-logging ns/a.
        return snapshotsSubject
                .map(snapshots -> findParameter(namespace, name, snapshots))
                .compose(Transformers.filterAndGet())
                .distinctUntilChanged()
                .doOnNext(this::publishParameter);
    }

    // Move through list of maps of parameters in priority order and find whether our parameter is
    // present in one of them.
    private static Optional<Parameter> findParameter(
            String namespace, String name, List<Snapshot> snapshots) {
        ParameterIdentifier ident = ParameterIdentifier.create(namespace, name);
        // combineLatest builds the list as override, fetch, code, so the first map that holds the
        // identifier wins.
        for (Snapshot snapshot : snapshots) {
            Source source = snapshot.source;
            Map<ParameterIdentifier, Parameter> params = snapshot.parameters;
            if (params.containsKey(ident)) {
                // A key mapped to null yields absent and ends the search rather than falling
                // through to later snapshots.
                return Optional.fromNullable(params.get(ident));
            } else if (source == Source.PRIORITIZED_FETCH) {
                // A prioritized fetch decides on its own: a parameter it lacks is absent even if
                // the code snapshot defines it, whereas a regular fetch that lacks it falls
                // through to code.
                return Optional.absent();
            }
        }
        return Optional.absent();
    }

    /**
     * Hot stream of the latest fetched parameters.
     *
     * @return observable of last fetch
     */
    private Observable<Snapshot> updateStream() {
        return updatesSubject;
    }

    /**
     * Hot stream of the latest parameter overrides.
     *
     * @return observable of parameter overrides
     */
    private Observable<Snapshot> overrideStream() {
        // If the converter throws here, the combined stream errors, which terminates
        // snapshotsSubject for all current and later observers.
        return overridesSubject.map(list -> toOverrideSnapshot(list));
    }

    private static Snapshot toOverrideSnapshot(List<OverriddenParameter> list) throws Exception {
        Map<ParameterIdentifier, Parameter> params = new HashMap<>();
        for (OverriddenParameter parameter : list) {
            ParameterIdentifier ident =
                    ParameterIdentifier.create(parameter.getNamespace(), parameter.getKey());
            params.put(ident, OverriddenParameterConverter.toParameter(parameter));
        }
        return new Snapshot(Source.OVERRIDE, params);
    }

    /**
     * Hot stream of last parameters in code.
     *
     * @return observable of the parameters in code
     */
    private Observable<Snapshot> codeStream() {
        // Each emission of the reader rebuilds the whole code snapshot; as with overrides, a
        // conversion failure ends the merged stream.
        return reader.parametersInCode().map(parametersInCode -> toCodeSnapshot(parametersInCode));
    }

    private static Snapshot toCodeSnapshot(ImmutableList parametersInCode) throws Exception {
        Map<ParameterIdentifier, Parameter> params = new HashMap<>();
        for (Iterator iterator = parametersInCode.iterator(); iterator.hasNext(); ) {
            // The list is raw, so each element is cast, and an element of another type throws
            // ClassCastException.
            ParameterInCode parameter = (ParameterInCode) iterator.next();
            ParameterIdentifier ident =
                    ParameterIdentifier.create(parameter.namespace(), parameter.name());
            params.put(ident, ParameterConverter.toParameter(parameter));
        }

        return new Snapshot(Source.PARAMETERS_IN_CODE, params);
    }

    private Map<ParameterIdentifier, Parameter> toParameterMap(List<Parameter> parameters) {
        Map<ParameterIdentifier, Parameter> paramMap = new HashMap<>();
        for (Parameter parameter : parameters) {
            ParameterIdentifier ident =
                    ParameterIdentifier.create(parameter.getNamespace(), parameter.getKey());
            // Duplicate namespace and key pairs keep the last parameter in list order.
            paramMap.put(ident, parameter);
        }
        return paramMap;
    }

    /**
     * Runs once per emitted value per subscriber, since each observe chain has its own doOnNext;
     * each provider is asked for an instance on every call.
     */
    private void publishParameter(Parameter p) {
        loggerProvider.get().onParameterAccess(p);
        trackerProvider.get().log(p);
        eventPublisher.log(ParameterAccessRecord.create(p, true));
    }
}
