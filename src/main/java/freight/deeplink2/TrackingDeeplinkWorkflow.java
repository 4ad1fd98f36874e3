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

/**
 * Runs the default, tracking and analytics steps in that order. The deeplink carries no
 * parameters.
 */
public class TrackingDeeplinkWorkflow extends DeepLinkWorkflow<TrackingDeeplinkWorkflow.TrackingParams> {

    public TrackingDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> buildWorkflow(RootStreams rootStreams, TrackingDeeplinkWorkflow.TrackingParams params) {
        return rootStreams
                .getBuilderStream()
                .addStep(new DefaultStep())
                .addStep(new TrackingStep())
                .addStep(new AnalyticsStep());
    }

    @Override
    protected TrackingParams parseParams(Intent intent) {
        // Intent contents are ignored.
        return new TrackingParams();
    }

    @Override
    public void reportAnalytics(AnalyticsTracker analyticsClient) {
        // The context is always empty because there are no params, and no other metadata field is
        // set.
        final DeeplinkMetadata metadata = DeeplinkMetadata.builder()
                .context("")
                .build();
        analyticsClient.trackCustom(getId(), metadata);
    }

    @Override
    public String getId() {
        return "2a6f8af3-de8e";
    }

    public static class TrackingParams implements DeepLinkModel {
        TrackingParams() {}
    }
}
