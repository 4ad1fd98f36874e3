/*
 * Adds nothing to StateStreamProvider; TrailerPoolScope.openTrailerPool leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface TrailerPoolDetailsScope extends StateStreamProvider {
}
