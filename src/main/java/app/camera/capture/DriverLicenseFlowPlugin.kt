/*
 * Offers the restricted-delivery barcode driver's-license flow as a row in the flow selector. The
 * factory applies only when the current flow option lists that flow. It then creates a plugin that
 * renders a selectable row with a title, subtitle, icon and enabled state, wired to the flow's
 * status source, and provides no headless router.
 */
package app.camera.capture

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import localization.StringResolver
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.flow.selector.row.BasicDradaToRowBuilder
import com.uber.safety.identity.verification.flow.selector.row.DradaToRow
import com.uber.safety.identity.verification.flow.selector.row.DradaToRowContent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PresentationMode
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import identity.verification2.ChildDependencies
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.ViewListener
import motif.c_2
import com.zalrilix.presidio.freight.R

class DriverLicenseFlowPlugin() : PluginFactory<IdentityVerificationContext, FlowPlugin> {
  companion object

  /**
   * A null currentFlowOption or flows list short-circuits to null, so the plugin is not
   * applicable.
   */
  override fun isApplicable(context: IdentityVerificationContext): Boolean {
    val driverLicenseFlow =
      context.currentFlowOption?.flows()?.firstOrNull {
        it.id() == FlowId.RESTRICTED_DELIVERY_BARCODE_DRIVER_LICENSE_FLOW
      }
    return driverLicenseFlow != null
  }

  override fun createNewPlugin(context: IdentityVerificationContext): FlowPlugin =
    DradaToPlugin(context)

  /**
   * Gated by the capture provider's preview switch.
   */
  override fun pluginSwitch(): PluginSwitch = CaptureProvider.holder.provider.preview

  private class DradaToPlugin(
    private val verificationContext: IdentityVerificationContext,
  ) : FlowPlugin {
    /**
     * The row is offered only in the FLOW_SELECTOR presentation mode.
     */
    override fun getPluginMap(): Set<PresentationMode> = setOf(PresentationMode.FLOW_SELECTOR)

    override val flowId: FlowId
      get() = FlowId.RESTRICTED_DELIVERY_BARCODE_DRIVER_LICENSE_FLOW

    override fun isCandidates(): Boolean = false

    override fun buildRouter(
      parentView: ViewGroup,
      listener: ViewListener,
      childDependencies: ChildDependencies,
    ): ViewRouter<*, *> {
      /* Create a simple flow selector row plugin using DradaToRowContent */
      val title =
        verificationContext.currentFlow?.titles()?.localizedTitle()
          ?: StringResolver.resolve(
            parentView.context,
            "5edb4356-ded8",
            R.string.barcode_drivers_license_flow_selector_title,
          )

      // Title and subtitle come from currentFlow, while the status below is read from the matching
      // entry in currentFlowOption.
      val subtitle = verificationContext.currentFlow?.titles()?.localizedSubtitle() ?: ""

      // A missing flow option, flow list or matching flow leaves the status as UNKNOWN.
      val flowStatus =
        verificationContext.currentFlowOption
          ?.flows()
          ?.firstOrNull { it.id() == FlowId.RESTRICTED_DELIVERY_BARCODE_DRIVER_LICENSE_FLOW }
          ?.flowStatus() ?: FlowStatus.UNKNOWN

      val icon: Int = R.drawable.ub__ic_item_front_id_image

      // Only DISALLOWED disables the row; UNKNOWN and every other status keep it enabled, so a
      // context without the flow still yields a tappable row.
      val isEnabled = flowStatus != FlowStatus.DISALLOWED

      val content = DradaToRowContent(title, subtitle, icon, isEnabled)

      // The row also receives the status source registered for this FlowId in childDependencies.
      val row =
        DradaToRow(
          content,
          childDependencies
            .flowStatusSources()
            .get(FlowId.RESTRICTED_DELIVERY_BARCODE_DRIVER_LICENSE_FLOW),
        )

      return c_2.a(BasicDradaToRowBuilder::class.java).build(parentView, row, listener).router()
    }

    override fun buildHeadlessRouter(
      parentView: ViewGroup,
      listener: HeadlessListener,
      childDependencies: ChildDependencies,
    ): ViewRouter<*, *>? = null
  }
}
