/*
 * Runs the head to pickup action against a local backend and records what the action reports back
 * to its data stream listener. Setup registers an account, starts the backend, fetches a
 * password-grant access token, and builds a Retrofit-backed FulfillmentClient that sends that
 * token on every call, then books job-1 through it. Each run builds a fresh screen for one job,
 * taps the call to action, taps the modal's primary button, idles the main looper after each tap
 * and detaches. The listener appends to a shared list that the test compares in order.
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.presentation.BookJobReq
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.support.SupportEntry
import documents.DocumentsView
import io.reactivex.Observable
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.CarrierEarningsData
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Head to pickup: the driver confirms the modal, the app dispatches the driver for the job in
 * progress through FulfillmentClient, and the job details hear how it went.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeadToPickupActionTest {
  /**
   * JUnit creates a new instance for each test method, so each test gets its own backend and its
   * own list of heard calls.
   */
  private val backend = FreightBackend()
  /**
   * Assigned in setUp, once the backend's URL and the access token are known.
   */
  private lateinit var fulfillment: FulfillmentClient<CarrierEarningsData>
  private val heard = mutableListOf<String>()

  @Before
  fun setUp() {
    backend.addAccount("driver", "secret")
    val url = backend.start()
    // Posts a password grant for the account just added and reads the accessToken field of the
    // JSON reply; use closes the response, and body!! fails setup if the reply has no body.
    val token = OkHttpClient().newCall(Request.Builder().url(url + "rt/identity/oauth2/token")
        .post("""{"grant_type":"password","username":"driver","password":"secret"}""".toRequestBody("application/json".toMediaType()))
        .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
    // The converter and the realtime response parser both use this same Gson instance.
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    // Retrofit tries converter and call adapter factories in the order they are added, so the
    // optional-body converter comes before Gson and the error-wrapping adapter before the plain
    // RxJava 2 one; the interceptor adds the bearer token to every request.
    val retrofit = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(OptionalBodyConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
          chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .build()
    fulfillment = FulfillmentClient(DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
        .create(CarrierEarningsTransaction(), retrofit))
    // Books job-1 and blocks until the call returns, so each test starts with job-1 booked and
    // job-2 not.
    fulfillment.bookJob(BookJobReq.builder().jobUUID(UUID.wrap("job-1")).jobContentHash("h1").build()).blockingGet()
  }

  /**
   * Stops the backend started in setUp after every test.
   */
  @After
  fun tearDown() = backend.stop()

  @Test
  fun confirmingDispatchesTheJobInProgressAndReportsTheOutcome() {
    // For the booked job the listener hears dismiss, refresh and then reset2, in that order.
    headToPickup("job-1")
    assertEquals(listOf("dismiss", "refresh", "reset2"), heard)

    // The list is shared across runs, so it is emptied to hold only the second run's calls.
    heard.clear()
    // job-2 was never booked; the run still dismisses and refreshes, but ends with hideMessage
    // given null instead of reset2.
    headToPickup("job-2")
    assertEquals(listOf("dismiss", "refresh", "hideMessage:null"), heard)
  }

  /**
   * Each call builds its own activity and scope, so the two runs share only the backend, the
   * client and the listener.
   */
  private fun headToPickup(job: String) {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val router = HeadToPickupActionScopeImpl(object : HeadToPickupActionScopeImpl.HeadToPickupActionDependencies {
      override fun getParentView() = parent
      override fun getFulfillmentClient() = fulfillment
      // The action carries the job UUID, so which job is dispatched depends only on the argument.
      override fun getAction() = HeadToPickUpAction(UUID.wrap(job), "Head to pickup",
          ConfirmationModal(title = "Ready to go?", primaryButtonText = "Go", secondaryButtonText = "Not yet"))
      // Analytics events are dropped and the relay is observed unchanged.
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getDataStream() = listener
    }).router
    // Attached with no saved state before its view joins the parent; the detach at the end leaves
    // nothing bound when the next run builds a new scope.
    router.dispatchAttach(null)
    parent.addView(router.view)

    router.view.findViewById<View>(R.id.cta_button)!!.performClick()
    // Runs the work posted by the tap so the confirmation modal is shown before its button is
    // looked up.
    shadowOf(Looper.getMainLooper()).idle()
    // The modal's button is searched from the window's decor view, not from the router's view.
    activity.window.decorView.findViewById<View>(R.id.confirmation_modal_button_primary)!!.performClick()
    // Runs what the confirmation posted so the listener calls land before detach.
    shadowOf(Looper.getMainLooper()).idle()
    router.dispatchDetach()
  }

  /**
   * Only hideMessage, dismiss, refresh and reset2 record; because the lists are compared for
   * equality, an extra or reordered call of any of these fails the test, while the other callbacks
   * are ignored.
   */
  private val listener = object : DocumentsView {
    // The fully qualified UUID here is a different generated type from the imported one used for
    // the action.
    override fun showDocument(entryPoint: SupportEntry.EntryPoint, documentUuid: com.uber.model.core.generated.data.schemas.basic.UUID,
        loadUuid: com.uber.model.core.generated.data.schemas.basic.UUID, url: String) {}
    override fun openDocument(documentUuid: com.uber.model.core.generated.data.schemas.basic.UUID) {}
    override fun showCount(count: Int) {}
    override fun showMessage(message: String) {}
    override fun hideCount(amount: Int) {}
    // The message is put into the string, so a null message reads hideMessage:null.
    override fun hideMessage(message: String?) { heard.add("hideMessage:$message") }
    override fun selectItem(documentType: String) {}
    override fun dismiss() { heard.add("dismiss") }
    override fun refresh() { heard.add("refresh") }
    override fun reset2() { heard.add("reset2") }
  }
}
