/*
 * Plugs the facial biometrics screen into the step-based verification flow by building its view
 * router and its background worker from injected scope builders. Each plugin instance owns one
 * event stream and one action stream, and passes the same two instances to both the router scope
 * and the worker scope. That shared pair is how the screen and the worker exchange events and
 * actions. The screen name it reports matches the screen identifier the factory looks for in the
 * flow's step spec.
 */
package identity.facialbiometrics

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ae_2
import com.uber.safety.identity.verification.facial.biometrics.FacialBiometricsScope
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsAction
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsEvent
import com.uber.safety.identity.verification.facial.biometrics.worker.ErrorModalFactory
import com.uber.safety.identity.verification.facial.biometrics.worker.FacialBiometricsWorkerScope
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import identity.verification2.ChildDependencies
import identity.verification2.ChildPlugin
import identity.verification2.ValvoNoListener
import identity.verification2.ScreenStack
import request.verification.RequestVerificationRequestFactory
import validation.ActionStream

/**
 * Step plugin for the facial biometrics screen.
 */
class FacialBiometricsPlugin
internal constructor(
    private val scopeBuilder: FacialBiometricsScope.ScopeBuilder,
    private val workerScopeBuilder: FacialBiometricsWorkerScope.ScopeBuilder,
    private val identityVerificationModalScope: IdentityVerificationModalScope
) : ChildPlugin {

    private var dependencies: ScreenStack.Configuration2? = null

    // Both relays are created once per plugin and passed to both builders, so a router and a
    // worker built by the same plugin share them.
    private val eventRelay: ActionStream<FacialBiometricsEvent> = ActionStream<FacialBiometricsEvent>()
    private val actionRelay: ActionStream<FacialBiometricsAction> = ActionStream<FacialBiometricsAction>()

    override fun getScreenName(): String = "FACIAL_BIOMETRICS_DOMAIN_SCREEN"

    override fun getConfiguration2(): ScreenStack.Configuration2? = dependencies

    // The modal factory comes from the modal scope injected at construction, not from
    // childDependencies.
    override fun createRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> =
        scopeBuilder
            .build(
                parentView,
                eventRelay,
                actionRelay,
                identityVerificationModalScope.modalFactory()
            )
            .router()

    // Worker and modal dependencies come from childDependencies, and a new request factory and
    // error modal factory are created on every call. The relays are the same instances the router
    // receives.
    override fun createWorker(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ae_2 =
        workerScopeBuilder
            .build(
                context,
                listener,
                childDependencies.workerDependencies(),
                RequestVerificationRequestFactory(),
                ErrorModalFactory(),
                childDependencies.modalDependencies(),
                eventRelay,
                actionRelay)
            .worker()
}
