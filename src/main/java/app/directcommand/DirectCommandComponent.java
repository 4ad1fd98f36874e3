package app.directcommand;

import components.ComponentEntryPoint;
import app.parameters2.ParameterProvider;

/**
 * Component entry point for obtaining dependencies from ComponentLocator.
 */
public interface DirectCommandComponent extends ComponentEntryPoint {

    /**
     * Read when a "parameter_push" command arrives, to check the push parameter flag.
     */
    ParameterProvider getFeatureFlags();
}
