/*
 * Moves a deep-link workflow one step, from the load pack root scope to its details scope.
 */
package steps;

import app.stream.Workflow2;

import freight.deeplink.LoadPackDetailsScope;
import freight.deeplink.LoadPackRootScope;

import io.reactivex.functions.BiFunction;

/**
 * Opens the load pack details from the load pack root.
 */
public final class AnalyticsStep implements BiFunction<Workflow2.WorkflowContext, LoadPackRootScope,
        Workflow2<Workflow2.WorkflowContext, LoadPackDetailsScope>> {

    @Override
    public Workflow2<Workflow2.WorkflowContext, LoadPackDetailsScope> apply(
            Workflow2.WorkflowContext workflowContext, LoadPackRootScope item) {
        // The workflow context is not read; the root scope alone supplies the next workflow.
        return item.getLoadPackDetails();
    }
}
