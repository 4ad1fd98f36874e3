/*
 * Builds the carrier management scope inside a Robolectric activity, against a local
 * FreightBackend, then checks which texts the attached router puts on screen. The scope's Builder
 * is a reflection proxy. Its lambda maps each requested return type to a concrete object, and the
 * relaxed defaults answer the rest. The Retrofit instance points at the URL that backend.start()
 * returns, and the RealtimeClient built on it is what the builder hands out. After the router
 * attaches and the main looper idles, the test collects the text of every TextView under the
 * parent and counts two strings; tearDown stops the backend after each test.
 */
package com.uber.carriermanagement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.experiment2.CachedExperiments
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarMaker
import backend.FreightBackend
import com.google.common.base.Optional
import com.google.gson.GsonBuilder
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.FreightUserRole
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import com.uber.rib.core.ActivityStarter
import freight.accessibility.AutoAuthBrowserLauncher
import freight.screenstack.FreightScreenStackFactory
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import realtime.RealtimeClient
import retrofit2.Retrofit
import screens.ScreenStackFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The carrier tab built through its scope: on attach it asks the back end for the performance
 * summary; when that fails, a fleet dispatcher sees the error card and the fleet members entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarrierManagementScopeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, started
     * while Retrofit is built and stopped in tearDown.
     */
    private val backend = FreightBackend()

    @After
    fun tearDown() {
        // Stops the backend that start() launched, so it does not outlive the test.
        backend.stop()
    }

    @Test
    fun failedSummaryShowsTheErrorCardAndFleetMembers() {
        // The theme is set on the activity returned by get() before setup() runs the lifecycle, so
        // it is already in place when views are inflated.
        val activity = Robolectric.buildActivity(Activity::class.java).also { it.get().setTheme(R.style.Theme_Freight_Redesign) }.setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // The same Gson, with GsonSerializable.FACTORY registered, feeds both the Retrofit
        // converter and the realtime response parser, so both read JSON the same way.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
        // Retrofit tries factories in the order they were added, so OptionalBodyConverterFactory
        // is asked before the Gson converter, and ErrorWrappingCallAdapterFactory before the
        // RxJava2 adapter.
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.start())
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
            .build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)
        // The lambda returns Unit for every return type, so each call on this starter falls
        // through to the relaxed defaults.
        val starter = relaxed(ActivityStarter::class.java) { Unit }
        // Each Builder method passes its return type to this lambda. A listed type gets the object
        // shown. Any other type gets Unit, which makes relaxed use its defaults.
        val scope = CarrierManagementScopeImpl(relaxed(CarrierManagementScopeImpl.Builder::class.java) { type ->
            when (type) {
                Context::class.java -> activity
                Application::class.java -> activity.application
                ViewGroup::class.java -> parent
                RealtimeClient::class.java -> realtimeClient
                FreightUserRole::class.java -> FreightUserRole.FREIGHT_DISPATCHER
                AnalyticsTracker::class.java -> AnalyticsTracker(Quiet)
                CachedExperiments::class.java -> CachedExperiments({ null }, null)
                FeatureGate::class.java -> NoPlugins
                SnackbarPresenter::class.java -> SnackbarPresenter(parent, SnackbarMaker())
                WebPageLauncher::class.java -> WebPageLauncher(starter, null, AnalyticsTracker(Quiet))
                AutoAuthBrowserLauncher::class.java -> AutoAuthBrowserLauncher(null, starter, activity, AnalyticsTracker(Quiet))
                ScreenStackFactory::class.java -> FreightScreenStackFactory(activity, AnalyticsTracker(Quiet), CachedExperiments({ null }, null))
                else -> Unit
            }
        })
        // Attaching the router starts the summary request; idleFor then moves the main looper
        // clock on by two seconds and runs the work posted in that time.
        val router = scope.getRouter()
        parent.addView(router.view)
        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val shown = texts(parent)
        // Each string must appear exactly once, so a duplicated card or entry gives a count of 2
        // and fails.
        assertEquals(1, shown.count { it == activity.getString(R.string.error_getting_performance_scores) })
        assertEquals(1, shown.count { it == activity.getString(R.string.fleet_members_title) })
    }

    /** Dependencies of a type [answer] does not name get empty streams, absent optionals and further relaxed interfaces. */
    private fun <T> relaxed(type: Class<T>, answer: (Class<*>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
            val given = answer(method.returnType)
            // Order matters here. A non-Unit answer wins first, so equals, hashCode and toString
            // reach their branches only when the answer gives Unit for their return types.
            when {
                given != Unit -> given
                // Equality is identity with the first argument; the safe call handles a null
                // argument array.
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> 0
                method.name == "toString" -> type.simpleName
                // Observable.never() neither emits nor completes, so subscribers of unanswered
                // streams simply wait.
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == Optional::class.java -> Optional.absent<Any>()
                // A proxy that returns null for a primitive boolean would throw on unboxing, so
                // boolean methods get false instead.
                method.returnType == java.lang.Boolean.TYPE -> false
                // Nested interfaces get a fresh relaxed proxy whose answer is always Unit, so the
                // builder's typed answers do not reach them.
                method.returnType.isInterface -> relaxed(method.returnType) { Unit }
                else -> null
            }
        })

    /**
     * Walks the tree depth-first in child order. A Button is a TextView, so button labels are
     * collected too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reports plugins globally disabled and every switch off.
     */
    private object NoPlugins : FeatureGate {
        override fun isGloballyDisabled() = true
        override fun isEnabled(pluginSwitch: PluginSwitch) = false
    }

    /**
     * An analytics source that drops tracked events and hands back the relay behind hide().
     */
    private object Quiet : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
        override fun isEnabled() = true
    }
}
