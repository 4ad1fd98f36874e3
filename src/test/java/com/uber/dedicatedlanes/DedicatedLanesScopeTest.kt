/*
 * Builds the dedicated lanes scope from a Deps that supplies a canned first page, a do-nothing
 * screen stack, fixed feature flags and an in-memory parameter provider. The edge client's
 * getSearchLaneFeed returns that page for any request, so the feed's content comes from it. After
 * attaching and idling, the test checks the grid adapter's item count. It then calls handleUpsell
 * directly with a learn-more action that carries a confirmation modal. After that it searches the
 * whole window for confirmation-modal primary buttons and expects exactly one, labelled "Got it".
 */
package com.uber.dedicatedlanes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.experiment2.CachedExperiments
import app.freight.config.FeatureFlagReader
import app.freight.filter.SearchJobFilters.createDefaultSearchJobFilter
import app.freight.filter.SortTypePreference
import app.lanes.SettingsListener
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters.onboarding.OnboardingStatus
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.session2.RequestIdHolder
import app.streaming.SearchFilterStreams
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchLaneFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchLaneFeedReq
import com.uber.model.core.generated.freight.ufc.DedicatedLanesHeader
import com.uber.model.core.generated.freight.ufc.GetSearchLaneFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalType
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneLearnMoreModalType
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.Single
import jobdetails.JobDetailsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiResult
import realtime.ApiClientFactory
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import java.time.Duration

/**
 * The dedicated lanes list built through its scope: the first page shows its header, and an
 * upsell card's learn-more opens the dedicated-lane modal through the confirmation-modal runner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DedicatedLanesScopeTest {

    @Test
    fun firstPageShowsItsHeaderAndAnUpsellOpensTheLearnMoreModal() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Freight_Redesign)
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // The page has a header, an empty lane list, a null third field and 0.
        val page = GetSearchLaneFeedRes(DedicatedLanesHeader(MarkdownText.wrap("Weekly lanes")), ImmutableList.of(), null, 0)
        val scope = DedicatedLanesScopeImpl(Deps(parent, page))
        val router = scope.buildRouter()
        parent.addView(router.view)
        router.dispatchAttach(null)
        idle()

        val feed = scope.getGridAdapter()
        // The count is 2 although the page's lane list is empty, so neither counted item is a
        // lane.
        assertEquals(2, feed.itemCount)

        // The modal's type marks it as the dedicated-lane learn-more modal. Its primary text is
        // what the final assertion looks for.
        val learnMore = ElreVoModal(ConfirmationModal(title = "Dedicated lanes", primaryButtonText = "Got it"),
            ConfirmationModalType.createDedicatedLaneLearnMoreModalType(DedicatedLaneLearnMoreModalType()))
        // Calls the interactor directly instead of tapping an upsell card in the feed.
        scope.getInteractor().handleUpsell(UpsellCardV2("Lanes", upsellCardAction = UpsellCardAction(
            lanesSearchEducationAction = DedicatedLanesLearnMoreAction(learnMoreModalV2 = learnMore))))
        idle()

        // Searches from the decor view because the modal can appear outside the scope's parent.
        // Exactly one primary button is expected.
        assertEquals(listOf("Got it"), primaryTexts(activity.window.decorView))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun primaryTexts(view: View): List<String> = when {
        // The cast throws ClassCastException if this id is ever on a view that is not a TextView.
        view.id == R.id.confirmation_modal_button_primary -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { primaryTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A nested rather than inner class: it needs nothing from the test instance.
     */
    private class Deps(private val parent: ViewGroup, page: GetSearchLaneFeedRes) : DedicatedLanesScopeImpl.Dependencies {
        /**
         * Built once and shared by FreightParameters and CachedExperiments, so both read the same
         * provider.
         */
        private val parameters = parameters()
        /**
         * The same filter backs getSearchJobFilter and SearchFilterStreams.
         */
        private val filter = SearchJobFilter.createDefaultSearchJobFilter()
        private val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
            override fun isEnabled() = true
        })
        /**
         * Built once, and it answers every feed request with the same page whatever the request
         * holds.
         */
        private val client = object : DedicatedLanesEdgeClient<CarrierEarningsData>(NoServer) {
            override fun getSearchLaneFeed(request: GetSearchLaneFeedReq) =
                Single.just(ApiResult.ofData<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>(page))
        }

        override fun getViewParent() = parent
        override fun getFreightParameters() = FreightParameters.create(parameters)
        override fun getEdgeClient() = client
        /**
         * Any call on this client that reaches NoServer's factory throws.
         */
        override fun getExperienceClient() = ExperienceConfigurationClient(NoServer)
        override fun getSearchJobFilter() = filter
        override fun getRibContext() = null
        /**
         * Pushes are dropped, pops report false, the size stays 0 and events never emit, so
         * nothing placed on this stack is seen.
         */
        override fun getScreenStack() = object : ScreenStack {
            override fun push(entry: ScreenEntries) {}
            override fun pop() = false
            override fun pop(animate: Boolean) = false
            override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) {}
            override fun popTo(index: Int, animate: Boolean) {}
            override fun peek(): ScreenEntries? = null
            override fun handleBackPress() = false
            override fun size() = 0
            override fun events(): Observable<ScreenStackEvent> = Observable.never()
            override fun removeAll() {}
        }
        /**
         * A new RequestIdHolder, sort preference and filter streams are made on each call, so
         * repeated calls get different instances.
         */
        override fun getRequestIdHolder() = RequestIdHolder()
        override fun getSortPreference() = SortTypePreference()
        override fun getSearchFilterStreams() = SearchFilterStreams(filter)
        override fun getSettingsListener() = object : SettingsListener { override fun onRefresh() {} }
        override fun getAnalyticsTracker() = analytics
        override fun getCachedExperiments() = CachedExperiments({ null }, parameters)
        override fun getJobDetailsTracker(): JobDetailsTracker? = null
        /**
         * Reports flags as loaded, with every listed feature off.
         */
        override fun getFeatureFlagReader() = object : FeatureFlagReader {
            override fun isLoaded() = true
            override fun isCcTopOfFunnelEnabled() = false
            override fun isPchEnabled() = false
            override fun isCobEnabled() = false
            override fun isHomeFeedEnabled() = false
        }
        /**
         * Enables every plugin switch.
         */
        override fun getFeatureGate() = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }

        /**
         * The collector and the subscriber share one access flow. The listener aggregator gets an
         * empty set, the fetch lambda always yields null, and the store is in memory. The override
         * reports every onboarding experiment as enabled.
         */
        private fun parameters(): CachedParameterProvider {
            val flow = ParameterAccessFlow()
            val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
            return object : CachedParameterProvider({ _, _ -> null }, InMemoryParameterStore(), object : ParameterObserver {},
                ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow)) {
                override fun isExperimentEnabled(experiment: OnboardingStatus) = true
            }
        }
    }

    /** No server here: the calls these tests make are answered by the overrides above. */
    private object NoServer : RealtimeClient<CarrierEarningsData> {
        override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = throw UnsupportedOperationException()
    }
}
