package com.zalrilix.risk.action.open_valvono;

import android.content.Context;

import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.risk.action.RiskActionStandInRouter;
import com.zalrilix.risk.model.RiskActionData;

import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import app.plugin.factory.FeatureGate;
import app.risk.action.RiskActionListener;
import lifecycle.AppLifecycleProvider;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import rxpermission.RxPermission;
import scan.modules.ScannerModules;

/**
 * Builds the VALVONO risk action. Its verification screen belongs to an outside service, so the
 * router is the plain stand-in (see RiskActionStandInRouter).
 */
public class OpenValvoNoScopeImpl implements OpenValvoNoScope {
    /**
     * Kept from construction and consulted only when the router is first built.
     */
    private final Dependencies dependencies;
    /**
     * Null until router() first runs; afterward it holds the router that every caller of this
     * scope receives.
     */
    private Router<?> router;

    public OpenValvoNoScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The synchronized method keeps the null check and the assignment atomic, so threads calling
     * at the same moment cannot build two routers; because the getters run here and not in the
     * constructor, the dependencies may finish setting up at any time before the first call.
     */
    @Override
    public synchronized Router<?> router() {
        if (router == null) {
            router = new RiskActionStandInRouter(dependencies.getRiskActionData(), dependencies.getRiskActionListener());
        }
        return router;
    }

    /**
     * Supplies the scope's inputs; router() uses the action data and listener getters.
     */
    public interface Dependencies {
        RiskIntegration getRiskIntegration();

        RiskActionData getRiskActionData();

        RiskActionListener getRiskActionListener();

        Context getContext();

        FetchedGroupUuidWrapperSource getCctClient();

        ScannerModules getValvoNoDependency();

        ParameterProvider getFileUploader();

        RealtimeClient<CarrierEarningsData> getFormsParams();

        ActivityStarter getRibActivityStream();

        RibActivity getScreenStack();

        ScreenStack getRibNavigator();

        AnalyticsTracker getAnalytics();

        AppLifecycleProvider getRiskClient();

        CachedExperiments getOpenCpfDependency();

        HelpContextPlugin getFaceIdDependency();

        FileUploader getFileUploaderClient();

        RxPermission getValvoNoClient();

        AppInfo getValvoNoStream();

        FeatureGate getOpenValvoNoDependency();
    }
}
