/*
 * Holds an empty ValueSet of flag names, which is registered with the experiment registry and
 * passed into the flag-tracking metadata.
 */
package app.experiment3;

import collections.ValueSet;

public final class ExperimentFlags {

    public static final ValueSet<String> FLAGS = new ValueSet.Builder<String>() {}
            .build();

}
