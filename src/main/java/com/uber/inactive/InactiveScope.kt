/*
 * Motif scope of the inactive screen. It exposes the router, the parent view and the carrier
 * agreement listener, and declares a child-scope factory for each post-onboarding step. Its
 * Dependencies inflate the InactiveView and build the PostOnboardingPluginManager. The manager's
 * parent object forwards every call to the matching method of this scope, so each step the
 * plug-ins build gets its child scope from here.
 */
package com.uber.inactive

import android.view.LayoutInflater
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.hub.PostOnboardingPluginManager
import app.plugin.factory.FeatureGate
import com.uber.carrier_agreement.CarrierAgreementInteractor
import com.uber.carrier_agreement.CarrierAgreementScope
import com.uber.compliance_violations.ComplianceViolationsScope
import com.uber.email_verification.EmailVerificationScope
import com.uber.inactive_generic.InactiveGenericScope
import com.uber.model.core.generated.freight.ufc.CarrierAgreementStep
import com.uber.model.core.generated.freight.ufc.ComplianceViolationStep
import com.uber.model.core.generated.freight.ufc.PendingEmailStep
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction
import motif.Scope
import com.zalrilix.presidio.freight.R.layout as LayoutResources

@Scope
interface InactiveScope {

    fun router(): InactiveRouter

    fun parentView(): ViewGroup

    fun carrierAgreementListener(): CarrierAgreementInteractor.Listener

    /**
     * Each factory takes the ViewGroup the child's view goes into, plus the step model the child
     * shows. Motif generates the implementations.
     */
    fun emailVerificationScope(viewGroup: ViewGroup, pendingEmailStep: PendingEmailStep): EmailVerificationScope

    fun carrierAgreementScope(
        viewGroup: ViewGroup,
        listener: CarrierAgreementInteractor.Listener,
        carrierAgreementStep: CarrierAgreementStep,
        confirmAgreementAction: ConfirmAgreementAction,
    ): CarrierAgreementScope

    fun complianceViolationsScope(viewGroup: ViewGroup, complianceViolationStep: ComplianceViolationStep): ComplianceViolationsScope

    fun inactiveGenericScope(viewGroup: ViewGroup): InactiveGenericScope

    abstract class Dependencies {

        /**
         * attachToRoot is false, so the view is only created here. The cast fails if the layout's
         * root is not an InactiveView.
         */
        fun inflateView(parentViewGroup: ViewGroup): InactiveView =
            LayoutInflater.from(parentViewGroup.context)
                .inflate(LayoutResources.inactive, parentViewGroup, false) as InactiveView

        /**
         * The plug-ins build each step's screen through this scope's child-scope factories.
         */
        fun providePostOnboardingPluginManager(
            cachedExperiments: CachedExperiments,
            featureGate: FeatureGate,
            scope: InactiveScope,
        ): PostOnboardingPluginManager =
            PostOnboardingPluginManager(cachedExperiments, featureGate, object : PostOnboardingPluginManager.PostOnboardingParent {
                // The parameter names differ from the scope's, but the arguments are passed
                // through in the same order.
                override fun carrierAgreementScope(
                    view: ViewGroup,
                    listener: CarrierAgreementInteractor.Listener,
                    step: CarrierAgreementStep,
                    confirmAgreementAction: ConfirmAgreementAction,
                ): CarrierAgreementScope = scope.carrierAgreementScope(view, listener, step, confirmAgreementAction)

                // Read from the scope on each call rather than captured once, so the manager gets
                // whatever the scope returns at that time.
                override fun getParentView(): ViewGroup = scope.parentView()

                override fun getListener(): CarrierAgreementInteractor.Listener = scope.carrierAgreementListener()

                override fun complianceViolationsScope(view: ViewGroup, step: ComplianceViolationStep): ComplianceViolationsScope =
                    scope.complianceViolationsScope(view, step)

                override fun inactiveGenericScope(view: ViewGroup): InactiveGenericScope = scope.inactiveGenericScope(view)

                override fun emailVerificationScope(view: ViewGroup, step: PendingEmailStep): EmailVerificationScope =
                    scope.emailVerificationScope(view, step)
            })
    }
}
