package com.zalrilix.experiment.model;

/**
 * A treatment group an experiment can put a client in, by name, with an optional description.
 * Stored as JSON (Gson) by the experiment overrides screen.
 */
public class TreatmentGroupDefinition {

    private String name;
    private String description;

    public static TreatmentGroupDefinition create(String name, String description) {
        TreatmentGroupDefinition definition = new TreatmentGroupDefinition();
        definition.name = name;
        definition.description = description;
        return definition;
    }

    public String getName() {
        return name;
    }
}
