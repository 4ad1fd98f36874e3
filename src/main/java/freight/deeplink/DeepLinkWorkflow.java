/*
 * Base for deep-link workflows: the Intent is parsed once into a model at construction, and that
 * model is handed to createWorkflow whenever StepRunner asks for steps.
 */
package freight.deeplink;

import android.content.Intent;
import app.stream.StepRunner;
import app.stream.Workflow2;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.root.RootStreams;

import java.io.Serializable;

public abstract class DeepLinkWorkflow<TWorkflowReturnType, TDeepLinkModel extends DeepLinkModel> extends StepRunner<TWorkflowReturnType, RootStreams> implements AnalyticsIdProvider, Serializable {
    private final TDeepLinkModel deepLinkModel;

    public DeepLinkWorkflow(Intent intent) {
        // This runs the subclass's parseDeepLinkModel before the subclass's own constructor body
        // and field initialisers, so implementations must not read their instance fields.
        this.deepLinkModel = parseDeepLinkModel(intent);
    }

    @Override
    protected final Workflow2<TWorkflowReturnType, ?> getSteps(RootStreams rootStreams) {
        return createWorkflow(rootStreams, deepLinkModel);
    }

    protected abstract Workflow2<TWorkflowReturnType, ?> createWorkflow(RootStreams rootStreams, TDeepLinkModel deepLinkModel);

    protected abstract TDeepLinkModel parseDeepLinkModel(Intent intent);

    public void reportAnalytics(AnalyticsTracker analyticsTracker) {
        // Sends the value from getAnalyticsId as a custom analytics event.
        analyticsTracker.trackCustom(getAnalyticsId());
    }
}
