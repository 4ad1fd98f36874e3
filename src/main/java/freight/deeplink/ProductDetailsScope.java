/*
 * Adds nothing to StateStreamProvider; ProductDetailsFactory.getProductDetails leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface ProductDetailsScope extends StateStreamProvider {
}
