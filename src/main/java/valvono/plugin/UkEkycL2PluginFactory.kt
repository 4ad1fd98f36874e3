/*
 * Decides whether the UK eKYC L2 document-scan plugin applies to a verification launch, and builds
 * that plugin. isApplicable requires both the "uk_ekyc_l2_flows" flow option and the
 * RISK_UBER_MONEY_EKYC entry point. createNewPlugin reads a config from the parent component's
 * parameters, wraps it in a request verification handler, and passes the handler together with the
 * parent component to UkEkycL2ValvoNoPlugin. The parent component also supplies the scopes that
 * the plugin later uses for routing.
 */
package valvono.plugin

import android.view.ViewGroup
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint
import com.uber.safety.identity.verification.flow.docscan.IdentityVerificationFlowValvoNoScope
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ScreenStack
import identity.verification2.VerificationSession
import trusted.identity.ValvoNoConfig2

class UkEkycL2PluginFactory(
  private val parentComponent: ParentComponent,
) : PluginFactory<IdentityVerificationContext, ScreenStack> {

  /**
   * The plugin needs all three members: modal scope and doc-scan scope creation at routing time,
   * and modalDependencies here to read parameters.
   */
  interface ParentComponent {
    fun createModalScope(verificationSession: VerificationSession): IdentityVerificationModalScope
    fun modalDependencies(): ParameterProvider
    fun createValvoNoScope(
      parentViewGroup: ViewGroup,
      identityVerificationContext: IdentityVerificationContext,
      childDependencies: ChildDependencies,
      valvoNoConfig: DocScanConfig,
      parentListener: ValvoNoListener,
      modalFactory: ModalFactory,
    ): IdentityVerificationFlowValvoNoScope
  }

  override fun createNewPlugin(
    dynamicDependency: IdentityVerificationContext,
  ): ScreenStack = createPlugin(dynamicDependency)

  override fun isApplicable(
    dynamicDependency: IdentityVerificationContext,
  ): Boolean = isUkEkycL2Flow(dynamicDependency)

  /**
   * Parameters are read again on every call, so each plugin receives its own handler built from
   * the current parameter values.
   */
  private fun createPlugin(
    identityVerificationContext: IdentityVerificationContext,
  ): ScreenStack {
    val valvoNoConfig2 = ValvoNoConfig2.fromParameters(parameters = parentComponent.modalDependencies())
    val requestVerificationHandler = ValvoNoRequestVerificationHandler(valvoNoConfig2)

    return UkEkycL2ValvoNoPlugin(
      parentComponent = parentComponent,
      requestVerificationHandler = requestVerificationHandler,
    )
  }

  private fun isUkEkycL2Flow(
    identityVerificationContext: IdentityVerificationContext,
  ): Boolean {
    val currentFlowOption: FlowOption? = identityVerificationContext.currentFlowOption
    // Both conditions must hold, and a null flow option makes the id comparison false. Example: id
    // "uk_ekyc_l2_flows" with entry point RIDER_ONBOARDING gives false.
    return currentFlowOption?.id() == UK_EKYC_L2_FLOW_OPTION_ID &&
      identityVerificationContext.launchContext.entryPoint == IdentityVerificationEntryPoint.RISK_UBER_MONEY_EKYC
  }

  override fun pluginSwitch(): PluginSwitch =
    ValvoNoUkEkycFlowFactory
      .pluginSwitches()
      .valvoNoUkEkycFlowStep()

  companion object {
    private const val UK_EKYC_L2_FLOW_OPTION_ID = "uk_ekyc_l2_flows"
  }
}
