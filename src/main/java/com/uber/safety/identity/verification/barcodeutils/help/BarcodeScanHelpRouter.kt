/*
 * Ties the help view to its interactor as a plain view router; it defines no routes or child
 * attachments.
 */
package com.uber.safety.identity.verification.barcodeutils.help

import com.uber.rib.core.ViewRouter

open class BarcodeScanHelpRouter(
    private val scope: BarcodeScanHelpScope,
    view: BarcodeScanHelpView,
    interactor: BarcodeScanHelpInteractor,
) : ViewRouter<BarcodeScanHelpView, BarcodeScanHelpInteractor>(
    view,
    interactor,
)
