/*
 * Lets any string serve as an experiment through create's anonymous implementation of
 * ExperimentNamed.
 */
package experiments.named;

import experiment.enums.ExperimentNamed;

public interface NamedExperiment extends ExperimentNamed {

    /**
     * Creates an experiment from an experiment name.
     */
    static NamedExperiment create(final String name) {
        return new NamedExperiment(){
            @Override public String experimentName() {
                // Returns the captured argument unchanged, null included.
                return name;
            }
        };
    }
}
