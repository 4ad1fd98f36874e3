/*
 * Runs PushPermissionFlow.checkPushPermission on a Robolectric activity, clicks a button in the
 * dialog it shows, and checks the emitted answer, the system permission request, the tracked
 * events and the stored prompt flag. The same AppPermissionRequester is given to RxPermission and
 * later fed the simulated system result, which is how a granted request reaches the flow. The
 * dialog and the stored flag appear only after main-looper work, so the helpers idle the looper
 * and poll instead of checking once.
 */
package app.notifications

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.permission.push.PushPermissionRequester
import app.simplestore.createStore
import com.google.common.collect.ImmutableSet
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.CoreAppCompatActivity
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import permission.AppPermissionRequester
import rxpermission.RxPermission

/** Asking for push permission shows the education modal first; the answer is tracked and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPermissionFlowTest {

    class TestActivity : CoreAppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme comes before super.onCreate so the views made during and after creation use
            // this theme.
            setTheme(R.style.Theme_Freight_Redesign)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so it can show a dialog as soon
     * as a test starts.
     */
    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
    private val permissions = AppPermissionRequester()
    private val parameters = newParameters()
    private val tracker = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
        override fun isEnabled(): Boolean = true
    })
    /**
     * Subscribing here, before the flow is built, means events holds every event tracked during a
     * test.
     */
    private val events = tracker.stream.test()
    private val flow = PushPermissionFlow(
        tracker,
        FreightParameters.create(parameters),
        PushPermissionRequester(RxPermission(permissions), tracker, parameters, activity.applicationContext)
    )

    @Test
    fun acceptedModalLeadsToTheSystemRequestAndRecordsTheAnswer() {
        val answer = flow.checkPushPermission(activity).test()

        clickModalButton(activity.getString(R.string.push_notification_primary_button), answer)
        // The system request must carry code 500, and the result fed back uses the same code,
        // granting POST_NOTIFICATIONS.
        assertEquals(500, shadowOf(activity).lastRequestedPermission.requestCode)
        permissions.onRequestPermissionsResult(
            activity, 500, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))

        answer.awaitTerminalEvent()
        // assertValue requires exactly one emitted value, here true.
        answer.assertValue(true)
        // single fails unless exactly one event has this uuid; its values map holds the flag as
        // the string "true".
        val enabled = events.values().single { it.getUuid() == "40b8af68-a102" }
        assertEquals("true", enabled.values!!["pushesEnabled"])
        // The flag is polled because it may be stored only after later main-looper work.
        assertTrue(waitFor { promptShown() })
    }

    @Test
    fun declinedModalAsksNothingOfTheSystem() {
        val answer = flow.checkPushPermission(activity).test()

        clickModalButton(activity.getString(R.string.push_notification_secondary_button), answer)

        answer.awaitTerminalEvent()
        answer.assertValue(false)
        // A null last request shows that declining the modal never reached the system permission
        // request.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(events.values().none { it.getUuid() == "40b8af68-a102" })
    }

    private fun clickModalButton(text: String, answer: TestObserver<Boolean>) {
        // The observer's errors go into the failure message, so a flow that errored before showing
        // the dialog is visible.
        assertTrue("the education modal is shown: ${answer.errors()}", waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        findButton(root, text)!!.performClick()
        // Idling the main looper lets the click's dismissal run before the dialog is checked as
        // closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Searches the view tree depth first and returns the first Button whose text equals the given
     * text exactly, or null when none does.
     */
    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    private fun promptShown(): Boolean = runBlocking {
        createStore(activity, "bf6c750f-d472-4b59-b5aa-7a0cbc3d4e0f", ScopeProvider.UNBOUND).getBoolean("PROMPT_SHOWN")
    }

    /** Runs the main looper until the condition holds or five seconds pass. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // The deadline is wall-clock time; each pass idles the main looper before testing the
        // condition, then sleeps 10 ms, so a condition that first holds on the third pass returns
        // true after about 20 ms of sleep.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun newParameters(): CachedParameterProvider {
        val flow = ParameterAccessFlow()
        val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
        // The fetcher returns null for every namespace and key and the store starts empty, so
        // nothing is served to the flow's parameters; the aggregator has no listeners, so access
        // events reach nobody.
        return CachedParameterProvider(
            { _, _ -> null },
            InMemoryParameterStore(),
            object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow))
    }
}
