package dradato.skip

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.flow.selector.skip_verification.SkipVerificationInteractor
import com.uber.safety.identity.verification.flow.selector.skip_verification.SkipVerificationScope
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationAction
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationEvent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import request.verification.RequestVerificationRequestFactory2
import screen.transition.DefaultTagRegistry
import validation.ActionStream
import validation.ObservableSource2
import validation.Validator

/**
 * Factory to generate plugins for Skip Screen functionality
 */
class SkipScreenPluginFactory(
    private val parentComponent: SkipScreenComponent
): PluginFactory {

    /**
     * Host to create the appropriate dependencies for skip verification screen scope
     */
    interface SkipScreenComponent {
        val modalScope: IdentityVerificationModalScope
        fun createSkipVerificationScope(
            parentView: ViewGroup,
            eventRelay: Validator<SkipVerificationEvent>,
            actionRelay: ObservableSource2<SkipVerificationAction>,
            modalFactory: ModalFactory
        ): SkipVerificationScope
    }

/**
 * Screen plugin implementation for skip screen plugin
 * @param parentComponent used to create skip verification scope
 * @param screenId name of the screen, used for screenIdName
 */
internal class SkipScreenPlugin(
    private val parentComponent: SkipScreenComponent,
    screenId: ScreenId?
) : ValvoNoSimplifiedPluginBase {

    /**
     * relay for skip verification events
     */
    private val eventRelay = ActionStream<SkipVerificationEvent>()

    /**
     * action relay to allow skip actions to be consumed
     */
    private val actionRelay = ActionStream<SkipVerificationAction>()

    /**
     * When the flow has no skip screen, the name falls back to the empty string.
     */
    override val screenIdName: String = screenId?.name ?: ""

    override val routerConfig: ScreenStack.Configuration2 = ScreenStack.Configuration2(
        DefaultTagRegistry(),
        "SkipVerificationTransactionTag"
    )

    /**
     * The router and the interactor must get this plugin's eventRelay and actionRelay. Building
     * them from different plugin instances would leave them unconnected.
     */
    override fun createRouter(
        parentView: ViewGroup,
        identityVerificationContext: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> = parentComponent.createSkipVerificationScope(
        parentView = parentView,
        eventRelay = eventRelay,
        actionRelay = actionRelay,
        modalFactory = parentComponent.modalScope.modalFactory
    ).router

    /**
     * Each interactor gets its own new RequestVerificationRequestFactory2.
     */
    override fun createInteractor(
        parentView: ViewGroup,
        identityVerificationContext: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): Worker = SkipVerificationInteractor(
        presentationListener = listener,
        eventRelay = eventRelay,
        actionRelay = actionRelay,
        dependencies = childDependencies.dependencies,
        requestVerificationRequestFactory = RequestVerificationRequestFactory2(),
        identityVerificationContext = identityVerificationContext
    )
        companion object SkipScreenPluginCompanion
    }

   /**
    * Throws ClassCastException if data is not an IdentityVerificationContext.
    */
   override fun createNewPlugin(data: Any): Any {
        val identityVerificationContext = data as IdentityVerificationContext
        return createSkipScreenPlugin(identityVerificationContext)
    }

    override fun isApplicable(data: Any): Boolean {
        return isSkipScreenApplicable(data as IdentityVerificationContext)
    }

    /**
     * Uses the step switch, not the flow switch that SkipFlowPluginFactory uses.
     */
    override fun pluginSwitch(): PluginSwitch = SkipPluginSwitchSource.switches.skipFlowStepPluginSwitch

    /**
     * Returns a SkipScreenPlugin for the skip screen of the current flow, if any.
     * @param context current verification context
     * @return SkipScreenPlugin for the current flow.
     */
    fun createSkipScreenPlugin(context: IdentityVerificationContext): ScreenStack {
        // This is either ScreenId.SKIP_SCREEN or null. The plugin is still built when it is null.
        val screenId = context.currentFlow
            ?.clientFlowStepsSpec()
            ?.map {it.screenId()}
            ?.firstOrNull { it == ScreenId.SKIP_SCREEN }

        return SkipScreenPluginFactory.SkipScreenPlugin(
            parentComponent,
            screenId
        )
    }

    /**
     * Checks if skip screen is applicable.
     * @param context current verification context
     * @return If screen is applicable.
     */
    fun isSkipScreenApplicable(
        context: IdentityVerificationContext
    ): Boolean {
        // Returns false when there is no current flow or steps spec.
        val steps = context.currentFlow
            ?.clientFlowStepsSpec()
            ?: return false
        return steps.any { it.screenId() == ScreenId.SKIP_SCREEN }
    }
}
