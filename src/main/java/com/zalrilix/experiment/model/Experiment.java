package com.zalrilix.experiment.model;

import java.util.Map;

/**
 * One experiment as the client holds it: the treatment group it puts this client in, what it is
 * bucketed by ("$user" for the signed-in user) and its parameters by name.
 */
public class Experiment {

    private String treatmentGroupName;
    private String bucketBy;
    private Map<String, String> parameters;

    /** The experiment as a local override puts the client in the given treatment group. */
    public static Experiment create(String name, TreatmentGroupDefinition treatmentGroup) {
        Experiment experiment = new Experiment();
        experiment.treatmentGroupName = treatmentGroup.getName();
        return experiment;
    }

    public String getTreatmentGroupName() {
        return treatmentGroupName;
    }

    public String getBucketBy() {
        return bucketBy;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
