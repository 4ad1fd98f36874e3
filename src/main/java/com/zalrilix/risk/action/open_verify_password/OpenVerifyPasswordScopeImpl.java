package com.zalrilix.risk.action.open_verify_password;

import android.content.Context;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.action.RiskActionStandInRouter;
import com.zalrilix.risk.model.RiskActionData;

import app.fraud.device.DeviceDataSourceDelegate;
import app.parameters2.ParameterProvider;
import app.risk.action.RiskActionListener;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

/**
 * Builds the VERIFY_PASSWORD risk action. Its verification screen belongs to an outside service, so the
 * router is the plain stand-in (see RiskActionStandInRouter).
 */
public class OpenVerifyPasswordScopeImpl implements OpenVerifyPasswordScope {
    private final Dependencies dependencies;
    /**
     * Written once, under the lock, by router(); null before that.
     */
    private Router<?> router;

    public OpenVerifyPasswordScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Locking on the scope means that if several threads make the first call together, exactly one
     * builds the router and the rest receive it.
     */
    @Override
    public synchronized Router<?> router() {
        // Dependencies are read here rather than in the constructor.
        if (router == null) {
            router = new RiskActionStandInRouter(dependencies.getRiskActionData(), dependencies.getRiskActionListener());
        }
        return router;
    }

    /**
     * Inputs for the scope; router() reads the action data and the listener.
     */
    public interface Dependencies {
        RiskIntegration getRiskIntegration();

        RiskActionData getRiskActionData();

        RiskActionListener getRiskActionListener();

        Context getContext();

        LegacyKeyValueStore getKeyValueStore();

        ParameterProvider getFileUploader();

        RealtimeClient<CarrierEarningsData> getFormsParams();

        ActivityStarter getRibActivityStream();

        ScreenStack getRibNavigator();

        AnalyticsTracker getAnalytics();

        DeviceDataSourceDelegate getOpenSmsDependency();
    }
}
