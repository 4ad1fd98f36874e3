package com.zalrilix.experiment.model;

/** A treatment group an experiment puts a client in, matched by name. */
public interface TreatmentGroup {
    TreatmentGroup CONTROL = () -> "control";

    String name();
}
