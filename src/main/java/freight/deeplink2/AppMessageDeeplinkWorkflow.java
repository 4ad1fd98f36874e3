package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;

import app.stream.Workflow2;

import steps.AppMessageStep;
import steps.DefaultStep;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.root.RootStreams;

/**
 * Opens the app message whose UUID is in the "appMessageUUID" query parameter.
 */
public class AppMessageDeeplinkWorkflow extends DeepLinkWorkflow<AppMessageDeeplinkWorkflow.AppMessageParams> {

    public AppMessageDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> buildWorkflow(RootStreams rootStreams, AppMessageDeeplinkWorkflow.AppMessageParams params) {
        return rootStreams
                .getBuilderStream()
                .addStep(new DefaultStep())
                .addStep(new AppMessageStep(params.getAppMessageUuid()));
    }

    @Override
    protected AppMessageParams parseParams(Intent intent) {
        Uri uri = intent.getData();
        // An absent parameter gives null, which is passed on to AppMessageStep unchanged.
        String appMessageUuid = uri.getQueryParameter("appMessageUUID");

        return new AppMessageDeeplinkWorkflow.AppMessageParams(appMessageUuid);
    }

    @Override
    public void reportAnalytics(AnalyticsTracker analyticsClient) {
        // Tracks only the workflow id, with no metadata.
        analyticsClient.trackCustom(getId());
    }

    @Override
    public String getId() {
        return "73714df0-73e4";
    }

    static class AppMessageParams implements DeepLinkModel {
        private final String appMessageUuid;

        AppMessageParams(String appMessageUuid) {
            this.appMessageUuid = appMessageUuid;
        }

        public String getAppMessageUuid() {
            return appMessageUuid;
        }
    }
}
