/*
 * Turns the actionable banner card carried by a ProductDetailCard into grid items, and routes the
 * banner's taps and three-second impressions to analytics and to a listener supplied by the host.
 * createPlugins builds one ActionableBannerCardItem. Its tap and impression listeners first log an
 * event, which logActionEvent or logImpressionEvent picks from the card's metadata union type, and
 * then forward the tap to dependencies.actionListener(). The two build helpers shape analytics
 * payloads from that metadata and the page context. A section divider follows the banner only for
 * carrier appointment feedback metadata, and a card without a banner yields an empty list.
 */
package app.freight.cards

import com.uber.freightui.bannercard.ActionableBannerCardItem
import com.uber.freightui.core.base.ImpressionListener
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingWithoutPaymentMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierAppointmentMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.ProductUUIDMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadataUnionType
import com.uber.model.core.generated.freight.ufc.presentation.CarrierAppointmentFeedbackMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.product.ProductTypeMapper

/**
 * Plugin to render the ActionableBannerCard from the ProductDetailCard.
 */
class ActionableBannerPlugin(parent: ActionableBannerDependencies) : PluginFactory<Any, List<GridAdapter.GridItem<*>>> {
    /**
     * Picks the action event from the metadata union type. Appointment feedback and
     * booking-without-payment events carry a payload, change payout sends the bare event, and
     * every other type falls back to the default action event.
     */
    private fun logActionEvent(metadata: ActionableBannerCardMetadata) {
        when (metadata.type) {
            // The payload comes from the nested carrierAppointmentFeedbackMetadata, which may be
            // null; in that case the builder reports an empty product UUID string.
            ActionableBannerCardMetadataUnionType.CARRIER_APPOINTMENT_FEEDBACK_METADATA -> dependencies.presidioAnalytics()
                .trackCustom(
                    EVENT_APPOINTMENT_FEEDBACK_BANNER_CARD_ACTION,
                    buildCarrierAppointmentMetadata(metadata.carrierAppointmentFeedbackMetadata),
                )
            // Passes the whole metadata rather than the nested field, because
            // buildBookingWithoutPaymentMetadata reads loads_left through the nested field itself.
            ActionableBannerCardMetadataUnionType.BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA -> dependencies.presidioAnalytics()
                .trackCustom(
                    EVENT_BOOKING_WITHOUT_PAYMENT_BANNER_CARD_ACTION,
                    buildBookingWithoutPaymentMetadata(metadata),
                )
            ActionableBannerCardMetadataUnionType.CHANGE_PAYOUT_METHOD_METADATA -> dependencies.presidioAnalytics()
                .trackCustom(
                    EVENT_CHANGE_PAYOUT_BANNER_CARD_ACTION,
                )
            else -> dependencies.presidioAnalytics()
                .trackCustom(EVENT_DEFAULT_BANNER_CARD_ACTION)
        }
    }

    /**
     * Event identifiers passed to trackCustom. Each metadata type has separate action and
     * impression identifiers, so taps and views on the same card are reported apart.
     */
    internal companion object {
        const val EVENT_APPOINTMENT_FEEDBACK_BANNER_CARD_ACTION =
            "51df10ff-2e05"
        const val EVENT_BOOKING_WITHOUT_PAYMENT_BANNER_CARD_ACTION =
            "f78ef860-8e47"
        const val EVENT_CHANGE_PAYOUT_BANNER_CARD_ACTION =
            "9ebc8b2b-063e"
        const val EVENT_DEFAULT_BANNER_CARD_ACTION =
            "da8d7603-ba18"
        const val EVENT_APPOINTMENT_FEEDBACK_BANNER_CARD_IMPRESSION =
            "5ce4079d-f94d"
        const val EVENT_BOOKING_WITHOUT_PAYMENT_BANNER_CARD_IMPRESSION =
            "38945df9-3f8b"
        const val EVENT_CHANGE_PAYOUT_BANNER_CARD_IMPRESSION =
            "c7788aaf-f2ea"
        const val EVENT_DEFAULT_BANNER_CARD_IMPRESSION =
            "997cd30f-46d2"
        const val EVENT_APPOINTMENT_FEEDBACK_SECONDARY_IMPRESSION =
            "65de12d6-c68b"
        const val EVENT_END_IMAGE_BUTTON_TAP =
            "3e8c3d6b-ab7c"
    }

    /**
     * Mirrors logActionEvent for impressions. The one difference is appointment feedback, which
     * logs two events, a primary and a secondary impression, each carrying an identical payload.
     */
    private fun logImpressionEvent(metadata: ActionableBannerCardMetadata) {
        when (metadata.type) {
            ActionableBannerCardMetadataUnionType.CARRIER_APPOINTMENT_FEEDBACK_METADATA -> {
                dependencies.presidioAnalytics().trackCustom(
                    EVENT_APPOINTMENT_FEEDBACK_BANNER_CARD_IMPRESSION,
                    buildCarrierAppointmentMetadata(metadata.carrierAppointmentFeedbackMetadata),
                )
                dependencies.presidioAnalytics().trackCustom(
                    EVENT_APPOINTMENT_FEEDBACK_SECONDARY_IMPRESSION,
                    buildCarrierAppointmentMetadata(metadata.carrierAppointmentFeedbackMetadata),
                )
            }
            ActionableBannerCardMetadataUnionType.BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA -> dependencies.presidioAnalytics()
                .trackCustom(
                    EVENT_BOOKING_WITHOUT_PAYMENT_BANNER_CARD_IMPRESSION,
                    buildBookingWithoutPaymentMetadata(metadata),
                )
            ActionableBannerCardMetadataUnionType.CHANGE_PAYOUT_METHOD_METADATA -> dependencies.presidioAnalytics()
                .trackCustom(EVENT_CHANGE_PAYOUT_BANNER_CARD_IMPRESSION)
            else -> dependencies.presidioAnalytics()
                .trackCustom(EVENT_DEFAULT_BANNER_CARD_IMPRESSION)
        }
    }

    /**
     * Takes nullable metadata so the end-image tap handler can pass the card's metadata straight
     * in. With null metadata, or a type whose booking field is unset, loads_left is null and only
     * the page context is reported.
     */
    private fun buildBookingWithoutPaymentMetadata(metadata: ActionableBannerCardMetadata?) =
        BookingWithoutPaymentMetadata(
            metadata?.bookingWithoutPaymentActionableBannerCardMetadata?.loads_left,
            dependencies.pageContext(),
        )

    /**
     * With null metadata or a null product, productUUID becomes "" through orEmpty. productType is
     * then whatever ProductTypeMapper.toKind returns for null, converted to a string.
     */
    private fun buildCarrierAppointmentMetadata(metadata: CarrierAppointmentFeedbackMetadata?) =
        CarrierAppointmentMetadata(
            ProductUUIDMetadata(
                metadata?.product?.productUUID?.toString().orEmpty(),
                productType = ProductTypeMapper.toKind(metadata?.product).toString(),
            ),
        )

    /**
     * Holds the constructor argument. Every analytics call and every forwarded tap reads it when
     * it runs, which is after construction has finished.
     */
    private val dependencies = parent

    /**
     * Unchecked cast: the caller must pass a ProductDetailCard, and any other type throws
     * ClassCastException.
     */
    override fun createNewPlugin(dynamicDependency: Any): List<GridAdapter.GridItem<*>> = createPlugins(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    /**
     * Has the same cast precondition as createNewPlugin; whether the plugin applies is left to
     * ProductDetailCard.isActionableBannerCard.
     */
    override fun isApplicable(dynamicDependency: Any): Boolean = isActionableBannerCard(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    /**
     * Returns an empty list when actionableBannerCard is null. Otherwise the list is mutable, so a
     * divider can be appended after the banner item is created.
     */
    fun createPlugins(dynamicDependency: ProductDetailCard): @JvmSuppressWildcards List<GridAdapter.GridItem<*>> =
        dynamicDependency.actionableBannerCard
            ?.let { card: ActionableBannerCard ->
                val items = mutableListOf<GridAdapter.GridItem<*>>(
                    ActionableBannerCardItem(
                        card,
                        object : ActionableBannerCardItem.ActionListener {
                            // A null action is ignored: nothing is logged and nothing is
                            // forwarded.
                            override fun onActionButtonClicks(action: ActionableBannerCardAction?) {
                                // Logs first, then forwards. Because also returns its non-null
                                // receiver, the elvis branch logs the default action event only
                                // when the card has no metadata.
                                action?.also {
                                    // log analytics event
                                    card.actionableBannerCardMetadata
                                        ?.also { logActionEvent(it) } ?: dependencies.presidioAnalytics()
                                        .trackCustom(EVENT_DEFAULT_BANNER_CARD_ACTION)
                                    dependencies.actionListener().onActionButtonClicked(action)
                                }
                            }

                            // Logs one fixed event with a booking-without-payment payload built
                            // from the card's metadata, then forwards the action; a null action is
                            // dropped.
                            override fun onEndImageButtonClicks(action: ActionableBannerCardAction?) {
                                action?.also {
                                    // log analytics event
                                    dependencies.presidioAnalytics().trackCustom(
                                        EVENT_END_IMAGE_BUTTON_TAP,
                                        buildBookingWithoutPaymentMetadata(card.actionableBannerCardMetadata),
                                    )
                                    dependencies.actionListener().onEndImageButtonClicked(action)
                                }
                            }
                        },
                    ).apply {
                        // Set through apply on the constructed item. When the card has no
                        // metadata, the elvis fallback logs the default impression event instead.
                        impressionListener = object : ImpressionListener {
                            override fun onThreeSecondImpression() {
                                card.actionableBannerCardMetadata?.also { logImpressionEvent(it) }
                                    ?: dependencies.presidioAnalytics()
                                        .trackCustom(EVENT_DEFAULT_BANNER_CARD_IMPRESSION)
                            }
                        }
                    },
                )

                // Only appointment feedback metadata appends a section divider. Other types and
                // null metadata leave the list with the banner as its single item.
                card.actionableBannerCardMetadata
                    ?.takeIf { it.isCarrierAppointmentFeedbackMetadata() }
                    ?.also {
                        items.add(DividerItemBinder(DividerType.section()))
                    }
                items
            } ?: listOf()

    /**
     * The feature switch for this plugin comes from the default PluginSwitchProvider.
     */
    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().actionableBannerCardSwitch()

    fun isActionableBannerCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isActionableBannerCard()

    /**
     * Implemented by the host. Both methods accept a nullable action, but the listeners above
     * forward only non-null actions.
     */
    interface ActionableBannerActions {
        fun onActionButtonClicked(action: ActionableBannerCardAction?)
        fun onEndImageButtonClicked(action: ActionableBannerCardAction?)
    }

    /**
     * Supplied at construction. pageContext may return null, and that null passes through
     * unchanged into the booking payload.
     */
    interface ActionableBannerDependencies {
        fun actionListener(): ActionableBannerActions
        fun pageContext(): PageContextV2?
        fun presidioAnalytics(): AnalyticsTracker
    }
}
