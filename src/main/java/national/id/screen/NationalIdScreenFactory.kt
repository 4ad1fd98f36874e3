/*
 * Supplies the national ID verification screen to the plugin host: createInteractor returns a
 * NationalIdInteractor, and createRouter builds the view through NationalIdScopeBuilder and
 * returns its router. Both methods pass the same actionRelay and eventRelay objects, so the
 * interactor and the router made by one factory instance are joined by shared streams. The view
 * model shows a help-issue panel built from two fixed identifiers and a body text from resources.
 * NonEmptyValidator accepts any input that has at least one character.
 */
package national.id.screen

import android.content.Context
import android.view.ViewGroup
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.national.id.NationalIdScopeBuilder
import com.uber.safety.identity.verification.national.id.model.InfoViewModel
import com.uber.safety.identity.verification.national.id.model.NationalIdAction
import com.uber.safety.identity.verification.national.id.model.NationalIdEvent
import com.uber.safety.identity.verification.national.id.model.NationalIdViewModel
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId
import com.zalrilix.help.core.interfaces.model.HelpContextId
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import id.validation.NonEmptyValidator
import national.id.interactor.NationalIdInteractor
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import request.verification.RequestVerificationRequestFactory
import validation.ActionStream

class NationalIdScreenFactory(
    private val scopeBuilder: NationalIdScopeBuilder,
    private val identityVerificationModalFactory: ModalFactory,
    private val identityVerificationContext: IdentityVerificationContext,
    private val screenId: ScreenId
) : ValvoNoSimplifiedPluginBase {

    override fun getScreenName(): String {
        return screenId.name
    }

    override fun getBuilder(): ScreenStack.Configuration2? {
        return builder
    }

    private var builder: ScreenStack.Configuration2? = null

    /**
     * One instance exists per factory and is passed to both createInteractor and createRouter.
     * Creating a new stream in either method would leave the two sides unconnected.
     */
    private val actionRelay = ActionStream<NationalIdAction>()
    /**
     * Shared in the same way as actionRelay, but for events.
     */
    private val eventRelay = ActionStream<NationalIdEvent>()

    override fun createInteractor(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): Worker {
        // Gets the context passed to this call rather than the factory's own, plus a fresh request
        // factory and the fixed "national_id" string.
        return NationalIdInteractor(
            context,
            listener,
            childDependencies.b(),
            RequestVerificationRequestFactory(),
            childDependencies.e(),
            actionRelay,
            eventRelay,
            screenId,
            "national_id"
        )
    }

    override fun createRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> {
        val viewModel = createViewModel(parentView.context)

        // The router is whatever a() returns on the scope built from these arguments.
        return scopeBuilder.a(
            parentView,
            viewModel,
            NonEmptyValidator(),
            listener,
            identityVerificationModalFactory,
            actionRelay,
            eventRelay
        ).a()
    }

    /**
     * Wrapped once and reused by every view model this class creates.
     */
    private companion object {
        private val velroLinNodeId: VelroLinNodeId = VelroLinNodeId.wrap("96ead1fc-b627-4b9a-a008-36be6f31fddb")
        private val helpContextId: HelpContextId = HelpContextId.wrap("cb576e4a-124b-48f5-a5f3-3adc30ce20d6")
    }

    private fun createViewModel(context: Context): NationalIdViewModel {
        val infoViewModel = InfoViewModel.HelpIssueViewModel(velroLinNodeId, helpContextId)

        // The factory's stored identityVerificationContext is used here, and the body text is the
        // ub__greek_id_body_text resource.
        return NationalIdViewModel.NationalIdViewModelFactory.create(
            context = context,
            identityVerificationContext = identityVerificationContext,
            bodyText = StringResolver.getDynamicString(context, null, R.string.ub__greek_id_body_text),
            infoViewModel = infoViewModel
        )
    }
}
