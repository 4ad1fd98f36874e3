/*
 * Builds the share router for a job details action that carries a share product action, wrapping
 * that action as a product share source for a scope made by the parent component. isApplicable
 * matches on isShareProductAction, and pluginSwitch ties the factory to the share product switch.
 */
package freight.jobdetails.actions

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.freight.cta_sharejob.ShareJobActionScope
import com.zalrilix.freight.cta_sharejob.ShareJobActionSource
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.rib.core.ViewRouter

class ShareJobPlugin2(
  private val parentComponent: ShareJobParentComponent
) : PluginFactory<JobDetailsAction, ViewRouter<*, *>> {

  override fun createNewPlugin(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    return buildRouter(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: JobDetailsAction): Boolean =
    canHandleAction(dynamicDependency)

  fun buildRouter(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    // A null share product action throws IllegalStateException with this message, so
    // createNewPlugin must only follow a true isApplicable.
    val shareProductAction = checkNotNull(dynamicDependency.shareProductAction) {
      "ShareProductAction should not be null"
    }
    return parentComponent.shareJobActionScope(
      parentView = parentComponent.parentView(),
      shareJobActionSource = ShareJobActionSource.ShareJobActionProductSource(shareProductAction)
    ).router
  }

  fun canHandleAction(dynamicDependency: JobDetailsAction): Boolean =
    dynamicDependency.isShareProductAction

  interface ShareJobParentComponent {
    fun shareJobActionScope(
      parentView: ViewGroup,
      shareJobActionSource: ShareJobActionSource
    ): ShareJobActionScope

    fun parentView(): ViewGroup
  }

  override fun pluginSwitch(): PluginSwitch {
    return FreightPluginSwitches.getDefault().shareProductSwitch()
  }
}
