/*
 * Decides whether the info-screen plugin applies to an identity verification flow and builds it
 * when it does. isApplicable scans every client flow step for one of two screen ids.
 * createNewPlugin instead reads only the first step's screen id and passes it to
 * InfoScreenBuilder. The builder creates one pair of event and action relays and hands the same
 * pair to both the interactor and the scope. That shared pair is how the worker and the view
 * exchange events and actions. ParentComponent supplies the help client and the scope that yields
 * the router.
 */
package app.provider

import android.view.ViewGroup
import app.helpcontent.HelpContextPlugin
import app.velrolin.VelroLinRouterFactory
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import util.CollectionUtils
import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.info.screen.IdentityInfoScreenScope
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenAction
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.zalrilix.help.core.interfaces.model.HelpContextBridge
import com.zalrilix.help.core.interfaces.model.HelpContextId
import identity.info.screen.InfoScreenInteractor
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import identity.verification2.VerificationSession
import screen.transition.DefaultTagRegistry
import validation.ActionStream
import validation.ObservableSource2
import validation.Validator

/**
 * Factory to build info screen plugin.
 *
 * @param parentComponent component that provides the dependencies of the plugin.
 */
class InfoScreenPluginFactory(
    private val parentComponent: ParentComponent
) : PluginFactory {

    /**
     * Determines whether a plugin can be created for the given [context].
     *
     * @param context context for IDV plugin.
     */
    override fun isApplicable(context: IdentityVerificationContext): Boolean {
        return hasInfoScreenStep(context)
    }

    override fun pluginSwitch(): PluginSwitch {
        // The switch comes from whatever DependencyProvider.create() returns; nothing is stored on
        // this factory.
        return DependencyProvider.create().getDependency()
    }

    override fun createNewPlugin(context: IdentityVerificationContext): ScreenStack {
        return createInfoScreenPlugin(context)
    }

    /**
     * Creates the info screen plugin for the screen id of the current flow step.
     *
     * @param context context for IDV plugin.
     */
    private fun createInfoScreenPlugin(context: IdentityVerificationContext): ScreenStack {
        // Only the first step counts. If currentFlow or its step list is null, or the list is
        // empty, screenId is null. For example, steps [INFO_SCREEN, X] give INFO_SCREEN, while [X,
        // INFO_SCREEN] give X even though isApplicable matched the second step.
        val screenId = context.currentFlow
            ?.clientFlowStepsSpec()
            ?.let { CollectionUtils.firstOrNull(it)?.screenId() }
        // The builder itself is the returned ScreenStack, and a new one with fresh relays is made
        // on each call.
        return InfoScreenBuilder(parentComponent, screenId)
    }

    /**
     * Checks whether any step of the current flow shows the Sherlock waiting screen or the info screen.
     */
    private fun hasInfoScreenStep(context: IdentityVerificationContext): Boolean {
        // A missing flow or missing step list means the plugin does not apply.
        val clientFlowStepsSpec = context.currentFlow?.clientFlowStepsSpec() ?: return false
        for (clientFlowStepSpec in clientFlowStepsSpec) {
            val screenId = clientFlowStepSpec.screenId()
            // The first step with either id ends the scan with true. The result is false only
            // after all steps fail to match.
            if (screenId == ScreenId.SHERLOCK_WAITING_SCREEN || screenId == ScreenId.INFO_SCREEN) {
                return true
            }
        }
        return false
    }

    /**
     * buildRouter calls both members of this interface: helpClient for the help router factory and
     * createScope for the screen's scope.
     */
    interface ParentComponent {
        fun helpClient(): HelpContextPlugin
        fun createScope(
            parentView: ViewGroup,
            eventValidator: Validator<IdentityInfoScreenEvent>,
            actionStream: ObservableSource2<IdentityInfoScreenAction>,
            verificationSession: VerificationSession,
            helpContext: Optional<VelroLinRouterFactory>
        ): IdentityInfoScreenScope
    }

    // Plugin that builds the info screen.
    class InfoScreenBuilder(
        private val parentComponent: ParentComponent,
        screenId: ScreenId?
    ) : ValvoNoSimplifiedPluginBase {

        companion object {
            /**
             * This fixed id is shared by every builder instance and is used only to look up the
             * help router factory.
             */
            private val helpContextId: HelpContextId = HelpContextId.wrap("7a3c98b9-e3d7-4626-a370-b005bec60f68")
        }

        /**
         * Both relays belong to this builder instance. buildInteractor and buildRouter get the
         * same objects, which connects the interactor with the scope's view.
         */
        private val eventRelay = ActionStream<IdentityInfoScreenEvent>()
        private val actionRelay = ActionStream<IdentityInfoScreenAction>()

        /**
         * A null screen id becomes an empty string, so getScreenId never returns null.
         */
        private val screenId: String = screenId?.toString() ?: ""
        /**
         * The configuration is built once per builder, with its own DefaultTagRegistry and a fixed
         * tag string, and the same instance is returned on every call.
         */
        private val childBuilder: ScreenStack.Configuration2 = ScreenStack.Configuration2(
            DefaultTagRegistry(),
            "WebBasedVerificationTransactionTag"
        )

        override fun getScreenId(): String {
            return this.screenId
        }

        override fun getChildBuilder(): ScreenStack.Configuration2 {
            return this.childBuilder
        }

        override fun buildInteractor(
            parentView: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            childDependencies: ChildDependencies
        ): Worker {
            // parentView and childDependencies are not used here. The interactor gets the shared
            // relays, the listener and the context.
            return InfoScreenInteractor(eventRelay, actionRelay, listener, context)
        }

        override fun buildRouter(
            parentView: ViewGroup,
            context: IdentityVerificationContext,
            listener: ValvoNoListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *> {
            // eventRelay is passed where a Validator is expected and actionRelay where an
            // ObservableSource2 is expected. The session comes from childDependencies, not from
            // the parent component.
            return parentComponent.createScope(
                parentView = parentView,
                eventValidator = eventRelay,
                actionStream = actionRelay,
                verificationSession = childDependencies.verificationSession(),
                helpContext = resolveHelpContext()
            ).router()
        }

        private fun resolveHelpContext(): Optional<VelroLinRouterFactory> {
            // The help client may return null here when it has no router factory for this context.
            val helpContextFactory = parentComponent.helpClient().routerFactory(HelpContextBridge.fromContextId(helpContextId))
            // A null factory becomes Optional.absent(), so the scope receives an Optional and
            // never a raw null.
            return Optional.fromNullable(helpContextFactory)
        }
    }
}
