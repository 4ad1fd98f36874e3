/*
 * Opens the product details step for a given product UUID, yielding ProductDetailsScope.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.data.schemas.basic.UUID;

public interface ProductDetailsFactory extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, ProductDetailsScope> getProductDetails(UUID productUuid);
}
