/*
 * Read side of home feed metadata, returning it as analytics HomeMetadata.
 */
package app.homefeed;

import com.uber.model.core.analytics.generated.platform.analytics.freight.HomeMetadata;

public interface HomeMetadataProvider {
  HomeMetadata getHomeMetadata();
}
