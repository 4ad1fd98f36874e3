/*
 * Creates the flow's router on first request and hands back that same instance afterwards, wiring
 * a new interactor from four values that the parent's Dependencies supply.
 */
package com.zalrilix.risk.rib;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.model.RiskActionData;

import app.parameters2.ParameterProvider;
import app.risk.action.RiskActionListener;
import riskflow.RiskActionFlowParams;

/**
 * Builds the risk action flow's router and interactor from its parent's dependencies.
 */
public class RiskActionFlowScopeImpl implements RiskActionFlowScope {
    private final Dependencies dependencies;
    private RiskActionFlowRouter router;

    public RiskActionFlowScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public synchronized RiskActionFlowRouter router() {
        if (router == null) {
            router = new RiskActionFlowRouter(new RiskActionFlowInteractor(dependencies.getFlowParams(),
                    dependencies.getRiskIntegration(), dependencies.getRiskActionData(),
                    dependencies.getRiskActionListener()));
        }
        return router;
    }

    /**
     * Implemented by the parent scope; router() reads the flow params, risk integration, action
     * data and listener from it once, on the first build.
     */
    public interface Dependencies {
        RiskIntegration getRiskIntegration();

        RiskActionData getRiskActionData();

        RiskActionListener getRiskActionListener();

        RiskActionFlowParams getFlowParams();

        String getName();

        ParameterProvider getFileUploader();

        AnalyticsTracker getAnalytics();
    }
}
