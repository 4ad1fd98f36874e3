package com.zalrilix.experiment_v2.loading

import com.zalrilix.experiment.model.Experiment
import com.zalrilix.experiment.model.TreatmentGroupDefinition

object ExperimentMerger {

    /**
     * Merge experiments that are:
     * - Defined in both overrideExperiments + allExperiments; the values are taken from overrideExperiments
     */
    @JvmStatic
    fun mergeExperiments(allExperiments: Map<String, Experiment>, overrideExperiments: Map<String, TreatmentGroupDefinition>): Map<String, TreatmentGroupDefinition> {
        // Keeps only overrides whose key is also in allExperiments. If either map is empty, the
        // result is empty. Values come from the overrides.
        return overrideExperiments.keys.intersect(allExperiments.keys).associateWith {
            overrideExperiments[it] as TreatmentGroupDefinition
        }
    }
}
