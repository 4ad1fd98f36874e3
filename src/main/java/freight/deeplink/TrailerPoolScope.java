/*
 * Opens the details of one trailer pool, chosen by its TrailerPoolType, yielding
 * TrailerPoolDetailsScope.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;

public interface TrailerPoolScope extends StateStreamProvider {

    Workflow2<Workflow2.WorkflowContext, TrailerPoolDetailsScope> openTrailerPool(TrailerPoolType trailerPoolType);
}
