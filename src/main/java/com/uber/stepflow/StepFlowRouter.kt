/*
 * Opens and closes the full-screen agreement screen for StepFlowInteractor. attachAgreement builds
 * a screen entry whose router comes from StepFlowScope's education-details scope, attaches it to
 * the navbar screen stack and stores it in screen. detachAgreement removes that stored entry.
 */
package com.uber.stepflow

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

open class StepFlowRouter(
    interactor: StepFlowInteractor,
    private val screenStack: ScreenStack,
    private val fullScreenLauncher: NavbarScreenStack,
    private val scope: StepFlowScope
) : Router<StepFlowInteractor>(interactor) {

    /**
     * The entry currently attached to fullScreenLauncher, or null when none is. It is set by
     * attachAgreement and cleared by detachAgreement.
     */
    private var screen: ScreenEntries? = null

    fun attachAgreement(
        agreementType: ThirdPartyAgreementActionStepType,
        index: Int
    ) {
        // The factory is given the parent view and builds the education-details router inside it.
        // The enterEnd transition is applied to the new screen.
        screen = ScreenStacks.provideFactory()
                .routerFactory { parentView -> createAgreementRouter(this, agreementType, index, parentView)
                }
                .parent(this)
                .transition(Transitions.enterEnd())
                .build()
        fullScreenLauncher.attach(screen!!)
    }

    /**
     * Does nothing when no screen is stored, so a second call after a detach has no effect.
     */
    open fun detachAgreement() {
        screen?.let {
            fullScreenLauncher.detach(it)
            screen = null
        }
    }

    companion object {
        private fun createAgreementRouter(router: StepFlowRouter,
            agreementType: ThirdPartyAgreementActionStepType,
            index: Int,
            parentView: ViewGroup
        ): ViewRouter<*, *> {
            // Passes the StepFlowInteractor, which is an EducationDetailsInteractor.Listener, to
            // the scope. It also passes the agreement type and the step index, both wrapped as
            // present Optionals.
            return router.scope
                    .createEducationDetailsScope(parentView,
                            EducationType.THIRD_PARTY_BROKER_AGREEMENT, EducationDetailsPresentationContext.STANDALONE,
                            router.interactor,
                            PageContextV2.JOB_DETAILS,
                            router.screenStack, Optional.of(agreementType),
                            Optional.of(index)).getRouter()
        }
    }
}
