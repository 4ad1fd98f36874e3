/*
 * Offers the native biometrics validation step when the current flow's client step spec contains
 * NATIVE_BIOMETRICS_VALIDATION_SCREEN. isApplicable scans that spec, and createNewPlugin returns a
 * NativeBiometricsValidationStepPlugin built from this factory's parentComponent. The switch comes
 * from PluginSwitchProvider.create().
 */
package app.identity.nativebiometrics

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.safety.identity.verification.biometrics.BiometricsScopeBuilder
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import identity.verification2.ScreenStack

/**
 * Step plugin factory for NATIVE_BIOMETRICS_VALIDATION_SCREEN screen
 */
class NativeBiometricsStepPluginFactory(
  private val parentComponent: ParentComponent,
) : PluginFactory<IdentityVerificationContext, ScreenStack> {

  override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): ScreenStack {
    return createStepPlugin(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: IdentityVerificationContext): Boolean {
    return hasBiometricsValidationStep(dynamicDependency)
  }

  /**
   * The context is ignored. Each call returns a new plugin with its own event and action streams,
   * while the scope builder and modal scope come from the shared parentComponent.
   */
  fun createStepPlugin(dynamicDependency: IdentityVerificationContext): ScreenStack {
    return NativeBiometricsValidationStepPlugin(parentComponent)
  }

  /**
   * Returns false when currentFlow or its clientFlowStepsSpec is null, or when no step has the
   * native biometrics validation screen id.
   */
  fun hasBiometricsValidationStep(dynamicDependency: IdentityVerificationContext): Boolean {
    val flow = dynamicDependency.currentFlow
    return flow?.clientFlowStepsSpec()?.any {
      it.screenId() == ScreenId.NATIVE_BIOMETRICS_VALIDATION_SCREEN
    } ?: false
  }

  override fun pluginSwitch(): PluginSwitch {
    return PluginSwitchProvider.create().stepPluginSwitch()
  }

  /**
   * Parent dependencies for [NativeBiometricsStepPluginFactory].
   */
  interface ParentComponent {
    val biometricsScopeBuilder: BiometricsScopeBuilder
    val modalScope: IdentityVerificationModalScope
  }
}
