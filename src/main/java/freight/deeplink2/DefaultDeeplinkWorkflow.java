/*
 * Handles deep links that carry no parameters. parseDeepLinkModel ignores the Intent and returns
 * an empty NoParams. createWorkflow runs DefaultStep and then asks the FreightRootScope for its
 * education root.
 */
package freight.deeplink2;

import android.content.Intent;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.FreightRootScope;

import app.stream.Workflow2;

import steps.DefaultStep;

import com.zalrilix.presidio.freight.root.RootStreams;

public class DefaultDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, DefaultDeeplinkWorkflow.NoParams> {

    public DefaultDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, DefaultDeeplinkWorkflow.NoParams params) {
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then((Workflow2.WorkflowContext workflowContext, FreightRootScope freightRootScope) -> freightRootScope.getEducationRoot());
    }

    @Override
    public String getAnalyticsId() {
        return "02035781-1a7a";
    }

    @Override
    protected DefaultDeeplinkWorkflow.NoParams parseDeepLinkModel(Intent intent) {
        return new DefaultDeeplinkWorkflow.NoParams();
    }

    public static class NoParams implements DeepLinkModel {
        NoParams() {}
    }
}
