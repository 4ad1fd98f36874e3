/*
 * Builds the simplified waiting-verification step as a view router plus a separate worker, both
 * made by the parent component's scope builders. The two share one action stream and one event
 * stream, which are fields of this builder. A router and a worker built from the same instance are
 * therefore wired to each other, while a new builder instance starts with new streams.
 */
package waiting.verification.flow

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.waiting.verification.simplification.models.WaitingVerificationAction
import com.uber.safety.identity.waiting.verification.simplification.models.WaitingVerificationEvent
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import screen.transition.DefaultTagRegistry
import validation.ActionStream

class WaitingVerificationBuilder(
    private val parentComponent: WaitingVerificationPlugin.ParentComponent,
) : ValvoNoSimplifiedPluginBase {
    /**
     * Both streams go to buildRouter and to buildWorkerRouter. If each method created its own
     * streams, the view and the worker would no longer share events.
     */
    private val eventStream = ActionStream<WaitingVerificationEvent>()
    private val actionStream = ActionStream<WaitingVerificationAction>()

    override fun buildRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> =
        parentComponent.getSimplifiedScopeBuilder().build(
            parentView,
            parentComponent.getModalScope().build(),
            actionStream,
            eventStream
        ).router

    override fun buildWorkerRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): Worker =
        parentComponent.getWorkerScopeBuilder().build(
            context,
            listener,
            childDependencies.workerFactory(),
            childDependencies.requestVerificationResultStream(),
            childDependencies.workerDependencies(),
            actionStream,
            eventStream
        )
            .worker

    companion object {
        private const val STEP_NAME = "wait_for_document_processing"
        private const val TRANSACTION_TAG = "WaitingVerificationTransactionTag"
    }

    /**
     * These values match the literals in DocumentProcessingRouter in WaitingVerificationPlugin, so
     * both variants report the same step name and tag.
     */
    override val stepName: String = STEP_NAME
    override val tag: ScreenStack.Configuration2 = ScreenStack.Configuration2(
        DefaultTagRegistry(),
        tag = TRANSACTION_TAG
    )

}
