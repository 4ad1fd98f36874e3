/*
 * Moves a deep-link workflow from the waypoints scope to the waypoint details scope, carrying job
 * details and a context string fixed at construction.
 */
package steps;

import app.stream.Workflow2;

import freight.deeplink.WaypointDetailsScope2;
import freight.deeplink.WaypointScope;

import io.reactivex.functions.BiFunction;

import jobdetails.JobDetails2;

/**
 * Opens the details of the job from the waypoints screen.
 */
public final class BidStep implements BiFunction<Workflow2.WorkflowContext, WaypointScope,
        Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2>> {

    private final JobDetails2 jobDetails;
    private final String context;

    public BidStep(JobDetails2 jobDetails, String context) {
        this.jobDetails = jobDetails;
        this.context = context;
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> apply(
            Workflow2.WorkflowContext workflowContext, WaypointScope item) {
        // Both stored values go unchanged to openWaypointDetails, so each apply opens the same
        // job; the workflow context is unused.
        return item.openWaypointDetails(jobDetails, context);
    }
}
