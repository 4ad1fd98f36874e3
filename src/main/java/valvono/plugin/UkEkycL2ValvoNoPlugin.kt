/*
 * Screen-stack plugin that routes the UK eKYC L2 doc-scan flow. createRouter gets a modal factory
 * bound to the child's verification session and resolves the upload success subtitle. It then maps
 * the current flow to uploader content and builds a DocScanConfig around the handler supplied by
 * UkEkycL2PluginFactory. Finally it asks the parent component for the doc-scan scope and returns
 * that scope's router.
 */
package valvono.plugin

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig
import com.uber.safety.identity.verification.flow.docscan.model.RequestVerificationHandler
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ScreenStack
import strings.StringResolver
import com.zalrilix.presidio.freight.R.string as StringResources
import screen.transition.DefaultTagRegistry

class UkEkycL2ValvoNoPlugin(
  private val parentComponent: UkEkycL2PluginFactory.ParentComponent,
  private val requestVerificationHandler: RequestVerificationHandler,
) : ScreenStack {

  /**
   * Being a getter, each read builds a new Configuration2 and DefaultTagRegistry. The transaction
   * tag has the same value ValvoNoSimplifiedPlugin uses.
   */
  override val configuration2: ScreenStack.Configuration2
    get() = ScreenStack.Configuration2(
      screenTransitions = DefaultTagRegistry(),
      transactionTag = VALVONO_FLOW_TRANSACTION_TAG,
    )

  override fun createRouter(
    parentView: ViewGroup,
    context: IdentityVerificationContext,
    listener: ValvoNoListener,
    childDependencies: ChildDependencies,
  ): ViewRouter<*, *> {
    // Only the modal factory is kept from the modal scope, and it is tied to this child's
    // verification session.
    val modalFactory = parentComponent.createModalScope(
      verificationSession = childDependencies.verificationSession(),
    ).modalFactory()

    val successSubtitle = StringResolver.resolve(
      parentView.context,
      null,
      StringResources.identity_verification_valvono_upload_success_subtitle,
    )

    val uploaderContent = UploaderContentMapper.toUploaderContent(
      context.currentFlow
    )

    // Unlike ValvoNoSimplifiedPlugin, this config carries the request verification handler. It
    // leaves the error-alert and payment-channel flags at the builder's defaults.
    val valvoNoConfig = DocScanConfig.builder()
      .documentUploadSuccessMessage(successSubtitle)
      .uploaderContent(uploaderContent)
      .requestVerificationHandler(requestVerificationHandler)
      .build()

    // Only the router is returned. The created scope is not held by the plugin.
    return parentComponent.createValvoNoScope(
      parentViewGroup = parentView,
      identityVerificationContext = context,
      childDependencies = childDependencies,
      valvoNoConfig = valvoNoConfig,
      parentListener = listener,
      modalFactory = modalFactory,
    ).router()
  }

  /**
   * Shares the "doc_scan_get_document_uuids" prefix with the simplified plugin's tag, but the
   * suffix keeps the two distinct.
   */
  override fun getTag(): String = VALVONO_UK_EKYC_L2_PLUGIN_TAG

  companion object {

    private const val VALVONO_UK_EKYC_L2_PLUGIN_TAG =
      "doc_scan_get_document_uuids_uk_ekyc_l2_flows"
    private const val VALVONO_FLOW_TRANSACTION_TAG =
      "valvonoFlowTransactionTag"
  }
}
