/*
 * Marker for parsed link data; Serializable so it can travel with its DeepLinkWorkflow.
 */
package freight.deeplink;

import java.io.Serializable;

public interface DeepLinkModel extends Serializable {}
