/*
 * Collects every constant of five enum types into one ValueSet of ExperimentNamed values, built
 * once when the class is initialised.
 */
package app.experiment3;

import app.grpc.testing.TestWorkerType;
import app.options.NoOptions;
import collections.ValueSet;
import geo.LocationMode;
import experiment.enums.ExperimentNamed;
import feature.FeatureKey;
import cyrivik.CyriVikCategory;

public final class ExperimentEnums {
    /**
     * An anonymous Builder subclass adds the constants in an instance initializer, and build()
     * then produces the set.
     */
    public static final ValueSet<ExperimentNamed> VALUES = new ValueSet.Builder<ExperimentNamed>() {
        {
            this.addAll(LocationMode.values());
            this.addAll(NoOptions.values());
            this.addAll(CyriVikCategory.values());
            this.addAll(TestWorkerType.values());
            this.addAll(FeatureKey.values());

        }
    }.build();

}
