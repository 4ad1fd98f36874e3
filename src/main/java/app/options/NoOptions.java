package app.options;

import experiments.named.NamedExperiment;

/**
 * The option experiments registered with ExperimentEnums. No caller names a constant of it, so it
 * declares none.
 */
public enum NoOptions implements NamedExperiment {

}
