/*
 * Declares the Motif dependency scope for the facial biometrics screen. A parent creates it
 * through ScopeBuilder, passing the container view, the event validator, the action stream and the
 * modal factory, and then asks it for the router. ViewInflater defines how the
 * FacialBiometricsView is created from its layout.
 */
package com.uber.safety.identity.verification.facial.biometrics

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsAction
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsEvent
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.zalrilix.presidio.freight.R
import motif.Scope
import validation.ObservableSource2
import validation.Validator

/**
 * Interface for building [FacialBiometricsRouter]
 */
@Scope
interface FacialBiometricsScope {

    /**
     * Typed only as a ViewRouter with wildcards, so callers can attach it without depending on the
     * concrete router class.
     */
    fun router(): ViewRouter<*, *>

    interface ScopeBuilder {
        fun build(
            parentViewGroup: ViewGroup,
            actionValidator: Validator<FacialBiometricsEvent>,
            actionStream: ObservableSource2<FacialBiometricsAction>,
            identityVerificationModalFactory: ModalFactory
        ): FacialBiometricsScope
    }

    abstract class ViewInflater {
        fun view(parentViewGroup: ViewGroup): FacialBiometricsView {
            // attachToRoot is false, so the parent supplies layout params but the view is not
            // added to it here. The cast throws if the layout root is not a FacialBiometricsView.
            return LayoutInflater.from(parentViewGroup.context).inflate(
                R.layout.ub__view_facial_biometrics,
                parentViewGroup,
                false
            ) as FacialBiometricsView
        }
    }
}
