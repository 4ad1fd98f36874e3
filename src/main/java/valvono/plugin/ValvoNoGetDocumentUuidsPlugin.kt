/*
 * Plugs the doc scan step that gathers document UUIDs into the flow, building its worker and
 * router from one simplified scope builder with relays shared between them. Step configs from the
 * launch context can reshape or replace the worker's doc scan config. A mutator entry wins first,
 * then a complete DocScanConfig stored under this step's name, then the defaults built here. The
 * transaction config uses the same tag string as the Brazil take-picture plugin.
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
import com.uber.safety.identity.verification.integration.models.StepConfig
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import com.zalrilix.presidio.freight.R.string as StringResources
import screen.transition.DefaultTagRegistry
import strings.StringResolver
import validation.ActionStream

/**
 * ValvoNoGetDocumentUuidsPlugin
 *
 * @param parentComponent The dependencies needed by the doc scan flow.
 */
class ValvoNoGetDocumentUuidsPlugin
/** Initializes a new Plugin. */
internal constructor(parentComponent: MessageQueues.ParentComponent) : ValvoNoSimplifiedPluginBase {
    /** The Plugins StepName */
    override val stepName: String = "doc_scan_get_document_uuids"

    private val scopeBuilder: ValvoNoSimplifiedScopeBuilder = parentComponent.scopeBuilder()

    private val stepActionRelay: ActionStream<DocScanStepAction> = ActionStream()
    private val flowEventRelay: ActionStream<DocScanFlowEvent> = ActionStream()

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
        val uploaderContent = UploaderContentFactory.create(context.currentFlow)

        // This default builder is used directly only when no step config overrides it. It is also
        // the input a mutator receives.
        val configBuilder =
            DocScanConfig.builder()
                .shouldSkipErrorAlert(false)
                .shouldShowDigitalPaymentChannel(true)
                .documentUploadSuccessMessage(successMessage)
                .uploaderContent(uploaderContent)
        val launchConfiguration = context.launchContext.configuration
        // When the launch context has no configuration, the map comes from lm.y_2.a() instead.
        val stepConfigs: Map<String, StepConfig> =
            launchConfiguration?.stepConfigs ?: lm.y_2.a()
        // The mutator key is checked before the step-name key and, when present, makes the
        // step-name entry irrelevant. For example, a map holding both keys yields the mutated
        // defaults, not the stored config.
        val mutator = stepConfigs["doc_scan_config_mutator"]
        val stepConfig = stepConfigs[stepName]
        val config: DocScanConfig
        if (mutator != null) {
            // The entry under the mutator key must be a DocScanConfig.Mutator; an entry of any
            // other type fails this cast.
            val mutatedConfigBuilder = (mutator as DocScanConfig.Mutator).mutate(configBuilder)
            // Uploader content is set again after mutation, so whatever the mutator did to it is
            // replaced.
            mutatedConfigBuilder.uploaderContent(uploaderContent)
            config = mutatedConfigBuilder.build()
        } else if (stepConfig is DocScanConfig) {
            // A ready-made config is used as is, so the success message and uploader content built
            // above are not applied.
            config = stepConfig
        } else {
            config = configBuilder.build()
        }

        // The worker shares its relays with the router built in createRouter.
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
        val modalFactory =
            scopeBuilder.modalScopeBuilder(childDependencies.scopeProvider()).modalFactory()
        return scopeBuilder
            .build(
                parentView,
                modalFactory,
                ValvoNoSource(context, ""),
                stepActionRelay,
                flowEventRelay)
            .router()
    }
}
