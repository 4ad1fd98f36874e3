/*
 * Callback contract for the three row actions on an experiment override: edit, copy and remove.
 */
package com.zalrilix.experiment_v2;

import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;

public interface ExperimentActionListener {
    void onEdit(ExperimentOverrideDefinition overrideDefinition);
    void onCopy(ExperimentOverrideDefinition overrideDefinition);
    void onRemove(ExperimentOverrideDefinition overrideDefinition);
}
