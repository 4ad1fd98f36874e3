/*
 * Declares nothing beyond StateStreamProvider and serves as a distinct scope type.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface CarrierScope extends StateStreamProvider {

}
