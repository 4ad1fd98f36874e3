/*
 * Decides whether the native biometrics option can appear in a flow selector and builds the plugin
 * that draws its row. isApplicable first looks for a NATIVE_BIOMETRICS_FLOW entry in the current
 * flow option, then asks BiometricStatusChecker for the device status and reports it through
 * BiometricsAnalytics. createNewPlugin finds that same flow and wraps it in DradaToPlugin, which
 * only offers a view router built with Motif from BasicDradaToRowBuilder. createNewPlugin expects
 * isApplicable to have passed for the same context, because it throws when the flow is missing.
 */
package app.identity.nativebiometrics

import android.content.Context
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import biometrics.BiometricsAnalytics
import biometricstatus.BiometricStatusChecker
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.flow.selector.row.BasicDradaToRowBuilder
import com.uber.safety.identity.verification.flow.selector.row.DradaToRowData
import com.uber.safety.identity.verification.flow.selector.row.DradaToRowItem
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PresentationMode
import identity.verification2.ChildDependencies
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.VerificationSession
import identity.verification2.ViewListener
import motif.Motif
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Native biometrics flow selector factory.
 */
class NativeBiometricsDradaToFactory(
  private val parentComponent: ParentComponent,
) : PluginFactory<IdentityVerificationContext, FlowPlugin> {

  override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): FlowPlugin {
    return createFlowPlugin(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: IdentityVerificationContext): Boolean {
    return isBiometricsReady(dynamicDependency)
  }

  /**
   * Uses the first flow whose id is NATIVE_BIOMETRICS_FLOW. If currentFlowOption is null or has no
   * such flow, requireNotNull throws IllegalArgumentException.
   */
  fun createFlowPlugin(context: IdentityVerificationContext): FlowPlugin {
    val flow = context.currentFlowOption
      ?.flows()
      ?.firstOrNull { flow ->
        flow.id() == FlowId.NATIVE_BIOMETRICS_FLOW
      }

    requireNotNull(flow)
    return DradaToPlugin(flow)
  }

  /**
   * Returns true only when the flow option lists the native biometrics flow and the checker
   * reports READY. Without a matching flow, it skips the device check and the analytics call.
   */
  fun isBiometricsReady(dynamicDependency: IdentityVerificationContext): Boolean {
    val hasFlow = dynamicDependency.currentFlowOption?.flows()?.any { flow ->
      flow.id() == FlowId.NATIVE_BIOMETRICS_FLOW
    } ?: false

    if (hasFlow) {
      val canOpenBiometricDialog = BiometricStatusChecker(
        BiometricManager.from(parentComponent.context),
      ).checkStatus()
      // The status is mapped for analytics before the result is returned, so every check that
      // finds the flow reports a status, whether or not it is READY.
      BiometricsAnalytics(
        parentComponent.analytics,
        parentComponent.dradaToConfig,
      ).mapAuthenticationType(canOpenBiometricDialog)
      return canOpenBiometricDialog == BiometricStatusChecker.Status.READY
    }
    return false
  }

  override fun pluginSwitch(): PluginSwitch {
    return PluginSwitchProvider.create().flowPluginSwitch()
  }

  /**
   * Flow selector plugin.
   */
  private class DradaToPlugin(private val flow: Flow) : FlowPlugin {

    override fun supportedPresentationModes(): Set<PresentationMode> {
      return setOf(PresentationMode.FLOW_SELECTOR)
    }

    override fun flowId(): FlowId {
      return FlowId.NATIVE_BIOMETRICS_FLOW
    }

    override fun createHeadlessRouter(
      parentView: ViewGroup,
      listener: HeadlessListener,
      childDependencies: ChildDependencies,
    ): ViewRouter<*, *>? {
      // Returns null, in line with isHeadless returning false, so this plugin only provides
      // createViewRouter.
      return null
    }

    override fun createViewRouter(
      parentView: ViewGroup,
      viewListener: ViewListener,
      childDependencies: ChildDependencies,
    ): ViewRouter<*, *> {
      // The row item pairs the row model with child dependencies scoped to NATIVE_BIOMETRICS_FLOW,
      // and row events go to viewListener.
      return Motif.create(BasicDradaToRowBuilder::class.java).build(
        parentView,
        DradaToRowItem(
          buildRowModel(parentView.context),
          childDependencies.dradaToDependencies().forFlow(FlowId.NATIVE_BIOMETRICS_FLOW),
        ),
        viewListener,
      ).router()
    }

    override fun isHeadless(): Boolean {
      return false
    }

    /**
     * The server's localized title wins, and the string resource is used only when the titles or
     * the title are null. The subtitle may stay null. The row is enabled for any flowStatus other
     * than DISALLOWED, including null.
     */
    private fun buildRowModel(context: Context): DradaToRowData {
      return DradaToRowData(
        flow.titles()?.localizedTitle()
          ?: StringResolver.getString(
            context,
            null,
            R.string.ub__native_biometrics_flow_selector_title,
          ),
        flow.titles()?.localizedSubtitle(),
        R.drawable.ub_ic_fingerprint,
        flow.flowStatus() != FlowStatus.DISALLOWED,
      )
    }
  }

  /**
   * Parent dependencies for [NativeBiometricsDradaToFactory].
   */
  interface ParentComponent {
    /**
     * Used to get BiometricManager for the status check.
     */
    val context: Context
    val analytics: AnalyticsTracker
    /**
     * Passed to BiometricsAnalytics together with the analytics tracker.
     */
    val dradaToConfig: VerificationSession
  }
}
