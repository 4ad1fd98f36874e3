/*
 * Plugin that offers the internal-error router factory for errors whose code is exactly
 * "internalError", turned on or off by its own plugin switch. createNewPlugin returns a new router
 * factory on each call, and every one of them shares this parent component.
 */
package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import errorhandling.PluginSwitches;
import errorhandling.RouterFactory;
import add.ErrorUnion;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

/**
 * Creates the plugin for default handling of internal errors.
 */
public class DefaultInternalErrorHandlerPluginFactory implements PluginFactory<ErrorUnion, RouterFactory> {

    private final DefaultInternalErrorHandlerPluginFactory.ParentComponent parentComponent;

    public DefaultInternalErrorHandlerPluginFactory(DefaultInternalErrorHandlerPluginFactory.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public RouterFactory createNewPlugin(ErrorUnion errorUnion) {
        return new DefaultInternalErrorHandlerRouterFactory(parentComponent);
    }

    @Override
    public boolean isApplicable(ErrorUnion errorUnion) {
        // Calling equals on the literal keeps a null code from throwing and simply makes the error
        // not applicable; the match is case-sensitive.
        return "internalError".equals(errorUnion.code());
    }

    @Override
    public PluginSwitch pluginSwitch() { return PluginSwitches.instance().internalErrorSwitch(); }

    public interface ParentComponent extends DefaultInternalErrorHandlerBuilderImpl.ParentComponent {

    }

    @Override
    public String getTag() {
        return "225e14b0-0306-11e7-93ae-92361f002671";
    }
}
