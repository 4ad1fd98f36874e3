/*
 * Write side of home feed metadata, accepting one HomeFeedMetadata value to store.
 */
package app.homefeed;

import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

public interface HomeMetadataConsumer {
  void setMetadata(HomeFeedMetadata metadata);
}
