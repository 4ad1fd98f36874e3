/*
 * Provides the Spain ID verification screen as a plugin: createInteractor returns a
 * NationalIdInteractor tagged "spain_id", and createRouter builds a view router through the
 * national ID scope builder. Both methods hand over the same actionRelay and eventRelay fields, so
 * one factory instance wires its interactor and its router to shared streams. The view model adds
 * a "why is this required" section with a button carrying a privacy-notice link. Input is checked
 * by AlphanumericIdValidator, so only 6 to 12 letters, digits or hyphens pass.
 */
package spain.id.screen

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Worker
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.national.id.NationalIdScopeBuilder
import com.uber.safety.identity.verification.national.id.model.NationalIdAction
import com.uber.safety.identity.verification.national.id.model.NationalIdEvent
import com.uber.safety.identity.verification.national.id.model.NationalIdInfoViewModel
import com.uber.safety.identity.verification.national.id.model.NationalIdViewModel
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import identity.verification2.ChildDependencies
import identity.verification2.ValvoNoListener
import identity.verification2.ValvoNoSimplifiedPluginBase
import identity.verification2.ScreenStack
import id.validation.AlphanumericIdValidator
import national.id.interactor.NationalIdInteractor
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import request.verification.RequestVerificationRequestFactory
import validation.ActionStream

/**
 * The context property is shadowed by same-named parameters in the methods below.
 */
class SpainIdScreenFactory(
    private val scopeBuilder: NationalIdScopeBuilder,
    private val identityVerificationModalFactory: ModalFactory,
    private val context: IdentityVerificationContext,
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
     * Both relays are created once and handed to the interactor and to the scope, which is what
     * links the two. Relays created per call would not do this.
     */
    private val actionRelay = ActionStream<NationalIdAction>()
    private val eventRelay = ActionStream<NationalIdEvent>()

    override fun createInteractor(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): Worker {
        // This is the context parameter, not the property, and "spain_id" is the fixed string for
        // this flow.
        return NationalIdInteractor(
            context,
            listener,
            childDependencies.b(),
            RequestVerificationRequestFactory(),
            childDependencies.e(),
            actionRelay,
            eventRelay,
            screenId,
            "spain_id"
        )
    }

    override fun createRouter(
        parentView: ViewGroup,
        context: IdentityVerificationContext,
        listener: ValvoNoListener,
        childDependencies: ChildDependencies
    ): ViewRouter<*, *> {
        val viewModel = createViewModel(parentView.context)

        // For example, "AB12-345" (8 characters) passes, "AB12" fails on length and "AB 12345"
        // fails on the space.
        return scopeBuilder.a(
            parentView,
            viewModel,
            AlphanumericIdValidator(),
            listener,
            identityVerificationModalFactory,
            actionRelay,
            eventRelay
        ).a()
    }

    private fun createViewModel(context: Context): NationalIdViewModel {
        // The button pairs a title from resources with a fixed privacy-notice Uri, which is parsed
        // each time a view model is built.
        val infoButton = NationalIdInfoViewModel.InfoButton.ButtonInfo(
            title = StringResolver.getDynamicString(context, null, R.string.ub__spain_id_help_action_see_privacy),
            link = Uri.parse("https://www.company.example/legal/en/document/?name=privacy-notice&country=spain&lang=es-es")
        )

        val infoViewModel = NationalIdInfoViewModel(
            whyIsThisRequiredTitle = StringResolver.getDynamicString(context, null, R.string.ub__spain_id_why_is_this_required),
            whyIsThisRequiredBody = StringResolver.getDynamicString(context, null, R.string.ub__spain_id_help_body_text),
            infoButton = infoButton
        )

        // this.context is needed because the parameter context here is the Android Context, which
        // shadows the IdentityVerificationContext property.
        return NationalIdViewModel.NationalIdViewModelFactory.create(
            context = context,
            identityVerificationContext = this.context,
            bodyText = StringResolver.getDynamicString(context, null, R.string.ub__spain_id_body_text),
            infoViewModel = infoViewModel
        )
    }

    companion object
}
