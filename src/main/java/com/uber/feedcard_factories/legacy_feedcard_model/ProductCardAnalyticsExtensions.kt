/*
 * Turns a product card's analytics payload into an analytics event for logging. The public
 * extension reads the union type and sends the matching nested payload to one of two private
 * builders. Each builder copies the card fields and adds three things: ranking analytics from the
 * product, the header section name from the group metadata, and home metadata. Home metadata comes
 * from the card's own feed metadata when the mapper returns a value, and from the provider
 * otherwise. A null receiver, any other union type, or a null nested payload all end in a
 * JobCardMetadata whose jobUUID is a fixed descriptive text.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import app.analytics4.BaseEvent
import app.homefeed.HomeMetadataMapper
import app.homefeed.HomeMetadataProvider
import app.homefeed.RankingAnalyticsMapper
import com.uber.model.core.analytics.generated.platform.analytics.freight.IndicatorType
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobCardMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferCardMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata
import com.uber.model.core.generated.freight.ufc.presentation.JobCardAnalytics
import com.uber.model.core.generated.freight.ufc.presentation.JobCardIndicatorType
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardAnalytics
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalytics
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalyticsUnionType

// Falls back to a placeholder job card event when no usable analytics are present.
fun ProductCardAnalytics?.toMetadata(
  product: Product?,
  pageContext: PageContextV2,
  metadata: FeedCardGroupMetadata?,
  homeFeedAnalytics: HomeMetadataProvider
): BaseEvent = this?.let { productCardAnalytics ->
  productCardAnalytics.type.let { type ->
    when (type) {
      // A JOB_CARD_ANALYTICS type with a null jobCardAnalytics makes the let yield null, so the
      // result falls through to the default event below instead of failing.
      ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS -> productCardAnalytics.jobCardAnalytics
        ?.let {
          it.toMetadata(product, pageContext, metadata, homeFeedAnalytics)
        }
      // The offer branch works the same way: the type tag and the populated field must agree, or
      // the default job event is used.
      ProductCardAnalyticsUnionType.OFFER_CARD_ANALYTICS -> productCardAnalytics.offerCardAnalytics
        ?.let {
          it.toMetadata(
            product,
            pageContext, metadata,
            homeFeedAnalytics
          )
        }
      else -> null
    }
  }
}
  ?: JobCardMetadata(
    pageSeenOn = pageContext,
    jobUUID = "Empty analytics sent from Product card"
  )

/**
 * A missing jobUUID becomes an empty string, so the event can still be built. productUUID and
 * rankingAnalytics come from the product argument, not from this payload, so productUUID is null
 * when no product is passed.
 */
private fun JobCardAnalytics.toMetadata(
  product: Product?,
  pageContext: PageContextV2,
  metadata: FeedCardGroupMetadata?,
  homeFeedAnalytics: HomeMetadataProvider
): JobCardMetadata {
  val feedMetadata = feedMetadata

  return JobCardMetadata(
    pageSeenOn = pageContext,
    jobUUID = jobUUID ?: "",
    currentPriceInCents = this.price?.cents,
    initialPriceInCents = this.initialPrice?.cents,
    deadheadText = this.deadheadText,
    offerUUID = this.offerUUID,
    indicatorType = this.indicatorType?.mapIndicatorType(),
    taskTypeText = this.taskTypeText,
    rankingAnalytics = RankingAnalyticsMapper.toRankingAnalytics(product),
    parentProductUUID = this.parentProductUUID,
    productUUID = product?.productUUID?.get(),
    savedStatus = savedStatus,
    headerSectionName = metadata?.type?.name,
    facilityRatings = this.facilityRatings,
    commodities = this.commodities,
    bookingInsights = this.bookingInsights,
    numReloads = this.numReloads,
    badge = this.badge,
    waypointTaskTypes = this.waypointTaskTypes,
    homeMetadata = HomeMetadataMapper.INSTANCE.toHomeMetadata(feedMetadata?.homeFeedMetadata)
      ?: homeFeedAnalytics.homeMetadata
  )
}

/**
 * Only these three indicator types are carried across. Any other value, including a null receiver,
 * becomes null, so unmapped kinds are left out of the event rather than raising an error.
 */
private fun JobCardIndicatorType?.mapIndicatorType(): IndicatorType? = when (this) {
  JobCardIndicatorType.BIDDABLE -> IndicatorType.BIDDABLE
  JobCardIndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER -> IndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER
  JobCardIndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER -> IndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER
  else -> null
}

/**
 * This builder matches the job builder, with these differences: a missing offerUUID becomes an
 * empty string, numOfJobs is filled from numberOfSegmentsText, and there is no initial price or
 * parent product UUID.
 */
private fun OfferCardAnalytics.toMetadata(
  product: Product?,
  pageContext: PageContextV2,
  metadata: FeedCardGroupMetadata?,
  homeFeedAnalytics: HomeMetadataProvider
) = OfferCardMetadata(
  offerUUID = offerUUID ?: "",
  pageSeenOn = pageContext,
  priceInCents = price?.cents,
  offerType = offerType,
  numOfJobs = numberOfSegmentsText,
  taskTypeText = taskTypeText,
  rankingAnalytics = RankingAnalyticsMapper.toRankingAnalytics(product),
  productUUID = product?.productUUID?.get(),
  savedStatus = savedStatus,
  headerSectionName = metadata?.type?.name,
  facilityRatings = facilityRatings,
  commodities = commodities,
  bookingInsights = bookingInsights,
  deadheadText = deadheadText,
  badge = badge,
  waypointTaskTypes = waypointTaskTypes,
  homeMetadata = HomeMetadataMapper.INSTANCE.toHomeMetadata(feedMetadata?.homeFeedMetadata)
    ?: homeFeedAnalytics.homeMetadata
)
