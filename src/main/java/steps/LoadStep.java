package steps;

import app.stream.Workflow2;

import freight.deeplink.FreightRootScope;
import freight.deeplink.WaypointScope;

import io.reactivex.functions.BiFunction;

/**
 * Opens the waypoints screen from the freight root scope for a load, its deep-link context and
 * recommendation reason.
 */
public final class LoadStep implements BiFunction<Workflow2.WorkflowContext, FreightRootScope,
        Workflow2<Workflow2.WorkflowContext, WaypointScope>> {

    private final String loadUuid;
    private final String context;
    private final String recReason;

    public LoadStep(String loadUuid, String context, String recReason) {
        this.loadUuid = loadUuid;
        this.context = context;
        this.recReason = recReason;
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointScope> apply(
            Workflow2.WorkflowContext workflowContext, FreightRootScope item) {
        return item.openWaypoints(loadUuid, context, recReason);
    }
}
