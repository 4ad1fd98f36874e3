/*
 * Simplified doc-scan plugin, split into a worker and a router that communicate through two action
 * streams held by the instance. createWorker picks a DocScanConfig (a mutated builder, a
 * ready-made step config, or plain defaults) and builds the worker scope. createRouter builds the
 * router scope with a modal factory for the session. Both scopes receive the same stepActionStream
 * and flowEventStream, so a worker and a router are connected only when both come from the same
 * plugin instance.
 */
package valvono.plugin

import android.view.ViewGroup
import collections.ReadOnlyMap
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.valvono.model.ValvoNoSource
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.ValvoNoSimplifiedScopeBuilder
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.models.DocScanFlowEvent
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.models.DocScanStepAction
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.StepConfig
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import strings.StringResolver
import com.zalrilix.presidio.freight.R.string as StringResources
import screen.transition.DefaultTagRegistry
import validation.ActionStream

class ValvoNoSimplifiedPlugin(
  parentComponent: ValvoNoFlowStepProvider.Dependencies,
) : ValvoNoSimplifiedPluginBase {

  /**
   * Obtained once at construction and reused by both createWorker and createRouter.
   */
  private val scopeBuilder: ValvoNoSimplifiedScopeBuilder = parentComponent.valvoNoSimplifiedScopeBuilder()
  /**
   * Created once per plugin and passed to both scopes, which links the worker's steps to the
   * router.
   */
  private val stepActionStream: ActionStream<DocScanStepAction> = ActionStream()
  private val flowEventStream: ActionStream<DocScanFlowEvent> = ActionStream()
  private val flowName: String = VALVONO_FLOW_NAME

  override fun getTag(): String = flowName

  override val configuration2: ScreenStack.Configuration2
    get() = ScreenStack.Configuration2(
      screenTransitions = DefaultTagRegistry(),
      transactionTag = VALVONO_FLOW_TRANSACTION_TAG,
    )

  override fun createWorker(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    listener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): Worker {
    val successSubtitle = StringResolver.resolve(
      parentView.context,
      null,
      StringResources.identity_verification_valvono_upload_success_subtitle,
    )

    val uploaderContent = UploaderContentMapper.toUploaderContent(
      context.currentFlow
    )

    // These defaults show the error alert and the digital payment channel. A mutator starts from
    // this builder, so it sees them.
    val valvoNoConfigBuilder = DocScanConfig.builder()
      .shouldSkipErrorAlert(false)
      .shouldShowDigitalPaymentChannel(true)
      .documentUploadSuccessMessage(successSubtitle)
      .uploaderContent(uploaderContent)

    val stepConfigs: Map<String, StepConfig> =
      context.launchContext.configuration?.stepConfigs ?: ReadOnlyMap.empty()
    val mutatorConfig = stepConfigs[VALVONO_MUTATOR_FLOW_NAME]
    val stepConfig = stepConfigs[getTag()]

    // A config mutator takes precedence over a ready-made step config.
    val valvoNoConfig = if (mutatorConfig != null) {
      // The entry under "doc_scan_config_mutator" must be a DocScanConfig.Mutator, otherwise this
      // cast throws ClassCastException.
      val valvoNoConfigMutator = mutatorConfig as DocScanConfig.Mutator
      val mutatedBuilder = valvoNoConfigMutator.mutate(valvoNoConfigBuilder)
      // Setting the uploader content again after mutation replaces whatever the mutator set, so
      // the content always comes from the current flow.
      mutatedBuilder.uploaderContent(uploaderContent)
      mutatedBuilder.build()
    } else if (stepConfig is DocScanConfig) {
      stepConfig
    } else {
      valvoNoConfigBuilder.build()
    }

    // Only the worker is returned, and the scope is not kept.
    return scopeBuilder.createWorkerScope(
      identityVerificationContext = context,
      childDependencies = childDependencies,
      valvoNoConfig = valvoNoConfig,
      valvoNoListener = listener,
      stepAction = stepActionStream,
      flowEvent = flowEventStream,
    ).worker()
  }

  override fun createRouter(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    listener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): ViewRouter<*, *> {
    // A new modal scope is created for each router, tied to the child's verification session.
    val modalFactory = scopeBuilder.createModalScope(
      verificationSession = childDependencies.verificationSession(),
    ).modalFactory()

    return scopeBuilder
      .createRouterScope(
        parentViewGroup = parentView,
        modalFactory = modalFactory,
        valvoNoSource = ValvoNoSource(context, ""),
        stepAction = stepActionStream,
        flowEvent = flowEventStream,
      )
      .router()
  }

  companion object {
    private const val VALVONO_FLOW_NAME =
      "doc_scan_get_document_uuids"
    private const val VALVONO_MUTATOR_FLOW_NAME =
      "doc_scan_config_mutator"
    private const val VALVONO_FLOW_TRANSACTION_TAG =
      "valvonoFlowTransactionTag"
  }
}
