/*
 * Steps reachable from the similar-products area: trailer pools, saved lanes, product details
 * seeded by a product, and the similar-products feed.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;
import app.stream.Workflow2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

public interface SimilarProductsScope extends StateStreamProvider {
    Workflow2<Workflow2.WorkflowContext, TrailerPoolScope> getTrailerPools();
    Workflow2<Workflow2.WorkflowContext, SavedLaneScope> getSavedLanes();
    /**
     * Seeded by a product, a lane identifier and a source; its result scope opens product details
     * by UUID.
     */
    Workflow2<Workflow2.WorkflowContext, ProductDetailsFactory> openSimilarProductsFor(Product seedProduct, String laneIdentifier, String source);

    /**
     * Takes a feed context, a UUID and a details type, and leads to SimilarProductsFeed.
     */
    Workflow2<Workflow2.WorkflowContext, SimilarProductsFeed> openSimilarProducts(GetSimilarProductsFeedContext getSimilarProductsFeedContext,
                                                                                  UUID uuid,
                                                                                  DetailsType detailsType);
}
