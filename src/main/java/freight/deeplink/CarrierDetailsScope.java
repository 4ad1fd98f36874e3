/*
 * Adds nothing to StateStreamProvider; SearchBuilder.buildSearch leads to this scope.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface CarrierDetailsScope extends StateStreamProvider {

}
