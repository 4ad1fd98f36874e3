/*
 * Exposes one boolean parameter. Instances come from the singleton Provider, which delegates to
 * ExperimentParameterFactory.
 */
package app.experiment2;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;

public interface ExperimentParameter2 {
    Provider PROVIDER = Provider.INSTANCE;

    BoolParameter getValue();

    final class Provider {
        static final Provider INSTANCE;

        private Provider() {
        }

        public final ExperimentParameter2 create(ParameterProvider parameterProvider) {
            return ExperimentParameterFactory.create(parameterProvider);
        }

        static {
            Provider provider = new Provider();
            INSTANCE = provider;
        }
    }

    /**
     * Static shortcut giving the same result as PROVIDER.create.
     */
    static ExperimentParameter2 create9(ParameterProvider parameterProvider) {
        return PROVIDER.create(parameterProvider);
    }
}
