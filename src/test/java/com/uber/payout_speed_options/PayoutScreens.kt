@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.uber.payout_speed_options

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics2.AnalyticsClient
import app.analytics2.ComposeDependencies
import app.analytics2.ExperimentClient
import app.analytics2.ImageClient
import app.analytics2.LoggerClient
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.Carrier
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import driver.state.DriverStateRelay
import driver.state.DriverStateStreams
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import realtime.CarrierEarningsData
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import realtime.RealtimeClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** What the payout screens' tests share: a signed-in earnings client on the back-end stand-in and a way to read and tap the drawn screen. */
object PayoutScreens {
  val compose = object : ComposeDependencies {
    override val analyticsClient = AnalyticsClient.NoOpAnalyticsClient
    override val experimentClient = ExperimentClient.NoOpExperimentClient
    override val imageClient = object : ImageClient {
      override fun imageLoader() = coil.ImageLoader.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()
    }
    override val loggerClient = LoggerClient.NoOpLoggerClient
  }
  val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
    override fun track(event: AnalyticsEvent) {}
    override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
    override fun isEnabled() = true
  })
  val carrier = object : DriverStateStreams(DriverStateRelay()) {
    override fun getCarrier(): Observable<Carrier> = Observable.just(Carrier(uuid = "carrier-1"))
  }

  /** Signs "carrier" in on [backend] (started) and returns the realtime client calling it with that session. */
  fun realtime(backend: FreightBackend): RealtimeClient<CarrierEarningsData> {
    backend.addAccount("carrier", "secret")
    val url = backend.start()
    val signIn = Request.Builder().url(url + "rt/identity/oauth2/token")
      .post("""{"grant_type":"password","username":"carrier","password":"secret"}""".toRequestBody("application/json".toMediaType())).build()
    val token = OkHttpClient().newCall(signIn).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    val retrofit = Retrofit.Builder().baseUrl(url)
      .addConverterFactory(OptionalBodyConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
      .build()
    return DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create()).create(CarrierEarningsTransaction(), retrofit)
  }

  /**
   * Compose's shared main-thread dispatcher outlives a test in the Robolectric sandbox while the main looper is emptied
   * between tests, so a dispatch left pending by an earlier test stalls it for good: screens under [parent] get a
   * recomposer of their own, whose frames [idle] sends (a spinner's endless animation would otherwise never let the
   * looper go idle). Cancel the returned scope at the end.
   */
  fun ownRecomposer(parent: ViewGroup): CoroutineScope {
    val frames = Dispatchers.Main + clock
    val recomposer = Recomposer(frames)
    parent.compositionContext = recomposer
    return CoroutineScope(frames).apply { launch { recomposer.runRecomposeAndApplyChanges() } }
  }

  private val clock = BroadcastFrameClock()

  fun idle() {
    // State written outside composition reaches the composition once apply notifications are sent.
    repeat(5) { Snapshot.sendApplyNotifications(); clock.sendFrame(System.nanoTime()); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
  }

  /** Idles until [done] holds or five seconds pass; returns [done]'s last answer. */
  fun until(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
      if (System.currentTimeMillis() > end) return false
      idle()
    }
    return true
  }

  private fun find(view: View): ViewRootForTest? =
    view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

  /** The compose root under [view], measured and laid out (lazy lists compose their rows only then), as a test rule does before it reads. */
  private fun root(view: View): ViewRootForTest? = find(view)?.apply { measureAndLayoutForTest() }

  fun texts(view: View): List<String> = root(view)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

  /** The radios drawn, in order: whether each is selected. */
  fun radios(view: View): List<Boolean> = root(view)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
    .mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }

  /** Taps the enabled clickable element showing or described by [text]; false when there is none. */
  fun tap(view: View, text: String): Boolean {
    val node = root(view)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty().firstOrNull { node ->
      (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)) &&
        node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled)
    } ?: return false
    node.config[SemanticsActions.OnClick].action!!.invoke()
    return true
  }
}
