/*
 * Builds the single grid item for an actionable banner model and wires its taps and impressions to
 * analytics and to the parent's listener. isApplicable accepts only ActionableBannerCardModal, and
 * createNewPlugin repeats that check, so any other model yields an empty list. Both button
 * callbacks log an event with BookingWithoutPaymentMetadata and then hand the action to the
 * listener. The three-second impression logs either insurance-expiration metadata or page-context
 * metadata. Every payload calls parent.pageContextV2() when the event fires, so it carries the
 * page context current at that moment rather than at build time.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.bannercard.ActionableBannerCardItem
import com.uber.freightui.core.base.ImpressionListener
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingWithoutPaymentMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.InsuranceExpirationBannerMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadata
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import org.threeten.bp.Instant
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.feed.PluginSwitches

class ActionableBannerFeedCardPluginFactory(val parent: Dependencies) :
    PluginFactory<FeedCardModel, List<@JvmSuppressWildcards GridAdapter.GridItem<*>>> {

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
        dynamicDependency is FeedCardModel.ActionableBannerCardModal

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().actionableBannerCard()

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {

        // The smart cast in this branch is what lets the callbacks below reach
        // actionableBannerCard; the callbacks capture the model, so later events report this same
        // card's metadata.
        return if (dynamicDependency is FeedCardModel.ActionableBannerCardModal) {
            val actionableBannerCardModal = dynamicDependency
            val actionableBannerCardItem = ActionableBannerCardItem(
                    actionableBannerCardModal.actionableBannerCard,
                    object : ActionableBannerCardItem.ActionListener {
                        // A null action is dropped entirely, with no analytics event and no
                        // listener call. Otherwise the event is tracked first and the action is
                        // then forwarded as a primary-action click.
                        override fun onActionButtonClicks(action: ActionableBannerCardAction?) {
                            action?.let {
                                parent.presidioAnalytics()
                                        .trackCustom(
                                                "ce249b11-9b8b",
                                                getMetadata(actionableBannerCardModal
                                                        .actionableBannerCard
                                                        .actionableBannerCardMetadata))
                                parent.actionableBannerFeedCardListener()
                                        .onPrimaryActionButtonClicks(it)
                            }
                        }

                        // The end image button is reported to the listener as a dismiss. It
                        // follows the same null rule and the same track-then-forward order as the
                        // action button.
                        override fun onEndImageButtonClicks(action: ActionableBannerCardAction?) {
                            action?.let {
                                parent.presidioAnalytics()
                                        .trackCustom("691eed69-704b",
                                                getMetadata(actionableBannerCardModal
                                                        .actionableBannerCard
                                                        .actionableBannerCardMetadata))
                                parent.actionableBannerFeedCardListener()
                                        .onDismissButtonClicks(it)
                            }
                        }
                    })
            // This is set after construction, so the item starts with no impression listener and
            // only gains one here.
            actionableBannerCardItem.impressionListener = (object : ImpressionListener {
                // Which event fires is decided on each impression. Example: if
                // actionableBannerCardMetadata is null, or isInsuranceExpirationMetadata() is
                // false, the takeIf chain yields null and the page-context event after ?: fires
                // instead. When the check passes, the insurance event fires with a fresh
                // timestamp.
                override fun onThreeSecondImpression() {
                    // Insurance expiration banners log their own event, all others log the page context
                    actionableBannerCardModal.actionableBannerCard.actionableBannerCardMetadata
                            ?.takeIf { it.isInsuranceExpirationMetadata() }
                            ?.let {
                                parent.presidioAnalytics()
                                        .trackCustom("b5be755c-57a0",
                                                insuranceExpirationMetadata)
                            }
                            ?: parent.presidioAnalytics()
                            .trackCustom("fe789a76-20d4",
                                    PageContextV2Metadata(parent.pageContextV2()))
                }
            })
            listOf(actionableBannerCardItem)
        } else {
            emptyList()
        }
    }

    /**
     * loads_left is null when either the card metadata or its booking-without-payment part is
     * null; the event is still built and sent in that case.
     */
    private fun getMetadata(metadata: ActionableBannerCardMetadata?) = BookingWithoutPaymentMetadata(
            metadata?.bookingWithoutPaymentActionableBannerCardMetadata?.loads_left,
            parent.pageContextV2()
    )

    /**
     * This is a getter, so it builds new metadata on every read, taking the current page context
     * and the current time in epoch milliseconds.
     */
    val insuranceExpirationMetadata: InsuranceExpirationBannerMetadata
        get() = InsuranceExpirationBannerMetadata(parent.pageContextV2(), Instant.now()
                .toEpochMilli()
                .toDouble())

    /**
     * Implementations receive only non-null actions, because both click handlers above filter out
     * null before calling them.
     */
    interface Listener {
        //Tell you when the use taps on the action button in the Banner Card
        fun onPrimaryActionButtonClicks(action: ActionableBannerCardAction)

        //Tell you when the use taps on the dismiss button in the Banner Card
        fun onDismissButtonClicks(action: ActionableBannerCardAction)
    }

    /**
     * Each method is called at every event rather than cached. A different listener or page
     * context returned later is therefore what the next tap or impression uses.
     */
    interface Dependencies {
        fun actionableBannerFeedCardListener(): Listener
        fun presidioAnalytics(): AnalyticsTracker
        fun pageContextV2(): PageContextV2
    }
}
