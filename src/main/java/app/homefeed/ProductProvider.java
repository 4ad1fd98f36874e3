/*
 * Supplier contract that returns a presentation Product through get.
 */
package app.homefeed;

import com.uber.model.core.generated.freight.ufc.presentation.Product;

public interface ProductProvider {

    Product get();

}
