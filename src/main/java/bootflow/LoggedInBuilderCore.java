package bootflow;

import add.ErrorUnion;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSelector;

import com.zalrilix.presidio.freight.defaulterrors.drivervalidation.DriverValidationErrorHandlerPluginFactory;
import com.zalrilix.presidio.freight.defaulterrors.fallback.FallbackErrorHandlerPluginFactory;
import com.zalrilix.presidio.freight.defaulterrors.internalerror.DefaultInternalErrorHandlerPluginFactory;

import errorhandling.RouterFactory;

import java.util.Arrays;
import java.util.List;

/**
 * The error-screen plugins of the logged-in state, most specific first: driver validation, then
 * internal errors, then the fallback that takes any error with a code.
 */
public class LoggedInBuilderCore extends PluginSelector<ErrorUnion, RouterFactory> {
    private final LoggedInParent parent;

    public LoggedInBuilderCore(LoggedInParent parent) {
        this.parent = parent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<PluginFactory<ErrorUnion, RouterFactory>> getCandidates() {
        return Arrays.asList(
                (PluginFactory<ErrorUnion, RouterFactory>) new DriverValidationErrorHandlerPluginFactory(parent),
                new DefaultInternalErrorHandlerPluginFactory(parent),
                new FallbackErrorHandlerPluginFactory(parent));
    }

    /**
     * What every error-screen plugin needs from the logged-in scope.
     */
    public interface LoggedInParent extends DriverValidationErrorHandlerPluginFactory.Dependencies,
            DefaultInternalErrorHandlerPluginFactory.ParentComponent, FallbackErrorHandlerPluginFactory.ParentComponent {
    }
}
