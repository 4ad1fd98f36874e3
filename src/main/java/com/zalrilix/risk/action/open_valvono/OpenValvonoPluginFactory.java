/*
 * Accepts risk action data of type VALVONO and produces a risk action that defers all work: when
 * run with an integration and listener, it requests a VALVONO scope for the captured data and
 * returns the scope's router.
 */
package com.zalrilix.risk.action.open_valvono;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the VALVONO risk action for the risk errors that ask for it.
 */
public class OpenValvonoPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenValvonoPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("enabled", "risk_action_valvono", true);
    }

    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        // Compares enum identity; a null action type makes the result false, and a null data
        // object throws NullPointerException.
        return riskActionData.riskAction() == RiskActionType.VALVONO;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        return (riskIntegration, listener) ->
                dependencies.createOpenValvoNoScope(riskIntegration, riskActionData, listener).router();
    }

    /**
     * The constructor stores this; createNewPlugin's lambda calls it once per run.
     */
    public interface Dependencies {
        OpenValvoNoScope createOpenValvoNoScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
