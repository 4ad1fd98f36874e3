/*
 * Root of load-pack navigation, from which the details step is reached.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;

public interface LoadPackRootScope extends StateStreamProvider {

    Workflow2<Workflow2.WorkflowContext, LoadPackDetailsScope> getLoadPackDetails();
}
