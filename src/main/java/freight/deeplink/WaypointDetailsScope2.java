/*
 * Opens waypoint details by UUID, plus a nested step that returns this same scope type, so details
 * can be opened one level after another.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.zalrilix.presidio.freight.deeplink.model.WaypointDetailsActionableItem;

public interface WaypointDetailsScope2 extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, WaypointDetailsActionableItem> getWaypointDetails(UUID waypointId);
    Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> getNestedWaypoints();
}
