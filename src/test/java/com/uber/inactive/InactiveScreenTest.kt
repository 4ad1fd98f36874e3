/*
 * Builds InactiveScopeImpl over fakes. A fleet client counts getPostOnboardingSteps calls and
 * answers with the given steps, a driver-state stream emits one carrier with the given status, and
 * a feature gate turns every switch on. Each test attaches the router, idles the main looper, then
 * checks the fetch count and the single child router. An inactive carrier with a pending email
 * step causes one fetch and an EmailVerificationRouter whose button shows the step's action text
 * and whose view sits inside the screen's view. An active carrier causes no fetch and an
 * InactiveGenericRouter.
 */
package com.uber.inactive

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.email_verification.EmailVerificationRouter
import com.uber.inactive_generic.InactiveGenericRouter
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetPostOnboardingStepsErrors
import com.uber.model.core.generated.freight.ufc.GetPostOnboardingStepsRes
import com.uber.model.core.generated.freight.ufc.PendingEmailStep
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.model.core.generated.freight.ufo.Carrier
import com.uber.model.core.generated.freight.ufo.CarrierStatus
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UButtonMdc
import driver.state.DriverStateRelay
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InactiveScreenTest {

    /**
     * Incremented only by the fake fleet client. A new test instance for each method means it
     * starts at 0 in every test.
     */
    private var fetches = 0

    @Test
    fun inactiveCarrierWithPendingEmailStepShowsTheEmailStep() {
        // Its action text is what the email screen's action button must show.
        val step = PostOnboardingStep.createPendingEmailStep(
            PendingEmailStep(EmptyStateViewModel(actionText = "Open email app")),
        )
        val router = buildScope(CarrierStatus.INACTIVE, listOf(step)).router()

        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fetches)
        // single() throws unless exactly one child is attached, so this also checks the child
        // count.
        val child = router.children.single()
        assertTrue(child is EmailVerificationRouter)
        val action = (child as EmailVerificationRouter).view.findViewById<UButtonMdc>(R.id.action_button)
        assertEquals("Open email app", action!!.text.toString())
        // Walks up from the child view's parent until a null parent and succeeds if any ancestor
        // is the screen's view, so the child may be nested at any depth.
        assertTrue(generateSequence(child.view.parent) { it.parent }.any { it === router.view })
    }

    @Test
    fun activeCarrierFetchesNothingAndShowsTheGenericStep() {
        val router = buildScope(CarrierStatus.ACTIVE, emptyList()).router()

        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, fetches)
        assertTrue(router.children.single() is InactiveGenericRouter)
    }

    private fun buildScope(status: CarrierStatus, steps: List<PostOnboardingStep>): InactiveScope {
        // Themed through a ContextThemeWrapper on the application, so no activity is needed to
        // inflate the views.
        val container = FrameLayout(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign),
        )
        // Shared by CarrierStatusClient and the fleet client. Any call that reaches
        // apiClientFactory throws, and only getPostOnboardingSteps is overridden.
        val realtime = object : RealtimeClient<CarrierEarningsData> {
            override fun apiClientFactory() = throw UnsupportedOperationException("no network in this test")
        }
        val fleet = object : FleetClient<CarrierEarningsData>(realtime) {
            // Counts each call, then answers at once with an immutable copy of the given steps.
            override fun getPostOnboardingSteps(): Single<ApiResult<GetPostOnboardingStepsRes, GetPostOnboardingStepsErrors>> {
                fetches++
                return Single.just(ApiResult.ofData(GetPostOnboardingStepsRes(ImmutableList.copyOf(steps))))
            }
        }
        // Only getCarrier is overridden: it emits one carrier with the given status, and that
        // status decides whether steps are fetched.
        val carrier = object : DriverStateStreams(DriverStateRelay()) {
            override fun getCarrier(): Observable<Carrier> = Observable.just(Carrier(status = status))
        }
        val allOn = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }
        return InactiveScopeImpl(object : InactiveScopeImpl.InactiveScopeDependencies {
            override fun getParentView() = container
            override fun getInteractorDependencies() = object : InactiveInteractor.Listener {
                override fun onDone() {}
                override fun onStepsReady() {}
            }
            override fun getCarrierStatusClient() = CarrierStatusClient(realtime)
            override fun getFleetClient() = fleet
            override fun getRibScope() = object : ActivityStarter {
                override fun startActivity(intent: Intent) {}
                override fun startActivityForResult(intent: Intent, requestCode: Int) {}
            }
            override fun getAnalyticsClient() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
                override fun track(event: AnalyticsEvent) {}
                override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
                override fun isEnabled() = true
            })
            // Built with a lambda that returns null and a null parameter provider.
            override fun getFlowDataProvider() = CachedExperiments({ null }, null)
            override fun getFormatter() = carrier
            override fun getScheduler() = allOn
        })
    }
}
