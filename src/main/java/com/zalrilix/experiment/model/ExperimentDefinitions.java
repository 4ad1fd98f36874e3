package com.zalrilix.experiment.model;

import java.util.List;

/** The experiment definitions the server answers with. */
public class ExperimentDefinitions {

    private List<ExperimentDefinition> experiments;

    public List<ExperimentDefinition> getExperiments() {
        return experiments;
    }
}
