/*
 * Experiment filter that reports every set of experiments as eligible.
 */
package app.experiment2;

import com.zalrilix.experiment.model.Experiments;

public class AlwaysTrueExperimentFilter implements ExperimentFilter {
    public AlwaysTrueExperimentFilter() {
    }

    @Override
    public boolean isEligible(Experiments experiments) {
        return true;
    }
}
