/*
 * Lazily builds one router per scope for the CPF verification action from the action data and
 * listener its dependencies supply, and returns that same router on every later call.
 */
package com.zalrilix.risk.action.open_cpf_verification;

import android.content.Context;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.action.RiskActionStandInRouter;
import com.zalrilix.risk.model.RiskActionData;

import app.risk.action.RiskActionListener;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

/**
 * Builds the CPF_VERIFICATION risk action. Its verification screen belongs to an outside service, so the
 * router is the plain stand-in (see RiskActionStandInRouter).
 */
public class OpenCPFVerificationScopeImpl implements OpenCPFVerificationScope {
    private final Dependencies dependencies;
    private Router<?> router;

    public OpenCPFVerificationScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Synchronized so two racing first calls cannot build two routers; dependencies are read here,
     * not in the constructor, so they need to be ready only by the first call.
     */
    @Override
    public synchronized Router<?> router() {
        if (router == null) {
            router = new RiskActionStandInRouter(dependencies.getRiskActionData(), dependencies.getRiskActionListener());
        }
        return router;
    }

    /**
     * router() reads the action data and listener from here when it first builds the router.
     */
    public interface Dependencies {
        RiskIntegration getRiskIntegration();

        RiskActionData getRiskActionData();

        RiskActionListener getRiskActionListener();

        Context getContext();

        RealtimeClient<CarrierEarningsData> getFormsParams();

        ScreenStack getRibNavigator();

        AnalyticsTracker getAnalytics();
    }
}
