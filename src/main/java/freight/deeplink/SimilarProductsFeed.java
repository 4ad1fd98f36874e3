/*
 * Adds nothing to StateStreamProvider; SimilarProductsScope.openSimilarProducts leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface SimilarProductsFeed extends StateStreamProvider {
}
