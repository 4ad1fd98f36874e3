/*
 * Builds the router for a job details action that carries a complete delivery action sheet,
 * handing the sheet and the CTA state listener to a scope made by the parent component.
 * isApplicable and createNewPlugin delegate to the open canHandleAction and buildRouter, so a
 * subclass can change both matching and building.
 */
package freight.jobdetails.actions

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScope
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView

/**
 * Handles the complete delivery action sheet action
 */
open class CompleteDeliveryActionSheetPlugin(
  private val parentComponent: CompleteDeliveryParentComponent,
  private val ctaStateChangeListener: DocumentsView
) : PluginFactory<JobDetailsAction, ViewRouter<*, *>> {

  override fun createNewPlugin(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    return buildRouter(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: JobDetailsAction): Boolean =
    canHandleAction(dynamicDependency)

  open fun buildRouter(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    // A null sheet throws IllegalStateException with this message instead of returning a router,
    // so createNewPlugin must only follow a true isApplicable.
    return checkNotNull(dynamicDependency.completeDeliveryActionSheet) {
      "CompleteDeliveryActionSheet should not be null"
    }.let {
      parentComponent.completeDeliveryActionSheetScope(
        parentView = parentComponent.parentView(),
        completeDeliveryActionSheet = it,
        ctaListener = ctaStateChangeListener
      ).router()
    }
  }

  open fun canHandleAction(dynamicDependency: JobDetailsAction): Boolean =
    dynamicDependency.isCompleteDeliveryActionSheet

  interface CompleteDeliveryParentComponent {
    fun completeDeliveryActionSheetScope(
      parentView: ViewGroup,
      completeDeliveryActionSheet: CompleteDeliveryActionSheet,
      ctaListener: DocumentsView
    ): CompleteDeliveryActionSheetScope

    fun parentView(): ViewGroup
  }

  /**
   * The factory is enabled or disabled by the complete delivery action sheet switch from the
   * default FreightPluginSwitches.
   */
  override fun pluginSwitch(): PluginSwitch {
    return FreightPluginSwitches.getDefault().completeDeliveryActionSheetSwitch()
  }
}
