/*
 * Adds nothing to StateStreamProvider; LoadPackRootScope.getLoadPackDetails leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface LoadPackDetailsScope extends StateStreamProvider {
}
