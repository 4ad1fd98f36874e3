/*
 * Turns a deep-link Intent into a workflow that runs the shared DefaultStep and then
 * AppMessageStep for one app message. The base DeepLinkWorkflow receives the Intent.
 * parseDeepLinkModel reads the message UUID from its URI into AppMessageParams, and createWorkflow
 * chains the steps from that model. reportAnalytics sends a single custom event under this
 * workflow's analytics id, with no metadata attached.
 */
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

public class AppMessageDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, AppMessageDeeplinkWorkflow.AppMessageParams> {

    public AppMessageDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, AppMessageDeeplinkWorkflow.AppMessageParams params) {
        // Steps run in the order they are chained, so AppMessageStep follows DefaultStep in every
        // run.
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then(new AppMessageStep(params.getAppMessageUuid()));
    }

    @Override
    protected AppMessageParams parseDeepLinkModel(Intent intent) {
        Uri uri = intent.getData();
        // Only appMessageUUID is read. If the query parameter is absent the value is null, and
        // that null is carried into AppMessageStep unchanged. The Intent must carry a data URI,
        // because getData's result is used without a null check.
        String appMessageUuid = uri.getQueryParameter("appMessageUUID");

        return new AppMessageDeeplinkWorkflow.AppMessageParams(appMessageUuid);
    }

    @Override
    public void reportAnalytics(AnalyticsTracker analyticsClient) {
        analyticsClient.trackCustom(getAnalyticsId());
    }

    @Override
    public String getAnalyticsId() {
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
