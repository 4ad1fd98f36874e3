package experiment.naming;

import experiment.enums.ExperimentNamed;

/**
 * Defines the name of an experiment.
 */
public interface NamedExperiment extends ExperimentNamed {}
