/*
 * Claims risk action data of type SSN_VERIFICATION and converts it into a risk action whose run
 * requests an SSN verification scope with the captured data and the run's integration and
 * listener, returning that scope's router.
 */
package com.zalrilix.risk.action.open_ssn_verification;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the SSN_VERIFICATION risk action for the risk errors that ask for it.
 */
public class OpenSsnVerificationPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenSsnVerificationPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // A new switch from the same constant values on each call.
        return PluginSwitch.create("enabled", "risk_action_ssn_verification", true);
    }

    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        // For example, data built with SSN_VERIFICATION returns true, while SMS_OTP or a null type
        // returns false.
        return riskActionData.riskAction() == RiskActionType.SSN_VERIFICATION;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        // No scope exists until the action runs, and each run makes a separate scope request.
        return (riskIntegration, listener) ->
                dependencies.createOpenSsnVerificationScope(riskIntegration, riskActionData, listener).router();
    }

    public interface Dependencies {
        OpenSSNVerificationScope createOpenSsnVerificationScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
