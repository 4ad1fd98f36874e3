/*
 * Supplies the stack for the get national ID screen whenever the current flow's client steps
 * include that screen id, gated by a plugin switch. The parent component supplies the scope
 * builder and modal scope, and each created plugin gets a new modal() result together with the
 * verification context.
 */
package identity.verification.plugin

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.national.id.NationalIdPluginSwitches
import com.uber.safety.identity.verification.national.id.NationalIdScopeBuilder
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import identity.verification2.ScreenStack
import national.id.screen.NationalIdScreenFactory

class NationalIdScreenPluginFactory(
    private val parentComponent: NationalIdParentComponent,
) : PluginFactory<IdentityVerificationContext, ScreenStack> {

    override fun pluginSwitch(): PluginSwitch = NationalIdPluginSwitches.create().nationalIdScreen()

    override fun isApplicable(dynamicDependency: IdentityVerificationContext) =
        isNationalIdScreenPresent(dynamicDependency)

    /**
     * The scope builder is read from the parent on each call, and modal() is called once per
     * created stack.
     */
    override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): ScreenStack {
        return NationalIdScreenFactory(
            this.scopeBuilder,
            parentComponent.modalScope.modal(),
            dynamicDependency,
            this.screenId,
        )
    }

    /**
     * Returns false when there is no current flow, when clientFlowStepsSpec() is null, or when no
     * step has the matching screen id.
     */
    private fun isNationalIdScreenPresent(context: IdentityVerificationContext) =
        context.currentFlow?.clientFlowStepsSpec()
            ?.any { it.screenId() == screenId } ?: false

    /** The screen this plugin builds. */
    private val screenId = ScreenId.GET_NATIONAL_ID_SCREEN

    /**
     * A getter with no backing field, so it always reflects the parent's current scopeBuilder
     * instead of caching it.
     */
    private val scopeBuilder: NationalIdScopeBuilder
        get() = parentComponent.scopeBuilder

    interface NationalIdParentComponent {
        val scopeBuilder: NationalIdScopeBuilder

        val modalScope: IdentityVerificationModalScope
    }
}
