package freight.deeplink2;

import android.content.Intent;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.FreightRootScope;

import app.stream.Workflow2;

import steps.DefaultStep;

import com.zalrilix.presidio.freight.root.RootStreams;

/**
 * Opens the education root after the default step. The intent carries no parameters.
 */
public class DefaultDeeplinkWorkflow extends DeepLinkWorkflow<DefaultDeeplinkWorkflow.NoParams> {

    public DefaultDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> buildWorkflow(RootStreams rootStreams, DefaultDeeplinkWorkflow.NoParams params) {
        // The education root is reached only after DefaultStep, because steps are added in this
        // order.
        return rootStreams
                .getBuilderStream()
                .addStep(new DefaultStep())
                .addStep((Workflow2.WorkflowContext workflowContext, FreightRootScope freightRootScope) -> freightRootScope.getEducationRoot());
    }

    @Override
    public String getId() {
        return "02035781-1a7a";
    }

    @Override
    protected DefaultDeeplinkWorkflow.NoParams parseParams(Intent intent) {
        // Intent contents are ignored, so every link yields the same empty params.
        return new DefaultDeeplinkWorkflow.NoParams();
    }

    public static class NoParams implements DeepLinkModel {
        NoParams() {}
    }
}
