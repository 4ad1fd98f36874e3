/*
 * Builds the payment-policy update modal through its scope in a Robolectric activity, writes a
 * server-shaped modal into the presenter's state, then reads and taps the drawn Compose tree
 * through its semantics. Control runs from the scope to the router and attach, then to a state
 * write that the private idle helper pushes into composition, then to a semantics lookup that
 * composeRoot starts from the router's view. The listener records each action string in one shared
 * list. The final asserts compare that list with the expected deep link and check that the modal
 * was cleared from state.
 */
package com.uber.payment_policy_modals

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics2.AnalyticsClient
import app.analytics2.ComposeDependencies
import app.analytics2.ExperimentClient
import app.analytics2.ImageClient
import app.analytics2.LoggerClient
import app.json.GsonResponseParser
import app.richtext.RichTextUtils.toRichText
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButton
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButtonActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateSimpleModal
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelContent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelContentUnionType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelTextContentData
import com.google.common.collect.ImmutableList
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import driver.state.DriverStateRelay
import driver.state.DriverStateStreams
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit

/** The payment-policy modal built by its scope: it draws the server's modal, and its button opens payout speeds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdatePaymentPolicyModalRouterTest {

  @Test
  fun modalShowsAndItsButtonOpensPayoutSpeeds() {
    // setup() takes the activity through its lifecycle to resumed and visible, so views added to
    // it later are attached to a window.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // Compose's shared main-thread dispatcher outlives a test in this sandbox, but Robolectric empties the main looper
    // between tests: a dispatch still pending when an earlier test ended (e.g. a ComposeHost scope cancelled without
    // idling) is dropped and leaves that dispatcher waiting for it for good, so no later recomposition would run.
    // The screen gets a recomposer of its own on the looper's coroutine dispatcher and the choreographer's frames.
    val frames = Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance())
    val recomposer = Recomposer(frames)
    // The recomposer applies changes only while this coroutine runs; the scope is cancelled at the
    // end of the test.
    val composing = CoroutineScope(frames).apply { launch { recomposer.runRecomposeAndApplyChanges() } }
    // Compose views under the parent look up this composition context, so they compose with this
    // recomposer and not the window's default one.
    parent.compositionContext = recomposer
    // Primary actions are recorded as given and secondary ones with a "link " prefix, so the final
    // assert can tell which kind of action fired.
    val actions = mutableListOf<String>()
    // The Gson instance registers the model adapter factory. The realtime client built from it
    // points at localhost, and the modal below is written into state directly rather than fetched.
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    val realtime = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
      .create(CarrierEarningsTransaction(), Retrofit.Builder().baseUrl("http://localhost/").build())
    val scope = UpdatePaymentPolicyModalScopeImpl(object : UpdatePaymentPolicyModalScopeImpl.Dependencies {
      override fun getParentView(): ViewGroup = parent
      override fun getEarningsClient() = CarrierEarningsClient(realtime)
      override fun getListener() = object : PolicyModalListener {
        override fun onPrimaryAction(action: String) { actions.add(action) }
        override fun onSecondaryAction(action: String) { actions.add("link $action") }
      }
      override fun getDataProvider() = object : ComposeDependencies {
        override val analyticsClient = AnalyticsClient.NoOpAnalyticsClient
        override val experimentClient = ExperimentClient.NoOpExperimentClient
        override val imageClient = object : ImageClient {
      override fun imageLoader() = coil.ImageLoader.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()
    }
        override val loggerClient = LoggerClient.NoOpLoggerClient
      }
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getSettings() = DriverStateStreams(DriverStateRelay())
    })
    // The router's view joins the parent before dispatchAttach, and idle() then lets the work
    // queued on the main looper run.
    val router = scope.router()
    parent.addView(router.view)
    router.dispatchAttach(null)
    idle()

    // What the carrier's payment-policy fetch hands the screen.
    val change = PaymentPolicyUpdateModalButtonAction(type = PaymentPolicyUpdateModalButtonActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION)
    // A text-content button whose action type is the payout-speed change; tapping it is expected
    // to produce the payout speeds deep link.
    val button = ButtonViewModel(content = ButtonViewModelContent(
      textContent = ButtonViewModelTextContentData(text = "Change payout speed".toRichText()),
      type = ButtonViewModelContentUnionType.TEXT_CONTENT))
    val modal = PaymentPolicyUpdateSimpleModal(title = "Faster payouts".toRichText(),
      buttons = ImmutableList.of(PaymentPolicyUpdateModalButton(viewModel = button, action = change)))
    // copy keeps the rest of the presenter's state and replaces only the modal. The write happens
    // outside composition, so idle() must send apply notifications before the screen sees it.
    val state = scope.providePresenter().state()
    state.value = state.value.copy(paymentPolicyUpdateModal = modal)
    idle()

    // composeRoot walks the router's view tree to the first Compose root, and the checks below
    // read that root's semantics owner.
    val root = composeRoot(router.view)
    val wanted = listOf("Faster payouts", "Change payout speed")
    // Reads the unmerged semantics tree so each Text node counts on its own; one node may carry
    // several strings, which is why the results are flattened.
    fun texts() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
      .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    // Idling repeats until both strings appear or five seconds of wall time pass. If the assert
    // then fails, its message lists everything drawn.
    val shown = System.currentTimeMillis() + 5000
    while (!texts().containsAll(wanted) && System.currentTimeMillis() < shown) idle()
    assertTrue(texts().toString(), texts().containsAll(wanted))

    // The merged tree is searched so that the button's text and its click action sit on one node;
    // first() throws if no such node exists.
    val tap = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node: SemanticsNode ->
      node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Change payout speed" } &&
        node.config.contains(SemanticsActions.OnClick)
    }
    // The click handler is invoked straight from semantics, with no touch events; action!! throws
    // if the handler carries no lambda.
    tap.config[SemanticsActions.OnClick].action!!.invoke()
    // The listener may be called only after later frames, so the loop idles until an action is
    // recorded or five seconds pass.
    val end = System.currentTimeMillis() + 5000
    while (actions.isEmpty() && System.currentTimeMillis() < end) idle()

    // Exactly one action, recorded as a primary one with no "link " prefix; the tap must also have
    // cleared the modal from the presenter's state.
    assertEquals(listOf("uberfreight://payoutspeeds"), actions)
    assertNull(state.value.paymentPolicyUpdateModal)
    // Cancelling the scope stops runRecomposeAndApplyChanges, which would otherwise keep waiting
    // for frames.
    router.dispatchDetach()
    composing.cancel()
  }

  /**
   * Each of the five rounds sends snapshot apply notifications, runs the main looper through 20 ms
   * of its clock and sleeps 10 ms of real time. One call therefore advances the looper 100 ms and
   * takes at least 50 ms.
   */
  private fun idle() {
    // State written outside composition reaches the composition once apply notifications are sent.
    repeat(5) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
  }

  /**
   * Depth-first search: a view that is a Compose root is returned; otherwise its children are
   * tried in order. A leaf that isn't a root fails the ViewGroup cast, and an empty match list
   * fails first(). runCatching turns both into a skipped child, but the outermost call throws when
   * nothing is found.
   */
  private fun composeRoot(view: View): ViewRootForTest =
    if (view is ViewRootForTest) view
    else (0 until (view as ViewGroup).childCount).asSequence().mapNotNull { runCatching { composeRoot(view.getChildAt(it)) }.getOrNull() }.first()
}
