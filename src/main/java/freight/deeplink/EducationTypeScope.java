/*
 * Adds nothing to StateStreamProvider; FreightRootScope.openEducation leads here.
 */
package freight.deeplink;

import app.stream.StateStreamProvider;

public interface EducationTypeScope extends StateStreamProvider {
}
