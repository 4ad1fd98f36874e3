/*
 * Decides whether the facial biometrics plugin applies to a verification context and builds it
 * when it does. The parent component implements both scope builders and supplies the modal scope,
 * so it alone provides everything the plugin's constructor takes.
 */
package identity.facialbiometrics

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.safety.identity.verification.facial.biometrics.FacialBiometricsScope
import com.uber.safety.identity.verification.facial.biometrics.worker.FacialBiometricsWorkerScope
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope

/**
 * Creates the [FacialBiometricsPlugin] for flows that contain the facial biometrics screen.
 */
class FacialBiometricsPluginFactory(private val parentComponent: FacialBiometricsPluginFactory.ParentComponent) :
    PluginFactory<IdentityVerificationContext, FacialBiometricsPlugin> {

    /**
     * The parent component is passed twice because ParentComponent extends both scope builders.
     * Each call returns a new plugin with its own pair of relays.
     */
    override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): FacialBiometricsPlugin =
        FacialBiometricsPlugin(
            parentComponent, parentComponent, parentComponent.modalScope())

    override fun pluginSwitch(): PluginSwitch = PluginSwitchSource.create().pluginSwitch()

    /**
     * True only when the current flow's client step spec contains a step for the facial biometrics
     * screen. A null flow or a null spec gives false.
     */
    override fun isApplicable(dynamicDependency: IdentityVerificationContext): Boolean =
        dynamicDependency.currentFlow
            ?.clientFlowStepsSpec()
            ?.any { it.screenId() == ScreenId.FACIAL_BIOMETRICS_DOMAIN_SCREEN }
            ?: false

    /** Parent dependencies for [FacialBiometricsPlugin]. */
    interface ParentComponent : FacialBiometricsScope.ScopeBuilder, FacialBiometricsWorkerScope.ScopeBuilder {

        fun modalScope(): IdentityVerificationModalScope
    }
}
