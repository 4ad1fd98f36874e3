/*
 * Builds the router for a job details action that carries a ConfirmTrailerNumberActionV2 payload.
 * The payload goes into a scope made by the parent component together with the CTA state listener
 * and a fixed job details page context. isApplicable matches on the V2 flag, and createNewPlugin
 * assumes that match has already happened.
 */
package freight.jobdetails.actions

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView

class ConfirmTrailerNumberPlugin2(
  private val parent: ConfirmTrailerNumberParentComponent,
  private val ctaChangeStateListener: DocumentsView
) : PluginFactory<JobDetailsAction, ViewRouter<*, *>> {

  override fun createNewPlugin(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    return buildRouter(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: JobDetailsAction): Boolean =
    canHandleAction(dynamicDependency)

  fun buildRouter(dynamicDependency: JobDetailsAction): ViewRouter<*, *> {
    // A null payload skips scope creation and leaves router null, so the checkNotNull below throws
    // IllegalStateException rather than building a scope without an action.
    val router = dynamicDependency.confirmTrailerNumberActionV2?.let { createScope(it) }?.router()
    return checkNotNull(router) {
      "ConfirmationTrailerNumberActionV2 should not be null"
    }
  }

  private fun createScope(action: ConfirmTrailerNumberActionV2): ConfirmTrailerNumberActionScope {
    return parent.confirmTrailerNumberActionScope(
      parentView = parent.parentView(),
      confirmTrailerNumberActionV2 = action,
      ctaListener = ctaChangeStateListener,
      pageContextV2 = PageContextV2.JOB_DETAILS
    )
  }

  fun canHandleAction(dynamicDependency: JobDetailsAction): Boolean =
    dynamicDependency.isConfirmTrailerNumberActionV2

  interface ConfirmTrailerNumberParentComponent {
    fun confirmTrailerNumberActionScope(
      parentView: ViewGroup,
      confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2,
      ctaListener: DocumentsView,
      pageContextV2: PageContextV2
    ): ConfirmTrailerNumberActionScope

    fun parentView(): ViewGroup
  }

  override fun pluginSwitch(): PluginSwitch {
    // The factory is enabled or disabled by the confirm trailer number V2 switch from the default
    // FreightPluginSwitches.
    return FreightPluginSwitches.getDefault().confirmTrailerNumberV2Switch()
  }
}
