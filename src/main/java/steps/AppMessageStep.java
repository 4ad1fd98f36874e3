/*
 * Moves a deep-link workflow on from the freight root scope, keyed by an app message UUID fixed at
 * construction.
 */
package steps;

import app.stream.Workflow2;

import freight.deeplink.FreightRootScope;

import io.reactivex.functions.BiFunction;

/**
 * Opens the app message with the given UUID from the freight root scope.
 */
public final class AppMessageStep implements BiFunction<Workflow2.WorkflowContext, FreightRootScope,
        Workflow2<Workflow2.WorkflowContext, Object>> {

    private final String appMessageUuid;

    public AppMessageStep(String appMessageUuid) {
        this.appMessageUuid = appMessageUuid;
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, Object> apply(
            Workflow2.WorkflowContext workflowContext, FreightRootScope item) {
        // The stored UUID goes to loadSearchResults unchanged, and the workflow context is not
        // read.
        return item.loadSearchResults(appMessageUuid);
    }
}
