package com.zalrilix.risk.action.open_face_id_verification;

import android.content.Context;

import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.action.RiskActionStandInRouter;
import com.zalrilix.risk.model.RiskActionData;

import app.experiment2.CachedExperiments;
import app.fraud.device.DeviceDataSourceDelegate;
import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import app.risk.action.RiskActionListener;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import rxpermission.RxPermission;

/**
 * Builds the FACE_ID_VERIFICATION risk action. Its verification screen belongs to an outside service, so the
 * router is the plain stand-in (see RiskActionStandInRouter).
 */
public class OpenFaceIdVerificationScopeImpl implements OpenFaceIdVerificationScope {
    private final Dependencies dependencies;
    /**
     * Guarded by this object's lock through the synchronized router(); null means not built yet.
     */
    private Router<?> router;

    public OpenFaceIdVerificationScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The lock makes the null check and the assignment one step, so concurrent first callers all
     * get the same router; later calls just return it.
     */
    @Override
    public synchronized Router<?> router() {
        if (router == null) {
            router = new RiskActionStandInRouter(dependencies.getRiskActionData(), dependencies.getRiskActionListener());
        }
        return router;
    }

    /**
     * Provides the scope's inputs; building the router reads getRiskActionData and
     * getRiskActionListener once, at the first router() call.
     */
    public interface Dependencies {
        RiskActionData getRiskActionData();

        RiskActionListener getRiskActionListener();

        Context getContext();

        ParameterProvider getFileUploader();

        RealtimeClient<CarrierEarningsData> getFormsParams();

        ScreenStack getRibNavigator();

        AnalyticsTracker getAnalytics();

        CachedExperiments getOpenCpfDependency();

        DeviceDataSourceDelegate getOpenSmsDependency();

        HelpContextPlugin getFaceIdDependency();

        RxPermission getValvoNoClient();
    }
}
