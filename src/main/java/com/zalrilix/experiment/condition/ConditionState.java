package com.zalrilix.experiment.condition;

/** The state of the conditions experiments are evaluated under. */
public interface ConditionState {

    /** The signed-in user's uuid, null when nobody is signed in. */
    String getUserId();
}
