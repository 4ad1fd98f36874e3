/*
 * Search step keyed by a product UUID and query text; it returns ProductSearchScope again, so
 * searches can chain.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.data.schemas.basic.UUID;

public interface ProductSearchScope extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, ProductSearchScope> searchByProduct(UUID uuid, String query);
}
