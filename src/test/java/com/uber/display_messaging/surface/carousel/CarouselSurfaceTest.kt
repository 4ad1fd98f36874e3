/*
 * Robolectric test that hosts a carousel surface in a RIB activity, feeds it a consumer message
 * and checks the card views laid out and the analytics events recorded. Robolectric constructs
 * HostActivity itself, so the message cannot be passed to it directly: showCarousel stores it in
 * the companion's `message` field before building the activity, and createRouter reads it back.
 * The fake parameters read as zero, false or empty, the gate turns every plug-in switch on, and
 * the tracker's source appends each event to TRACKED, which the collection-card test searches.
 */
package com.uber.display_messaging.surface.carousel

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.messaging.MessageSurfaceFactory
import app.parameters.onboarding.OnboardingStatus
import app.parameters2.ParameterProvider
import app.picasso.CarouselSurfacePlugin
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CallToAction
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CollectionCard
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollection
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollectionItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollectionSupplementaryView
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollectionText
import com.uber.platform.analytics.app.eats.messaging.CollectionCardImpressionEnum
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItemUnionType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Markdown
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.MessagePayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.MessagePayloadUnionType
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UTextView
import display.messaging.carousel.RegularCardView
import io.reactivex.Observable
import lannera.di.LanneRaModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A display message with a card carousel, handed to the carousel plug-in point as the job feed
 * hands it: the carousel surface is built and shows the message's card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarouselSurfaceTest {

    /**
     * Host activity whose router is the carousel surface for the companion's current message.
     */
    class HostActivity : RibActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme and the carousel overlay are applied before super.onCreate, because
            // RibActivity builds the router and its views there, and the carousel views need these
            // styles when they inflate.
            setTheme(R.style.Theme_Freight_Redesign)
            theme.applyStyle(R.style.ThemeOverlay_DisplayMessaging_Carousel, true)
            // Picasso throws IllegalStateException when its singleton is already set, which
            // happens once a second test builds another activity in the same process; runCatching
            // swallows that and keeps the first instance.
            runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
            super.onCreate(savedInstanceState)
        }

        override fun createRouter(parent: ViewGroup): ViewRouter<*, *> {
            // The builder dependencies are wired to the companion's fakes. Passing the same
            // TRACKER instance is what lets impressions from the surface land in TRACKED.
            val plugin = CarouselSurfacePlugin(EXPERIMENTS, GATE, LanneRaModule.createCarouselBuilderDependencies(
                PARAMETERS, EXPERIMENTS, LanneRaModule.createCarouselItemFactories(EXPERIMENTS, GATE),
                LanneRaModule.createImageLoader(), LanneRaModule.createAppVariantListener(), LanneRaModule.createItemListener(),
                LanneRaModule.createAnalyticsStream(), LanneRaModule.providePluginFactory(LanneRaModule.createPluginPoint(EXPERIMENTS, GATE)),
                TRACKER, GATE))
            // message!! throws if showCarousel did not set the message first, and the trailing !!
            // fails the test if the plug-in returns no router for this message.
            return plugin.createSurfaceRouter(MessageSurfaceFactory.createMessageSurface(message!!, parent, this))!!
        }
    }

    /**
     * Builds and resumes the host activity for the given message and returns the only card in the
     * carousel's pager. The exact 1000x1600 measure and layout give the views real sizes without a
     * window, and idling the main looper runs any posted work before the pager is read.
     */
    private fun showCarousel(shown: ConsumerMessage): ViewGroup {
        message = shown
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1000, 1600)
        shadowOf(Looper.getMainLooper()).idle()
        // The content root's first child is taken to be the carousel view. A message with one
        // carousel item must yield exactly one pager child, or the assertion fails before any card
        // is inspected.
        val pager = (root.getChildAt(0) as LanneRaCarouselView).getPagerAdapter().getView()
        assertEquals(1, pager.childCount)
        return pager.getChildAt(0) as ViewGroup
    }

    @Test
    fun aCarouselMessageShowsItsCard() {
        // The cast fails the test if the single CARD item in a REGULAR carousel is rendered by a
        // view other than RegularCardView.
        val card = showCarousel(MESSAGE) as RegularCardView
        assertEquals("Fuel discount", card.findViewById<UTextView>(R.id.ub__eater_message_title)!!.text.toString())
        assertEquals("Save 10 cents a gallon", card.findViewById<UTextView>(R.id.ub__eater_message_subtitle)!!.text.toString())
    }

    @Test
    fun aCollectionCardShowsItsHeaderAndReportsItsImpression() {
        // A collection card with identifier "weekly", a text header and one image item. The header
        // text and the identifier are the two values checked below.
        val card = showCarousel(carouselMessage(CarouselItem(collectionCard = CollectionCard(StylizedCollection(
            collectionIdentifier = "weekly", header = StylizedCollectionSupplementaryView(StylizedCollectionText("Weekly loads")),
            imageItems = ImmutableList.of(StylizedCollectionItem(imageUrl = "https://example.invalid/a.png")))),
            type = CarouselItemUnionType.COLLECTION_CARD)))
        val header = card.findViewById<ViewGroup>(R.id.ub__display_messaging_carousel_collection_card_header)!!
        assertEquals("Weekly loads", header.findViewById<UTextView>(R.id.ub__display_messaging_stylized_collection_supplementary_title)!!.text.toString())
        // single throws unless exactly one tracked event carries the collection-card impression
        // id, so a missing impression or a duplicate one both fail here.
        val impression = TRACKED.single { it.getUuid() == CollectionCardImpressionEnum.ID_3634B1D6_7FE8.string }
        assertEquals("weekly", impression.values!!["collectionIdentifier"])
    }

    companion object {
        /**
         * Written by showCarousel and read by HostActivity.createRouter.
         */
        var message: ConsumerMessage? = null
        /**
         * Every event passed to TRACKER's source is appended here, and nothing in the test removes
         * events.
         */
        val TRACKED = mutableListOf<AnalyticsEvent>()

        /**
         * Wraps a single carousel item in a REGULAR card-carousel payload under message id "m2".
         */
        fun carouselMessage(item: CarouselItem) = ConsumerMessage(UUID.wrap("m2"), MessagePayload(
            cardCarousel = CardCarouselPayload(carouselItems = ImmutableList.of(item), template = CarouselTemplateType.REGULAR),
            type = MessagePayloadUnionType.CARD_CAROUSEL))

        /**
         * One CARD item titled "Fuel discount", subtitled "Save 10 cents a gallon", with a "Claim"
         * call to action; the first test checks the title and subtitle.
         */
        val MESSAGE = ConsumerMessage(UUID.wrap("m1"), MessagePayload(
            cardCarousel = CardCarouselPayload(
                carouselItems = ImmutableList.of(CarouselItem(
                    card = Card(title = Markdown.wrap("Fuel discount"), subtitle = Markdown.wrap("Save 10 cents a gallon"),
                        cta = CallToAction(text = Markdown.wrap("Claim"))),
                    type = CarouselItemUnionType.CARD)),
                template = CarouselTemplateType.REGULAR),
            type = MessagePayloadUnionType.CARD_CAROUSEL))

        /** Every plug-in switch is on; every carousel flag reads its default (off). */
        val PARAMETERS = object : ParameterProvider {
            override fun getLong(p: LongParameter) = 0L
            override fun getDouble(p: DoubleParameter) = 0.0
            override fun getBoolean(p: BoolParameter) = false
            override fun getString(p: StringParameter) = ""
            override fun isExperimentEnabled(onboardingStatus: OnboardingStatus) = true
            // Any call to getOverrides throws, so code that reads overrides fails the test.
            override fun getOverrides() = throw UnsupportedOperationException()
            override fun getAllParameters() = ImmutableList.of<com.uber.presidio.core.parameters.Parameter>()
        }

        /**
         * Experiments backed by PARAMETERS, with a supplier that returns null.
         */
        val EXPERIMENTS = CachedExperiments({ null }, PARAMETERS)

        /**
         * Never globally disabled and every switch enabled, so every plug-in that checks the gate
         * is on.
         */
        val GATE = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }

        /**
         * observe hands back the relay unchanged, and track only records the event.
         */
        val TRACKER = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) { TRACKED.add(event) }
            override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
            override fun isEnabled() = true
        })
    }
}
