package com.zalrilix.experiment.model;

import java.util.List;

/** An experiment as the server defines it: its name, a description and its treatment groups. */
public class ExperimentDefinition {

    private String name;
    private String description;
    private List<TreatmentGroupDefinition> treatmentGroups;

    public static ExperimentDefinition create(String name, String description,
            List<TreatmentGroupDefinition> treatmentGroups) {
        ExperimentDefinition definition = new ExperimentDefinition();
        definition.name = name;
        definition.description = description;
        definition.treatmentGroups = treatmentGroups;
        return definition;
    }

    public String getName() {
        return name;
    }
}
