/*
 * Plugin that offers the fallback error router factory for any error that carries a code, and is
 * turned on or off by the fallback plugin switch. Each createNewPlugin call returns a new router
 * factory that shares the parent component passed in here.
 */
package com.zalrilix.presidio.freight.defaulterrors.fallback;

import errorhandling.PluginSwitches;
import errorhandling.RouterFactory;
import add.ErrorUnion;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.google.common.base.Strings;

/**
 * Creates the plugin for the Fallback error.
 */
public class FallbackErrorHandlerPluginFactory implements PluginFactory<ErrorUnion, RouterFactory> {

    private final FallbackErrorHandlerPluginFactory.ParentComponent parentComponent;

    public FallbackErrorHandlerPluginFactory(FallbackErrorHandlerPluginFactory.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public RouterFactory createNewPlugin(ErrorUnion errorUnion) {
        return new FallbackErrorHandlerRouterFactory(parentComponent);
    }

    @Override
    public boolean isApplicable(ErrorUnion errorUnion) {
        // Guava treats null and "" alike, so only an error with a non-empty code qualifies; an
        // error coded "internalError" passes this check too.
        return !Strings.isNullOrEmpty(errorUnion.code());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.instance().fallbackSwitch();
    }

    public interface ParentComponent extends FallbackErrorHandlerBuilderImpl.ParentComponent {
    }

    @Override
    public String getTag() {
        return "242bd00b-7e81-4c8d-8397-e2322a75927d";
    }
}
