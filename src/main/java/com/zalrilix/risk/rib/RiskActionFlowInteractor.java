/*
 * Runs one risk action inside the flow: on activation it asks the flow params for the plug-in that
 * handles the action data and attaches the router that plug-in builds, and on resignation it
 * detaches that router again. The listener is shared: it hears a skip directly from here, and it
 * is handed to the plug-in's router so the plug-in's results reach the same place.
 */
package com.zalrilix.risk.rib;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.risk.model.RiskActionData;

import app.risk.action.RiskActionListener;
import risk.plugin.RiskAction;
import riskflow.RiskActionFlowParams;

/**
 * Picks the plug-in for the flow's risk action and attaches its router; with no plug-in for the
 * action, the action is reported skipped.
 */
public class RiskActionFlowInteractor extends Interactor<Object, RiskActionFlowRouter> {
    private final RiskActionFlowParams flowParams;
    private final RiskIntegration riskIntegration;
    private final RiskActionData riskActionData;
    private final RiskActionListener listener;

    public RiskActionFlowInteractor(RiskActionFlowParams flowParams, RiskIntegration riskIntegration,
                                    RiskActionData riskActionData, RiskActionListener listener) {
        this.flowParams = flowParams;
        this.riskIntegration = riskIntegration;
        this.riskActionData = riskActionData;
        this.listener = listener;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        RiskAction riskAction = flowParams.getRiskAction(riskActionData);
        if (riskAction == null) {
            listener.onActionSkipped(riskActionData);
            // Returning here leaves the router with no child, so detachAction in willResignActive
            // has nothing to detach.
            return;
        }
        getRouter().attachAction(riskAction.createRouter(riskIntegration, listener));
    }

    @Override
    protected void willResignActive() {
        getRouter().detachAction();
        super.willResignActive();
    }
}
