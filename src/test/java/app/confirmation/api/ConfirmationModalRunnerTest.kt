/*
 * Shows two confirmation modals through a runner built from the real plug-in factories on a
 * Robolectric activity, then checks both the screen and the stored policy state. The test wires in
 * a store tied to the activity, parameters that turn on every onboarding experiment, and a gate
 * that enables every plug-in switch. Once the list of two modals is shown, it finds primary
 * buttons by walking the window's view tree. waitForPrimary idles the main looper in rounds until
 * the expected button text appears, so no UI step is assumed to be synchronous. After the first
 * modal's button is clicked, the test polls the same store until version 2 of the policy no longer
 * needs showing.
 */
package app.confirmation.api

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.confirmation.ConfirmationModalStore
import app.experiment2.CachedExperiments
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
import com.google.common.collect.ImmutableSet
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient
import com.uber.model.core.generated.freight.ufc.presentation.BiddingCounterOfferRebiddingV2ModalType
import com.uber.model.core.generated.freight.ufc.presentation.CancellationPolicyModalType
import com.uber.model.core.generated.freight.ufc.presentation.CheckboxCard
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalType
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import confirmation.plugin.ConfirmationModalPlugins
import freight.parameters.FreightParameters
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiClientFactory
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import java.time.Duration

/**
 * Two modals through the runner and the plug-in factories: the cancellation policy is shown
 * first; agreeing to it saves its version and brings up the counter-offer modal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmationModalRunnerTest {

    @Test
    fun agreeingToThePolicySavesItsVersionAndShowsTheNextModal() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before anything is shown, so views inflated in this activity resolve
        // the app's theme attributes.
        activity.setTheme(R.style.Theme_Freight_Redesign)
        // With the UNBOUND scope, subscriptions made by the store and the runner are never
        // disposed by a lifecycle, so the background write can still finish after the click.
        val scope = ScopeProvider.UNBOUND
        val parameters = parameters()
        // The same store object is later queried by the final assertion through deps.getRibHost(),
        // so the write and the check see one state.
        val deps = Deps(ConfirmationModalStore(activity, scope), FreightParameters.create(parameters))
        // Both methods answer so that no plug-in is turned off, which lets each modal type in the
        // list find its plug-in.
        val gate = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }
        // The experiments object is built over the same parameter provider, so its experiment
        // checks also come back enabled.
        val runner = ConfirmationModalRunner.create(
            ConfirmationModalPlugins(CachedExperiments({ null }, parameters), gate, deps))

        // The order of the list decides the order on screen: the policy modal (checkbox checked,
        // version 2) is expected first, and the counter-offer modal only after the first is
        // answered.
        runner.show(listOf(
            modal("I agree", ConfirmationModalType.createCancellationPolicyModalType(
                CancellationPolicyModalType(CheckboxCard("Don't show again", true), 2))),
            modal("Got it", ConfirmationModalType.createBiddingCounterOfferRebiddingV2ModalType(
                BiddingCounterOfferRebiddingV2ModalType()))
        ), activity, scope)

        // The search starts at the decor view, so only views inside this activity's window can be
        // found.
        val root = activity.window.decorView as ViewGroup
        assertEquals("I agree", waitForPrimary(root))
        primaryButtons(root).last().performClick()
        // Passing "Got it" keeps the wait going past rounds where only the first modal's button is
        // still attached.
        assertEquals("Got it", waitForPrimary(root, "Got it"))
        // The version is written in the background; wait for it to land.
        assertTrue((1..50).any { Thread.sleep(20); !deps.getRibHost().shouldShowCancellationPolicy(2).blockingGet() })
    }

    /**
     * The modal carries only a title and primary text, and the type union picks which plug-in
     * handles it.
     */
    private fun modal(primary: String, type: ConfirmationModalType) =
        ElreVoModal(ConfirmationModal(title = "Title", primaryButtonText = primary), type)

    /**
     * Each of up to 100 rounds advances the main looper by 100 ms of simulated time and then
     * sleeps 10 ms of real time so background work can post back. It returns the text of the last
     * attached primary button, or only text equal to wanted when wanted is given. It returns null
     * if no round matches, which makes the caller's assertEquals fail.
     */
    private fun waitForPrimary(root: ViewGroup, wanted: String? = null): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val text = primaryButtons(root).lastOrNull()?.text?.toString()
            if (text != null && (wanted == null || text == wanted)) return text
            Thread.sleep(10)
        }
        return null
    }

    /**
     * The walk is depth-first in child order and returns a matching button without searching
     * inside it. A view with the primary id counts only while attached to a window, so a button
     * that has been removed is skipped.
     */
    private fun primaryButtons(view: View): List<TextView> = when {
        view.id == R.id.confirmation_modal_button_primary && view.isAttachedToWindow -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { primaryButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The provider uses a resolver that returns null, an empty in-memory store, an observer with
     * only default methods, and an access flow whose aggregator has no listeners. The override
     * reports any onboarding experiment as enabled.
     */
    private fun parameters(): CachedParameterProvider {
        val flow = ParameterAccessFlow()
        val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
        return object : CachedParameterProvider({ _, _ -> null }, InMemoryParameterStore(), object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow)) {
            override fun isExperimentEnabled(experiment: OnboardingStatus) = true
        }
    }

    /**
     * Deps answers the plug-ins' dependency calls: ribHost throws, so any path that needs an
     * ActivityStarter fails the test, and getRibHost returns the shared store.
     */
    private class Deps(
        private val store: ConfirmationModalStore,
        private val parameters: FreightParameters
    ) : ConfirmationModalPlugins.Dependencies {
        /**
         * The tracker's source drops every tracked event, and observe hands the relay back through
         * hide(), so callers can't push into it.
         */
        private val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
            override fun isEnabled() = true
        })

        override fun presidioAnalytics() = analytics
        override fun ribHost(): ActivityStarter = throw UnsupportedOperationException()
        override fun getRibHost() = store
        override fun experiments() = parameters
        /**
         * The client is built on NoServer, whose factory throws, so any request that reaches the
         * network layer fails the test.
         */
        override fun getExperienceConfigurationClient() =
            ExperienceConfigurationClient(NoServer)
    }

    /** No server here: the calls these tests make are answered by the overrides above. */
    private object NoServer : RealtimeClient<CarrierEarningsData> {
        /**
         * This throws instead of building a factory, so a call that gets past the overrides shows
         * up as an exception.
         */
        override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = throw UnsupportedOperationException()
    }
}
