/*
 * Decides whether an identity verification flow contains a waiting step and builds the screen
 * stack for that step. isApplicable and createNewPlugin cast their untyped input to
 * IdentityVerificationContext and pass it to hasWaitingStep or createPluginFor. createPluginFor
 * reads a cached migration parameter to choose between the simplified WaitingVerificationBuilder
 * and DocumentProcessingRouter. Both variants get their scopes and modal scope through
 * ParentComponent.
 */
package waiting.verification.flow

import android.view.ViewGroup
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.waiting.verification.WaitingVerificationParameters
import com.uber.safety.identity.waiting.verification.WaitingVerificationScope
import com.uber.safety.identity.waiting.verification.WaitingVerificationScopeHolder
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationSimplifiedScopeBuilder
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationWorkerScopeBuilder
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.IdentityVerificationClient
import identity.verification2.RequestVerificationResultStream
import identity.verification2.ScreenStack
import identity.verification2.WorkerFactory
import screen.transition.DefaultTagRegistry

class WaitingVerificationPlugin(
    private val parentComponent: ParentComponent
) : PluginFactory {
    /**
     * Built once from the parent's config when the plugin is constructed. createPluginFor then
     * reads it on every call.
     */
    private val verificationDelegate: WaitingVerificationParameters =
        WaitingVerificationParameters.factory.build(
            parentComponent.getWaitingConfig()
        )

    override fun isApplicable(input: Any): Boolean {
        // Callers must pass an IdentityVerificationContext, because the as cast fails at run time
        // for any other type. createNewPlugin depends on the same cast.
        return hasWaitingStep(input as IdentityVerificationContext)
    }

    override fun createNewPlugin(input: Any): ScreenStack {
        return createPluginFor(input as IdentityVerificationContext)
    }

    override fun pluginSwitch(): PluginSwitch {
        return WaitingVerificationScopeHolder.build().waitingVerificationPluginSwitch()
    }

    fun createPluginFor(context: IdentityVerificationContext): ScreenStack {
        // The simplified flow is used when the migration parameter is enabled
        return if (verificationDelegate.simplificationMigrationParam().cachedValue) {
            WaitingVerificationBuilder(parentComponent)
        } else {
            DocumentProcessingRouter(parentComponent)
        }
    }

    /**
     * Returns false when currentFlow is null or when it yields no step list. Otherwise it returns
     * true as soon as one step's screenId equals WAITING_SCREEN. For example, a flow whose steps
     * include WAITING_SCREEN anywhere gives true, and an empty step list gives false.
     */
    fun hasWaitingStep(context: IdentityVerificationContext): Boolean =
        context.currentFlow?.clientFlowStepsSpec()
            ?.any { it.screenId() == ScreenId.WAITING_SCREEN }
            ?: false

    /**
     * Supplies everything both variants need. buildScope serves DocumentProcessingRouter, the two
     * scope builders serve WaitingVerificationBuilder, getModalScope serves both, and
     * getWaitingConfig feeds this plugin's parameters.
     */
    interface ParentComponent {
        fun buildScope(
            parentView: ViewGroup,
            client: IdentityVerificationClient,
            context: IdentityVerificationContext,
            verificationResultObserver: ValvoNoListener,
            workerFactory: WorkerFactory,
            requestVerificationResultStream: RequestVerificationResultStream,
            modalFactory: ModalFactory
        ): WaitingVerificationScope

        fun getModalScope(): IdentityVerificationModalScope
        fun getWaitingConfig(): ParameterProvider
        fun getWorkerScopeBuilder(): WaitingVerificationWorkerScopeBuilder
        fun getSimplifiedScopeBuilder(): WaitingVerificationSimplifiedScopeBuilder
    }

    /**
     * Each buildRouter call builds a new WaitingVerificationScope from the child dependencies and
     * a newly built modal scope, then returns that scope's router.
     */
    private class DocumentProcessingRouter(private val parentComponent: ParentComponent) : ScreenStack {
        override fun buildRouter(
            parentView: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *> {
            val scope = parentComponent.buildScope(
                parentView,
                childDependencies.identityVerificationClient(),
                context,
                listener,
                childDependencies.workerFactory(),
                childDependencies.requestVerificationResultStream(),
                parentComponent.getModalScope().build()
            )
            return scope.router()
        }

        /**
         * These are the same strings as STEP_NAME and TRANSACTION_TAG in
         * WaitingVerificationBuilder. Changing one copy without the other makes the two variants
         * register under different names.
         */
        override val stepName: String = "wait_for_document_processing"
        override val tag: ScreenStack.Configuration2 = ScreenStack.Configuration2(
            DefaultTagRegistry(),
            tag = "WaitingVerificationTransactionTag"
        )
    }
}
