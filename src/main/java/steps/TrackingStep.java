/*
 * Moves a deep-link workflow from the freight root scope to the load pack root scope.
 */
package steps;

import app.stream.Workflow2;

import freight.deeplink.FreightRootScope;
import freight.deeplink.LoadPackRootScope;

import io.reactivex.functions.BiFunction;

/**
 * Opens the load pack root from the freight root scope.
 */
public final class TrackingStep implements BiFunction<Workflow2.WorkflowContext, FreightRootScope,
        Workflow2<Workflow2.WorkflowContext, LoadPackRootScope>> {

    @Override
    public Workflow2<Workflow2.WorkflowContext, LoadPackRootScope> apply(
            Workflow2.WorkflowContext workflowContext, FreightRootScope item) {
        // Only the root scope decides the next workflow; the workflow context argument is ignored.
        return item.getLoadPackRoot();
    }
}
