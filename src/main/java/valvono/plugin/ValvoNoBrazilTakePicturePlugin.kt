/*
 * Plugs the Brazil take-picture doc scan step into the flow, building both the worker and the
 * router from one simplified scope builder taken from the parent component. Each plugin instance
 * has one pair of step-action and flow-event relays, and both builds receive that pair, which
 * links the worker to the screen. The worker's doc scan config is always built here from fixed
 * flags, a resolved success message and uploader content derived from the current flow.
 */
package valvono.plugin

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.valvono.model.ValvoNoSource
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.ValvoNoSimplifiedScopeBuilder
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.models.DocScanFlowEvent
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.models.DocScanStepAction
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import com.zalrilix.presidio.freight.R.string as StringResources
import screen.transition.DefaultTagRegistry
import strings.StringResolver
import validation.ActionStream

/**
 * ValvoNoBrazilTakePicturePlugin
 *
 * @param parentComponent The dependencies needed by the doc scan flow.
 * @param stepName The name of the doc scan step this plugin is responsible for.
 */
class ValvoNoBrazilTakePicturePlugin internal constructor(
    parentComponent: CacheSource.ParentComponent,
    stepName: String?
) : ValvoNoSimplifiedPluginBase {
    /**
     * Fetched once at construction and reused for the worker, the router and the modal scope.
     */
    private val scopeBuilder: ValvoNoSimplifiedScopeBuilder = parentComponent.scopeBuilder()

    override val stepName: String

    private val stepActionRelay: ActionStream<DocScanStepAction> = ActionStream()
    private val flowEventRelay: ActionStream<DocScanFlowEvent> = ActionStream()

    init {
        // A null step name falls back to this default, so a plugin created without one still
        // reports "doc_scan_brazil_take_document_picture".
        this.stepName = stepName ?: "doc_scan_brazil_take_document_picture"
    }

    /**
     * This uses the same transaction tag string as ValvoNoGetDocumentUuidsPlugin.
     */
    override fun createTransactionConfig(): ScreenStack.Configuration2 =
        ScreenStack.Configuration2(DefaultTagRegistry(), "valvonoFlowTransactionTag")

    override fun createWorker(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): Worker {
        val successMessage =
            StringResolver.resolve(
                parentView.context,
                null,
                StringResources.identity_verification_valvono_upload_success_subtitle)
        // Derived only from the current flow, not from the launch configuration.
        val uploaderContent = UploaderContentFactory.create(context.currentFlow)
        // Error alerts stay on and the digital payment channel is shown. Unlike
        // ValvoNoGetDocumentUuidsPlugin, launch step configs are not consulted here.
        val config =
            DocScanConfig.builder()
                .shouldSkipErrorAlert(false)
                .shouldShowDigitalPaymentChannel(true)
                .documentUploadSuccessMessage(successMessage)
                .uploaderContent(uploaderContent)
                .build()

        // These relays are the same instances createRouter passes, so actions from the screen
        // reach this worker.
        return scopeBuilder
            .build(
                context, childDependencies, config, listener, stepActionRelay, flowEventRelay)
            .worker()
    }

    override fun createRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> {
        // The modal factory is built on each call from the child's scope provider.
        val modalFactory =
            scopeBuilder.modalScopeBuilder(childDependencies.scopeProvider()).modalFactory()
        // The router receives that modal factory and the same relays the worker gets.
        return scopeBuilder
            .build(
                parentView,
                modalFactory,
                ValvoNoSource(context, ""),
                stepActionRelay,
                flowEventRelay)
            .router()
    }

    companion object
}
