/*
 * Keeps the most recent HomeFeedMetadata passed in and hands it out converted to the analytics
 * HomeMetadata form.
 */
package app.homefeed;

import com.uber.model.core.analytics.generated.platform.analytics.freight.HomeMetadata;
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

public final class HomeMetadataHolder implements HomeMetadataProvider, HomeMetadataConsumer {

  private HomeFeedMetadata metadata;

  @Override
  public void setMetadata(HomeFeedMetadata metadata) {
    this.metadata = metadata;
  }

  /**
   * Mapped anew on each call, so this returns null before any setMetadata call and after null has
   * been set.
   */
  @Override
  public HomeMetadata getHomeMetadata() {
    return HomeMetadataMapper.INSTANCE.toHomeMetadata(metadata);
  }

}
