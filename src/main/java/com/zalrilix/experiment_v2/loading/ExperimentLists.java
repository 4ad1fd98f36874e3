/*
 * Value type holding three lists of experiment entries: every entry, the overridden ones, and the
 * recent ones in stored recency order. Instances come only from builder(), which returns the
 * concrete builder whose build requires all three lists.
 */
package com.zalrilix.experiment_v2.loading;

import java.util.List;

public abstract class ExperimentLists {

    public abstract List<ExperimentOverrideDefinition> getAllExperiments();

    public abstract List<ExperimentOverrideDefinition> getOverriddenExperiments();

    public abstract List<ExperimentOverrideDefinition> getRecentlyOverriddenExperiments();

    public static Builder builder() {
        return new AutoValue_ExperimentLists.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setAllExperiments(List<ExperimentOverrideDefinition> all);

        public abstract Builder setOverriddenExperiments(List<ExperimentOverrideDefinition> overridden);

        public abstract Builder setRecentlyOverriddenExperiments(List<ExperimentOverrideDefinition> recentlyOverridden);

        public abstract ExperimentLists build();
    }
}
