/*
 * Error-handling plugin that claims an ErrorUnion whose code is exactly driverValidationError,
 * then produces a router builder for the driver validation screen. isApplicable and
 * createNewPlugin take Object and cast it to ErrorUnion, so any other context type throws
 * ClassCastException.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import add.ErrorUnion;

import errorhandling.PluginSwitches;
import errorhandling.ViewGroupProvider;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

@Deprecated
public class DriverValidationErrorHandlerPluginFactory implements PluginFactory {

    private final DriverValidationErrorHandlerPluginFactory.Dependencies dependencies;

    public interface Dependencies extends DriverValidationErrorHandlerBuilderImpl.Dependencies {

        ViewGroupProvider getOptionalSupplier();
    }

    @Override
    public Object createNewPlugin(Object context) {
        return createRouterBuilder((ErrorUnion) context);
    }

    @Override
    public boolean isApplicable(Object context) {
        return isEligible((ErrorUnion) context);
    }

    public DriverValidationErrorHandlerPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public DriverValidationErrorHandlerRouterBuilder createRouterBuilder(ErrorUnion context) {
        DriverValidationErrorHandlerPluginFactory.Dependencies deps = dependencies;
        // The parent view group is taken from the supplier now, when the router builder is made,
        // not later when its router is built.
        return new DriverValidationErrorHandlerRouterBuilder(deps, deps.getOptionalSupplier().get());
    }

    public boolean isEligible(ErrorUnion context) {
        // Comparing from the literal side returns false for a null code instead of throwing.
        return "driverValidationError".equals(context.code());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.instance().driverValidationErrorSwitch();
    }

    @Override
    public String getTag() {
        return "3f3aae73-3af2-43f8-8b1f-015947de0267";
    }
}
