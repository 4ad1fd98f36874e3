/*
 * Turns one product card feed model into grid rows: either a top-level card item or a nested stack
 * item for carousels, always followed by a module divider. Per call, it builds the card analytics
 * event and the save action metadata once and captures them in an anonymous listener. That
 * listener first forwards each UI callback to the parent's listener and then logs a custom event.
 * The event name depends on the card's analytics union type, so a card with no analytics or
 * another type still forwards its callbacks but logs nothing. The parent supplies the page
 * context, trackers and managers, and each accessor is called at the point of use.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import app.analytics4.BaseEvent
import app.homefeed.HomeMetadataProvider
import app.freight.booking.ReloadBookingTracker
import app.freight.feed.FeedCardModel
import freight.feed.PluginSwitches
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.productcard.FreightNestedStackItem
import app.productcard.ProductCardItem
import app.product2.ProductSaveManager
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SaveProductActionMetadata
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardFooterAction
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalyticsUnionType
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import jobdetails.JobDetailsTracker
import ui.grid.GridAdapter

open class ProductCardPluginFactory(
  private val parent: Parent
) : PluginFactory<FeedCardModel, List<@JvmSuppressWildcards GridAdapter.GridItem<*>>> {

  /**
   * Everything the factory needs is reached through these calls on the parent; the carousel
   * factory passes its own dependencies here, since they extend this interface.
   */
  interface Parent {
    fun pageContext(): PageContextV2
    fun presidioAnalytics(): AnalyticsTracker
    fun savedProductStateHandler(): ProductSaveManager
    fun bookingChannelAnalyticsManager(): ReloadBookingTracker
    fun productCardItemListener(): ProductCardItem.ProductCardListener
    fun homeFeedAnalytics(): HomeMetadataProvider
    fun jobDetailsLauncher(): JobDetailsTracker
  }

  /**
   * Top-level feed entries are never nested; only the carousel factory asks for nested items.
   */
  override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> =
    getProductCardItems(dynamicDependency)

  // Nested items are built for cards shown inside a carousel.
  internal open fun getProductCardItems(
    dynamicDependency: FeedCardModel,
    nested: Boolean = false
  ): List<GridAdapter.GridItem<*>> {
    // Any other model subtype, or a null productCard, makes the method return an empty list, so
    // the plugin adds no rows.
    return (dynamicDependency as? FeedCardModel.ProductCardModel)?.productCard?.let { productCard ->
      productCard.run {
        // The analytics receiver may be null; in that case the placeholder job event is built.
        // This one instance is reused by the create, click, impression and section click logs.
        val cardAnalyticsMetadata = analytics.toMetadata(
          product,
          parent.pageContext(),
          dynamicDependency.feedCardGroupMetadata,
          parent.homeFeedAnalytics()
        )
        val pageContext = parent.pageContext()

        // The save and unsave logs use this metadata instead of the card event. Its product UUID
        // and details type are null when the product or its legacy offer metadata is missing.
        val saveProductMetadata = SaveProductActionMetadata(
          pageContext,
          productCard.product?.productUUID?.get(),
          productCard.product?.productMetadata?.legacyOfferMetadata?.detailsType?.name,
          headerSectionName = dynamicDependency.feedCardGroupMetadata?.type?.name
        )

        // In every callback the parent listener runs before the event is logged. If the parent
        // throws, nothing is logged.
        val listener = object : ProductCardItem.ProductCardListener {
          override fun onProductCardFooterButtonClicked(
            action: ButtonProductCardFooterAction,
            productUUID: com.uber.model.core.generated.data.schemas.basic.UUID
          ) {
            parent.productCardItemListener().onProductCardFooterButtonClicked(
              action,
              productUUID
            )
          }

          override fun onCardCreated() {
            parent.productCardItemListener().onCardCreated()
            logAnalytics(
              "60542063-6b68",
              "aa40d423-1959",
              productCard,
              cardAnalyticsMetadata
            )
          }

          override fun onCardClicked(feedMetadata: FeedMetadata?) {
            parent.productCardItemListener().onCardClicked(feedMetadata)
            logAnalytics(
              "fe4e0f9a-4b5e",
              "86a4ea6a-3e79",
              productCard,
              cardAnalyticsMetadata
            )
          }

          override fun onThreeSecondImpression() {
            parent.productCardItemListener().onThreeSecondImpression()
            logAnalytics(
              "76d6dc43-acaa",
              "e841a67d-db2f",
              productCard,
              cardAnalyticsMetadata
            )
          }

          override fun onButtonProductCardSectionClicked(feedMetadata: FeedMetadata?) {
            parent.productCardItemListener().onButtonProductCardSectionClicked(feedMetadata)
            logAnalytics(
              "a651f3a1-7b4c",
              "bdf85e60-7f60",
              productCard,
              cardAnalyticsMetadata
            )
          }

          override fun onSaveProductClicks() {
            parent.productCardItemListener().onSaveProductClicks()
            logAnalytics(
              "42016220-f15a",
              "e1f2da94-2ef2",
              productCard,
              saveProductMetadata
            )
          }

          override fun onUnsaveProductClicks() {
            parent.productCardItemListener().onUnsaveProductClicks()
            logAnalytics(
              "9dd43e4a-ef5c",
              "ca2f7ae0-48a9",
              productCard,
              saveProductMetadata
            )
          }

          // Expand and alternative-jobs callbacks are only forwarded; they log no analytics.
          override fun onExpandableCardClicked(position: Int) {
            parent.productCardItemListener().onExpandableCardClicked(position)
          }

          override fun onAlternativeJobsProductCardClicked(productCard: ProductCard) {
            parent.productCardItemListener().onAlternativeJobsProductCardClicked(productCard)
          }
        }

        // The list always has exactly two entries: the card, then a divider. The nested flag
        // decides only which item class wraps the card; the arguments are the same.
        listOf(
          if (nested) {
            FreightNestedStackItem(
              this,
              parent.savedProductStateHandler(),
              parent.pageContext(),
              parent.jobDetailsLauncher(),
              parent.bookingChannelAnalyticsManager(),
              listener
            )
          } else {
            ProductCardItem(
              this,
              parent.savedProductStateHandler(),
              parent.pageContext(),
              parent.jobDetailsLauncher(),
              parent.bookingChannelAnalyticsManager(),
              listener
            )
          },
          DividerItemBinder(DividerType.module())
        )
      }
    } ?: emptyList()
  }

  /**
   * The switch comes from the shared PluginSwitches instance, so this factory can be turned on or
   * off apart from the others.
   */
  override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().productCardPluginSwitch()

  /**
   * This matches the cast in getProductCardItems; a model that passes here is not lost to the
   * empty-list fallback.
   */
  override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
    dynamicDependency is FeedCardModel.ProductCardModel

  // Job cards and offer cards are logged under different event ids.
  private fun logAnalytics(
    identifier: String,
    alternateIdentifier: String,
    productCard: ProductCard,
    eventData: BaseEvent
  ) {
    // Example: a card typed OFFER_CARD_ANALYTICS is tracked under alternateIdentifier. Null
    // analytics, or any other type, gives a null name, and trackCustom is never called.
    productCard
      .analytics
      ?.let { productCardAnalytics ->
        when (productCardAnalytics.type) {
          ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS -> {
            identifier
          }
          ProductCardAnalyticsUnionType.OFFER_CARD_ANALYTICS -> {
            alternateIdentifier
          }
          else -> null
        }
      }?.let { eventName ->
        parent.presidioAnalytics().trackCustom(eventName, eventData)
      }
  }
}
