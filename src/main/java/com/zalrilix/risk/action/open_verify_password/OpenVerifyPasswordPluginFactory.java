/*
 * Handles risk action data of type VERIFY_PASSWORD by returning a risk action that, whenever run,
 * obtains a verify-password scope for that data together with the run's integration and listener,
 * and returns its router.
 */
package com.zalrilix.risk.action.open_verify_password;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the VERIFY_PASSWORD risk action for the risk errors that ask for it.
 */
public class OpenVerifyPasswordPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenVerifyPasswordPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Returns a newly built switch from the same fixed values each time.
        return PluginSwitch.create("enabled", "risk_action_verify_password", true);
    }

    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        // True only for VERIFY_PASSWORD; any other type, or a null type, gives false.
        return riskActionData.riskAction() == RiskActionType.VERIFY_PASSWORD;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        // Captures riskActionData, so each run reuses the data given to createNewPlugin.
        return (riskIntegration, listener) ->
                dependencies.createOpenVerifyPasswordScope(riskIntegration, riskActionData, listener).router();
    }

    public interface Dependencies {
        OpenVerifyPasswordScope createOpenVerifyPasswordScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
