/*
 * Callback that stores a complete definitions map each time one is fetched.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinition;

import java.util.Map;

public interface ExperimentDefinitionsWriter {
    void writeDefinitions(Map<String, ExperimentDefinition> definitions);
}
