/*
 * Opens a saved lane by UUID and source string, returning SavedLaneScope so further lanes can be
 * opened.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.data.schemas.basic.UUID;

public interface SavedLaneScope extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, SavedLaneScope> openSavedLane(UUID uuid, String laneSource);
}
