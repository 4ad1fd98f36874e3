/*
 * Adds nothing to StateStreamProvider; EducationRootScope.getEducationFeed leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface EducationFeedScope extends StateStreamProvider {
}
