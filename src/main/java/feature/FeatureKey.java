/*
 * An enum with no constants that implements NamedExperiment, so it has no values.
 */
package feature;

import experiments.named.NamedExperiment;

public enum FeatureKey implements NamedExperiment {
    ;
}
