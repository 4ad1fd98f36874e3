/*
 * Plugs Mobile Studio into the app's plugin system. The untyped PluginFactory calls cast their
 * argument to CompanionType and route to the typed methods, which otherwise ignore it. The plugin
 * is enabled when isDebug is true or when the Mobile Studio parameter's cached value is true.
 * Creating the plugin returns the installer worker from the injected scope.
 */
package com.zalrilix.freight_mobilestudio;

import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.plugin.factory.PluginCreator;
import com.uber.rib.core.Worker;

public class MobileStudioPluginFactory implements PluginFactory {

    private final MobileStudioPluginDependencies dependencies;

    public interface MobileStudioPluginDependencies {
        MobileStudioScope getMobileStudioScope();

        ParameterProvider getParameters();

        AppInfo getExperiments2();
    }

    @Override
    public Object createNewPlugin(Object o) {
        // An argument that is not a CompanionType fails here with ClassCastException.
        return createPlugin((PluginCreator.CompanionType) o);
    }

    @Override
    public boolean isApplicable(Object o) {
        return isEnabled((PluginCreator.CompanionType) o);
    }

    public MobileStudioPluginFactory(MobileStudioPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public Worker createPlugin(PluginCreator.CompanionType o) {
        // With MobileStudioScopeImpl, repeated calls return the same cached installer.
        return dependencies.getMobileStudioScope().plugin();
    }

    public boolean isEnabled(PluginCreator.CompanionType o) {
        // isDebug short-circuits, so the parameter is read only when it is false, through a
        // parameter provider built fresh on each call.
        return dependencies.getExperiments2().isDebug() ||
                MobileStudioParameterProvider.create(dependencies.getParameters()).getParameter().getCachedValue();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return MobileStudioSwitchProvider.create().getSwitch();
    }
}
