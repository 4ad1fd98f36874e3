/*
 * Fallback deep-link workflow that ignores the intent's contents: parsing yields an empty
 * DefaultParams, and the built workflow is the root builder stream followed by an EmptyStep.
 * createWorkflow casts the parsed model back to DefaultParams, so it relies on receiving the model
 * that this class's parseDeepLinkModel produced; any other model type would throw
 * ClassCastException.
 */
package freight.deeplink2;

import android.content.Intent;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;

import steps.EmptyStep;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

public class DefaultDeepLinkWorkflow extends DeepLinkWorkflow {

    public DefaultDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseDefaultIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (DefaultParams) deepLinkModel);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(RootStreams dependency,
                                                         DefaultParams params) {

        return dependency.getBuilderStream()
                .then(new EmptyStep());
    }

    protected DefaultParams parseDefaultIntent(Intent intent) {
        return new DefaultParams();
    }

    /**
     * Has no fields; it gives the model passed from parsing to workflow building this class's own
     * type, which the cast in createWorkflow expects.
     */
    static class DefaultParams implements DeepLinkModel {

    }

    @Override
    public String getAnalyticsId() {
        return "177c540e-983e";
    }

}
