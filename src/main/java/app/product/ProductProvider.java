package app.product;

import com.uber.model.core.generated.freight.ufc.presentation.Product;

/**
 * Provides a single product.
 */
public interface ProductProvider {
    /**
     * Synchronous accessor, unlike DravaRen, which emits updates over time.
     */
    Product product();
}
