/*
 * Matches risk action data whose type is CPF_VERIFICATION and turns it into a deferred action: the
 * returned action asks the dependencies for a scope only when it runs, passing the captured data
 * with the integration and listener given at run time, and yields that scope's router.
 */
package com.zalrilix.risk.action.open_cpf_verification;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the CPF_VERIFICATION risk action for the risk errors that ask for it.
 */
public class OpenCpfVerificationPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenCpfVerificationPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("enabled", "risk_action_cpf_verification", true);
    }

    /**
     * A data object with a null action type yields false; a null data object throws
     * NullPointerException.
     */
    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        return riskActionData.riskAction() == RiskActionType.CPF_VERIFICATION;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        // Each run makes its own scope request, so two runs make two requests.
        return (riskIntegration, listener) ->
                dependencies.createOpenCpfVerificationScope(riskIntegration, riskActionData, listener).router();
    }

    public interface Dependencies {
        OpenCPFVerificationScope createOpenCpfVerificationScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
