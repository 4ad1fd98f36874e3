/*
 * Accessors for an experiment map and an override map, both keyed by string, plus an Integer
 * version.
 */
package experiment.state;

import com.zalrilix.experiment.model.Experiment;

import java.util.Map;

public interface ExperimentState {

    Map<String, Experiment> getExperiments();

    void setVersion(Integer version);

    void setExperiments(Map<String, Experiment> experimentMap);

    Map<String, Experiment> getOverrides();

    void setOverrides(Map<String, Experiment> experimentMap);

    Integer getVersion();
}
