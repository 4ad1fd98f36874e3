/*
 * Builds the barcode-scan step of identity verification. createRouter produces the screen and
 * buildInteractor produces its Worker, and both receive the same two action streams held by this
 * plugin, so events and actions pass between the view and the interactor through them. Each method
 * looks up the step's BarcodeScanConfig in the launch configuration by the step key, and falls
 * back to a default config when none matches. The view model shown on screen comes from the config
 * when it is set, otherwise from bundled string and drawable resources.
 */
package app.camera.capture

import android.view.ViewGroup
import app.screenstack.Transitions
import localization.StringResolver
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.barcode.model.BarcodeScanConfig
import com.uber.safety.identity.verification.barcode.model.IdentityVerificationBarcodeScanViewModel
import com.uber.safety.identity.verification.barcode.simplification.BarcodeScanInteractor
import com.uber.safety.identity.verification.barcode.simplification.models.BarcodeScanVerificationAction
import com.uber.safety.identity.verification.barcode.simplification.models.BarcodeScanVerificationEvent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import com.zalrilix.presidio.freight.R
import validation.ActionStream

class BarcodeScanPlugin(
  private val parentComponent: BarcodeScanPluginScope.ParentComponent,
) : ValvoNoSimplifiedPluginBase {

  /**
   * Created once per plugin instance and handed to both the builder and the interactor, so
   * building either side again from this plugin reuses the same streams.
   */
  private val flowEventRelay = ActionStream<BarcodeScanVerificationEvent>()
  private val actionRelay = ActionStream<BarcodeScanVerificationAction>()

  /**
   * Key that findConfig uses to pick this step's entry out of stepConfigs.
   */
  override fun getStepConfigKey(): String = "barcode_scan_get_encoded_data"

  override fun getConfiguration2(): ScreenStack.Configuration2 =
    ScreenStack.Configuration2(Transitions.slideFromBottom(), "barcode_scan_tag")

  override fun createRouter(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    listener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): ViewRouter<*, *> {
    // A missing configuration, a missing step entry, or an entry of another type each yield the
    // default BarcodeScanConfig().
    val config: BarcodeScanConfig = findConfig(context) ?: BarcodeScanConfig()
    val viewModel = createViewModel(config, parentView)

    return parentComponent
      .barcodeScanBuilder(
        parentView,
        flowEventRelay,
        actionRelay,
        parentComponent.transitions().enterEnd(),
        viewModel,
        config,
        parentComponent.transitionProvider().transition(),
      )
      .build()
  }

  override fun buildInteractor(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    listener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): Worker {
    // Same lookup as in createRouter, so the router and the interactor see the same config when
    // both read the same context.
    val config: BarcodeScanConfig = findConfig(context) ?: BarcodeScanConfig()
    return BarcodeScanInteractor(
      config,
      context,
      childDependencies.parentData(),
      listener,
      flowEventRelay,
      actionRelay,
      childDependencies.stateSource(),
      parentComponent.transitions().enterEnd(),
    )
  }

  /**
   * The safe cast returns null rather than throwing when the entry under the key is not a
   * BarcodeScanConfig.
   */
  private fun findConfig(context: IdentityVerificationContext): BarcodeScanConfig? =
    context.launchContext.configuration?.stepConfigs?.get(getStepConfigKey()) as? BarcodeScanConfig

  /**
   * A view model carried in the config is used as is; otherwise one is assembled from localized
   * resources, with the illustration drawable loaded from the parent view's context.
   */
  private fun createViewModel(
    barcodeScanConfig: BarcodeScanConfig,
    group: ViewGroup,
  ): IdentityVerificationBarcodeScanViewModel =
    if (barcodeScanConfig.viewModel != null) {
      barcodeScanConfig.viewModel!!
    } else {
      IdentityVerificationBarcodeScanViewModel(
        StringResolver.resolve(
          group.context,
          null,
          R.string.barcode_scan_info_title,
        ),
        StringResolver.resolve(
          group.context,
          null,
          R.string.barcode_scan_info_subtitle,
        ),
        group.context.getDrawable(R.drawable.ub__barcode_illustration),
        StringResolver.resolve(
          group.context,
          null,
          R.string.barcode_scan_info_image_title,
        ),
        StringResolver.resolve(
          group.context,
          null,
          R.string.barcode_scan_info_primary_button_text,
        ),
        StringResolver.resolve(
          group.context,
          null,
          R.string.barcode_scan_info_secondary_button_text,
        ),
      )
    }
}
