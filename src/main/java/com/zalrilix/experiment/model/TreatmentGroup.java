package com.zalrilix.experiment.model;

/** Treatment groups an experiment puts a client in, matched by name. */
public enum TreatmentGroup {
    CONTROL
}
