package app.product2;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;

import io.reactivex.Observable;

/**
 * Each product's save state can be read once, observed as a stream, or set with a sync flag and
 * page context.
 */
public interface ProductSaveManager {
  void reset();

  /**
   * Fetches current ProductSaveState for a product.
   *
   * @param product a product
   */
  ProductSaveState getSaveState(Product product);

  /**
   * Emits the ProductSaveState of a product.
   *
   * @param product a product
   */
  Observable<ProductSaveState> observeSaveState(Product product);

  /**
   * Updates the ProductSaveState of a product.
   *
   * @param product a product
   */
  void setSaveState(Product product, ProductSaveState productSaveState, boolean shouldSync, PageContextV2 pageContext);

  /**
   * Emits when there is a state change for any product
   */
  Observable<Unit> observeSaveStates();
}
