/*
 * Merges server experiment state, definitions, local overrides and the recent-name list into the
 * three ExperimentLists. Once each of the four inputs has emitted, any new value bundles the
 * latest of all four, moves to the computation scheduler and rebuilds the lists; the last result
 * is replayed to new subscribers. Building walks every known name, pairs it with its server state,
 * definition and override, and sorts the entry into the overridden or recent lists, with recent
 * order taken from the stored key list.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.experiment.model.TreatmentGroupDefinition;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public class ExperimentListsLoader extends Observable<ExperimentLists> {

    /**
     * Treatment groups assumed for experiments that have no definition.
     */
    private static final ImmutableList<TreatmentGroupDefinition> controlTreatmentGroups =
            ImmutableList.of(TreatmentGroupDefinition.create("control", null),
                    TreatmentGroupDefinition.create("treatment", null));
    /**
     * Used instead of the control groups for keys ending with the suffix tested in
     * createDefaultDefinition.
     */
    private static final ImmutableList<TreatmentGroupDefinition> enabledTreatmentGroups =
            ImmutableList.of(TreatmentGroupDefinition.create("enabled", null),
                    TreatmentGroupDefinition.create("disabled", null));

    private final Observable<ExperimentLists> lists;

    public ExperimentListsLoader(Set<String> names,
                                 Observable<Map<String, Experiment>> experiments,
                                 Observable<Map<String, ExperimentDefinition>> definitions,
                                 Observable<Map<String, TreatmentGroupDefinition>> localOverrides,
                                 Observable<List<String>> recentExperiments) {

        // combineLatest emits nothing until all four sources have produced a value, so one silent
        // source means no lists at all; after that any single change triggers a full rebuild.
        lists = Observable.combineLatest(experiments, definitions, localOverrides,
                recentExperiments,
                ExperimentListsLoader::combineSources)
                .observeOn(Schedulers.computation())
                .map(sources -> toExperimentLists(names, sources))
                .replay(1).autoConnect();
    }

    /**
     * Packs the four latest values into one object, since combineLatest passes a single value
     * downstream.
     */
    private static ExperimentSources combineSources(
            Map<String, Experiment> experiments,
            Map<String, ExperimentDefinition> definitions,
            Map<String, TreatmentGroupDefinition> localOverrides,
            List<String> recentExperiments)
            throws Exception {
        return new ExperimentSources(experiments, definitions, localOverrides, recentExperiments);
    }

    private ExperimentLists toExperimentLists(Set<String> names,
                                              ExperimentSources sources)
            throws Exception {
        return buildExperimentLists(names,
                sources.experiments, sources.definitions, sources.treatmentGroups, sources.recentKeys);
    }

    @Override
    protected void subscribeActual(Observer<? super ExperimentLists> observer) {
        lists.subscribe(observer);
    }

    private ExperimentLists buildExperimentLists(Set<String> namesFromServer,
                                                 Map<String, Experiment> experimentsFromServer,
                                                 Map<String, ExperimentDefinition> definitions,
                                                 Map<String, TreatmentGroupDefinition> treatmentGroups,
                                                 List<String> recentKeys) {
        ImmutableList.Builder<ExperimentOverrideDefinition> allExperiments = new ImmutableList.Builder<>();
        ImmutableList.Builder<ExperimentOverrideDefinition> overriddenExperiments = new ImmutableList.Builder<>();
        ImmutableList.Builder<ExperimentOverrideDefinition> recentlyOverriddenExperiments = new ImmutableList.Builder<>();
        // Candidates for the recent list, keyed by name; addServerOnlyOverrides also fills it, and
        // only keys found in recentKeys are read out at the end.
        Map<String, ExperimentOverrideDefinition> editableExperiments = new HashMap<>();

        // Union of the given names and the names of the defined experiments.
        Iterator<String> keys = new ImmutableSet.Builder<String>()
                .addAll(namesFromServer)
                .addAll(definitions.keySet())
                .build()
                .iterator();

        // Then combine experiment state with definitions and overrides.
        while (keys.hasNext()) {
            // The set keeps first-seen order and drops duplicates, so names given to the loader
            // come first, then names known only from definitions, each once.
            String key = keys.next();
            ExperimentDefinition definition = definitions.get(key);
            Experiment experiment = experimentsFromServer.get(key);
            TreatmentGroupDefinition local = treatmentGroups.get(key);

            // An experiment is dirty if the server assigned treatment and the local
            // override differ.
            boolean isOverrideDirty = experiment != null && local != null &&
                    !experiment.getTreatmentGroupName().equals(local.getName());

            // Override the server value with the local value
            String serverTreatmentGroupName = null;
            // The server value is read before the experiment is replaced below; otherwise the
            // override's group would be reported as the server's. Example: server "control",
            // override "treatment" gives dirty true and server value "control".
            if (experiment != null) {
                serverTreatmentGroupName = experiment.getTreatmentGroupName();
            }
            if (local != null) {
                experiment = Experiment.create(key, local);
            }

            boolean isOverriding = local != null;

            // A missing definition falls back to a default definition.
            ExperimentOverrideDefinition toAdd = ExperimentOverrideDefinition.builder()
                    .setExperiment(experiment)
                    .setDefinition(definition != null ? definition : createDefaultDefinition(key))
                    .setDirty(isOverrideDirty)
                    .setOverridden(isOverriding)
                    .setServerTreatmentValue(serverTreatmentGroupName)
                    .build();

            allExperiments.add(toAdd);
            // An overridden entry goes only to the overridden list; only non-overridden entries
            // whose key is in recentKeys become recent candidates.
            if (toAdd.isOverridden()) {
                overriddenExperiments.add(toAdd);
            } else if (recentKeys.contains(key)) {
                editableExperiments.put(key, toAdd);
            }
        }

        // Runs after the loop, so its entries replace any candidate of the same name.
        addServerOnlyOverrides(experimentsFromServer, treatmentGroups, editableExperiments);

        // Finally replay the order back on experiments
        for (String key : recentKeys) {
            // Iterating recentKeys rather than the map gives the stored order, and keys with no
            // candidate, such as overridden ones, are skipped. Example: recentKeys [b, a, c] with
            // candidates for a and b yields [b, a].
            ExperimentOverrideDefinition experiment = editableExperiments.get(key);
            if (experiment != null) {
                recentlyOverriddenExperiments.add(experiment);
            }
        }

        return ExperimentLists.builder()
                .setAllExperiments(allExperiments.build())
                .setOverriddenExperiments(overriddenExperiments.build())
                .setRecentlyOverriddenExperiments(recentlyOverriddenExperiments.build())
                .build();
    }

    /**
     * Adds an overridden entry with a default definition for each treatment group returned by
     * {@link ExperimentMerger#mergeExperiments}.
     */
    private void addServerOnlyOverrides(Map<String, Experiment> experiments,
            Map<String, TreatmentGroupDefinition> treatmentGroups,
            Map<String, ExperimentOverrideDefinition> definitionMap) {

        // Each group returned here becomes an entry with a default definition and no server value,
        // not dirty and marked overridden.
        Map<String, TreatmentGroupDefinition> result =
                ExperimentMerger.mergeExperiments(experiments, treatmentGroups);

        if (!result.isEmpty()) {
            for (Map.Entry<String, TreatmentGroupDefinition> entry : result.entrySet()) {
                Experiment experiment = Experiment.create(entry.getKey(), entry.getValue());
                ExperimentOverrideDefinition toAdd = ExperimentOverrideDefinition.builder()
                        .setExperiment(experiment)
                        .setDefinition(createDefaultDefinition(entry.getKey()))
                        .setDirty(false)
                        .setOverridden(true)
                        .build();
                // Written only to the candidate map, never to the all or overridden lists, so such
                // an entry shows up only if its key is also in recentKeys.
                definitionMap.put(entry.getKey(), toAdd);
            }
        }
    }

    /**
     * Example: key "x_tnkch8" gets the enabled and disabled groups, key "x" the control and
     * treatment groups; both carry the fixed description.
     */
    private ExperimentDefinition createDefaultDefinition(String key) {
        return ExperimentDefinition.create(
                key,
                "Not defined on server.",
                key.endsWith("_tnkch8") ? enabledTreatmentGroups : controlTreatmentGroups);
    }

    /**
     * Immutable holder for one combined snapshot of the four inputs.
     */
    private static class ExperimentSources {
        final Map<String, Experiment> experiments;
        final Map<String, ExperimentDefinition> definitions;
        final Map<String, TreatmentGroupDefinition> treatmentGroups;
        final List<String> recentKeys;

        private ExperimentSources(Map<String, Experiment> experiments,
                Map<String, ExperimentDefinition> definitions,
                Map<String, TreatmentGroupDefinition> treatmentGroups,
                List<String> recentKeys) {
            this.experiments = experiments;
            this.definitions = definitions;
            this.treatmentGroups = treatmentGroups;
            this.recentKeys = recentKeys;
        }
    }
}
