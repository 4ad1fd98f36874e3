/*
 * Opens the details of one waypoint of a job, named by its UUID string, leading to
 * WaypointDetailsScope2.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import jobdetails.JobDetails2;

public interface WaypointScope extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> openWaypointDetails(JobDetails2 jobDetails, String waypointUuid);


}
