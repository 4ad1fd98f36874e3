/*
 * Extracts ranking analytics from the offer search analytics attached to a Product.
 */
package app.homefeed;

import com.uber.model.core.analytics.generated.platform.analytics.freight.RankingAnalytics;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSearchAnalytics;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

public final class RankingAnalyticsMapper {
  public static final RankingAnalyticsMapper INSTANCE = new RankingAnalyticsMapper();

  private RankingAnalyticsMapper() {
  }

  /**
   * Returns null when the product or its offerSearchAnalytics is null. Otherwise searchUuid is
   * unwrapped with get(), and searchResultType becomes its enum constant name, so a constant FOO
   * is sent as the string "FOO". Any value that is missing stays null.
   */
  public static final RankingAnalytics toRankingAnalytics(Product product) {
    OfferSearchAnalytics offerSearchAnalytics = product != null ? product.offerSearchAnalytics() : null;
    if (offerSearchAnalytics == null) {
      return null;
    }
    return new RankingAnalytics(offerSearchAnalytics.searchUuid() != null ? offerSearchAnalytics.searchUuid().get() : null,
            offerSearchAnalytics.relevanceScore(),
            offerSearchAnalytics.algorithm(),
            offerSearchAnalytics.searchResultType() != null ? offerSearchAnalytics.searchResultType().name() : null);
  }

}
