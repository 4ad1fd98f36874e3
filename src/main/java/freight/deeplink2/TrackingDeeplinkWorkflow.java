/*
 * Handles a parameterless deep link that runs DefaultStep, then TrackingStep, then AnalyticsStep.
 * parseDeepLinkModel ignores the Intent and returns an empty TrackingParams. reportAnalytics sends
 * one custom event under this workflow's analytics id, with metadata whose context is the empty
 * string.
 */
package freight.deeplink2;

import android.content.Intent;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;

import app.stream.Workflow2;

import steps.AnalyticsStep;
import steps.DefaultStep;
import steps.TrackingStep;

import com.uber.model.core.analytics.generated.platform.analytics.freight.DeeplinkMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.root.RootStreams;

public class TrackingDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, TrackingDeeplinkWorkflow.TrackingParams> {

    public TrackingDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, TrackingDeeplinkWorkflow.TrackingParams params) {
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then(new TrackingStep())
                .then(new AnalyticsStep());
    }

    @Override
    protected TrackingParams parseDeepLinkModel(Intent intent) {
        return new TrackingParams();
    }

    @Override
    public void reportAnalytics(AnalyticsTracker analyticsClient) {
        // Context is set explicitly to "" rather than left unset. The load deep link substitutes
        // the same value when its context is missing.
        final DeeplinkMetadata metadata = DeeplinkMetadata.builder()
                .context("")
                .build();
        analyticsClient.trackCustom(getAnalyticsId(), metadata);
    }

    @Override
    public String getAnalyticsId() {
        return "2a6f8af3-de8e";
    }

    public static class TrackingParams implements DeepLinkModel {
        TrackingParams() {}
    }
}
