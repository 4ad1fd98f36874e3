package geo;

import experiments.named.NamedExperiment;

/**
 * The location experiments registered with ExperimentEnums. No caller names a constant of it, so
 * it declares none.
 */
public enum LocationMode implements NamedExperiment {

}
