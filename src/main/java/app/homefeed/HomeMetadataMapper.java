/*
 * Converts HomeFeedMetadata into the analytics HomeMetadata by copying the feed uuid, algorithm
 * and relevance score, plus three category fields.
 */
package app.homefeed;

import com.uber.model.core.analytics.generated.platform.analytics.freight.CategoryAnalyticsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.HomeMetadata;
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

public final class HomeMetadataMapper {
  public static final HomeMetadataMapper INSTANCE = new HomeMetadataMapper();

  private HomeMetadataMapper() {
  }

  public final HomeMetadata toHomeMetadata(HomeFeedMetadata metadata) {
    // Null input gives null. A non-null input always gets a CategoryAnalyticsMetadata, even when
    // it has no categoryMetadata; in that case all three category fields are null, so the result
    // is (uuid, algorithm, score, category(null, null, null)).
    return (metadata != null) ? new HomeMetadata(
        metadata.homeFeedUUID(),
        metadata.homeFeedAlgorithm(),
        metadata.homeFeedRelevanceScore(),
        new CategoryAnalyticsMetadata(
            (metadata.categoryMetadata() != null) ? metadata.categoryMetadata().categoryUUID() : null,
            (metadata.categoryMetadata() != null) ? metadata.categoryMetadata().categoryAlgorithm() : null,
            (metadata.categoryMetadata() != null) ? metadata.categoryMetadata().categoryRelevanceScore() : null))
                : null;
  }

}
