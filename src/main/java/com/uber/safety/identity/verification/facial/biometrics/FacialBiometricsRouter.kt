/*
 * Binds FacialBiometricsView to FacialBiometricsInteractor as a view router with no child routing
 * of its own.
 */
package com.uber.safety.identity.verification.facial.biometrics

import com.uber.rib.core.ViewRouter

open class FacialBiometricsRouter(
        view: FacialBiometricsView,
        interactor: FacialBiometricsInteractor
) : ViewRouter<FacialBiometricsView, FacialBiometricsInteractor>(view, interactor)
