/*
 * Selects risk action data of type SMS_OTP and wraps it in a risk action that, each time it runs,
 * obtains an SMS OTP scope for that data plus the run's integration and listener, then returns the
 * scope's router.
 */
package com.zalrilix.risk.action.open_sms_otp;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the SMS_OTP risk action for the risk errors that ask for it.
 */
public class OpenSmsOtpPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenSmsOtpPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("enabled", "risk_action_sms_otp", true);
    }

    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        // False when the data's action type is null or any other type; a null argument throws
        // NullPointerException.
        return riskActionData.riskAction() == RiskActionType.SMS_OTP;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        return (riskIntegration, listener) ->
                dependencies.createOpenSmsOtpScope(riskIntegration, riskActionData, listener).router();
    }

    /**
     * Builds a scope from an integration, action data and listener; called from the plugin's
     * lambda.
     */
    public interface Dependencies {
        OpenSmsOtpScope createOpenSmsOtpScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
