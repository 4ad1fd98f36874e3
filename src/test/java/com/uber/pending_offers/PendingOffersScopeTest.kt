/*
 * Builds the Pending tab through its scope, answering every dependency with a reflective proxy, a
 * fake feed client and small no-op objects, then attaches it in a Robolectric activity. The fake
 * feed records each request and answers an empty page. After idling, the test checks three things:
 * exactly one request asked for 20 offers, the id generator holds one item, and one text view
 * shows the empty-state title. The private objects at the end fill in feature gating, feed
 * streams, analytics and the realtime client.
 */
package com.uber.pending_offers

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetPendingOfferFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetPendingOfferFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingOfferFeedRes
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import events.FeedStreamProvider
import freight.screenstack.FreightScreenStackFactory
import events.TabType
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.product2.ProductSaveManager
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiClientFactory
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The Pending tab built through its scope: on attach it asks the feed for 20 offers, and an empty
 * feed shows the empty-state card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PendingOffersScopeTest {

    /**
     * Filled by the fake feed on each call; each test instance has a new list.
     */
    private val requests = mutableListOf<GetPendingOfferFeedReq>()

    @Test
    fun emptyFeedShowsTheEmptyState() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is set before setup() creates the activity, so views inflated in it resolve
        // that theme's attributes.
        controller.get().setTheme(R.style.Theme_Freight_Redesign)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // The empty-state card loads its picture through Picasso, which the app's manifest provider
        // would start.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(activity).build()) }
        // Only getPendingOfferFeed is overridden; any other call reaches NoServer, whose factory
        // throws.
        val feed = object : JobFeedEdgeClient<CarrierEarningsData>(NoServer) {
            override fun getPendingOfferFeed(request: GetPendingOfferFeedReq): Single<ApiResult<GetPendingOfferFeedRes, GetPendingOfferFeedErrors>> {
                requests.add(request)
                // An empty page of offers, which should lead the screen to its empty state.
                return Single.just(ApiResult.ofData(GetPendingOfferFeedRes(ImmutableList.of())))
            }
        }
        // The proxy answers each dependency method by its name, and names not listed return null.
        // Optional dependencies are absent and the streams never emit, so only the feed request
        // drives the screen.
        val deps = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PendingOffersScopeImpl.Dependencies::class.java)) { _, method, _ ->
            when (method.name) {
                "getContainer" -> parent
                "getAppContext", "getThemeContext" -> activity
                "getOptionalEventSource", "getOptionalJobDetailsLauncher", "getOptionalViewResetListener" -> Optional.absent<Any>()
                "getJobFeedEdgeClient" -> feed
                "getPresidioAnalytics" -> AnalyticsTracker(Quiet)
                "getScheduler" -> Feeds
                "getSavedProductStateHandler" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductSaveManager::class.java)) { _, _, _ -> Observable.never<Any>() }
                "getTaskRunner" -> TabType.MAIN
                "getActiveStates" -> Observable.never<Any>()
                "getCachedExperiments" -> CachedExperiments({ null }, null)
                "getScreenStackHost" -> FreightScreenStackFactory(activity, AnalyticsTracker(Quiet), CachedExperiments({ null }, null))
                "getFeatureGate" -> NoPlugins
                else -> null
            }
        } as PendingOffersScopeImpl.Dependencies
        val scope = PendingOffersScopeImpl(deps)
        val router = scope.getRouter()
        parent.addView(router.view)
        router.dispatchAttach(null)
        // Runs 500 ms of the main looper's clock so the work queued during attach can run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Exactly one request, with a page size of 20.
        assertEquals(listOf(20), requests.map { it.pageSize })
        // With no offers, the single counted item is expected to be the empty-state card.
        assertEquals(1, scope.getIdGenerator().itemCount)
        // Filtering to the title and comparing with a one-element list checks that the title is
        // drawn exactly once.
        assertEquals(listOf(activity.getString(R.string.empty_pending_offers_title)),
            texts(parent).filter { it == activity.getString(R.string.empty_pending_offers_title) })
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reports plugins as globally disabled and every switch as off.
     */
    private object NoPlugins : FeatureGate {
        override fun isGloballyDisabled() = true
        override fun isEnabled(pluginSwitch: PluginSwitch) = false
    }

    /**
     * Feed streams never emit and emit() does nothing, so no feed event triggers a reload.
     */
    private object Feeds : FeedStreamProvider {
        override fun streamFor(type: events.FeedType): Observable<Unit> = Observable.never()
        override fun emit(type: events.FeedType) {}
    }

    /**
     * hide() hands the relay back as a plain Observable, so nothing can push into it through the
     * returned value.
     */
    private object Quiet : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
        override fun isEnabled() = true
    }

    /**
     * Any use of the API client factory throws, which keeps the test to the calls the fake feed
     * overrides.
     */
    private object NoServer : RealtimeClient<CarrierEarningsData> {
        override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = throw UnsupportedOperationException()
    }
}
