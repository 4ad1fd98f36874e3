/*
 * Value type for one experiment entry: its state, which may come from a local override, its
 * definition, the server-assigned treatment, and whether it is overridden and whether server and
 * override differ. builder() hands out the concrete builder, whose build requires the definition
 * and both flags.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.ExperimentDefinition;

public abstract class ExperimentOverrideDefinition {

    public abstract Experiment getExperiment();

    public abstract ExperimentDefinition getDefinition();

    public abstract String getServerTreatmentValue();

    public abstract boolean isDirty();

    public abstract boolean isOverridden();

    public static Builder builder() {
        return new AutoValue_ExperimentOverrideDefinition.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setExperiment(Experiment experiment);

        public abstract Builder setDefinition(ExperimentDefinition definition);

        public abstract Builder setServerTreatmentValue(String serverTreatmentValue);

        public abstract Builder setDirty(boolean dirty);

        public abstract Builder setOverridden(boolean overridden);

        public abstract ExperimentOverrideDefinition build();
    }
}
