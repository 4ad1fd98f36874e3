/*
 * Turns risk action data of type FACE_ID_VERIFICATION into a risk action that builds nothing up
 * front; when run with an integration and listener, it requests a face-id scope for the captured
 * data and returns that scope's router.
 */
package com.zalrilix.risk.action.open_face_id_verification;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;

/**
 * Runs the FACE_ID_VERIFICATION risk action for the risk errors that ask for it.
 */
public class OpenFaceIdVerificationPluginFactory implements PluginFactory<RiskActionData, RiskAction> {
    private final Dependencies dependencies;

    public OpenFaceIdVerificationPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("enabled", "risk_action_face_id_verification", true);
    }

    @Override
    public boolean isApplicable(RiskActionData riskActionData) {
        // Enum values compare by identity, so == is exact here; a null action type in the data
        // gives false.
        return riskActionData.riskAction() == RiskActionType.FACE_ID_VERIFICATION;
    }

    @Override
    public RiskAction createNewPlugin(RiskActionData riskActionData) {
        // The lambda keeps riskActionData, so a later run uses the data this plugin was made for.
        return (riskIntegration, listener) ->
                dependencies.createOpenFaceIdVerificationScope(riskIntegration, riskActionData, listener).router();
    }

    public interface Dependencies {
        OpenFaceIdVerificationScope createOpenFaceIdVerificationScope(RiskIntegration riskIntegration, RiskActionData riskActionData,
                RiskActionListener riskActionListener);
    }
}
