/*
 * Enum with no constants that implements NamedExperiment.
 */
package cyrivik;

import experiments.named.NamedExperiment;

public enum CyriVikCategory implements NamedExperiment {

}
