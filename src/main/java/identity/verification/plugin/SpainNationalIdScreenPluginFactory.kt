/*
 * Supplies the Spain ID screen stack whenever the current flow's client steps include the Spain
 * screen id, gated by its own plugin switch. It reuses the national ID scope builder from its
 * parent component and creates a new modal for each stack, mirroring the national ID screen plugin
 * but with its own factory and screen id.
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
import spain.id.screen.SpainIdScreenFactory

class SpainNationalIdScreenPluginFactory(
    private val parentComponent: SpainParentComponent,
) : PluginFactory<IdentityVerificationContext, ScreenStack> {

    override fun pluginSwitch(): PluginSwitch = NationalIdPluginSwitches.create().spainIdScreen()

    override fun isApplicable(dynamicDependency: IdentityVerificationContext) =
        isSpainScreenPresent(dynamicDependency)

    /**
     * A new modal is taken from the parent's modal scope for each created stack.
     */
    override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): ScreenStack {
        return SpainIdScreenFactory(
            this.scopeBuilder,
            parentComponent.modalScope.modal(),
            dynamicDependency,
            this.screenId,
        )
    }

    /**
     * Any null current flow or step list counts as not present, so the plugin does not apply.
     */
    private fun isSpainScreenPresent(context: IdentityVerificationContext) =
        context.currentFlow?.clientFlowStepsSpec()
            ?.any { it.screenId() == screenId } ?: false

    /** The screen this plugin builds. */
    private val screenId = ScreenId.SPAIN_ID_SCREEN

    /**
     * Read through the parent on each access rather than being stored.
     */
    private val scopeBuilder: NationalIdScopeBuilder
        get() = parentComponent.scopeBuilder

    interface SpainParentComponent {
        val scopeBuilder: NationalIdScopeBuilder

        val modalScope: IdentityVerificationModalScope
    }
}
