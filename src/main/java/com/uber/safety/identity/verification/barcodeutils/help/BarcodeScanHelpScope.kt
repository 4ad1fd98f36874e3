/*
 * Motif scope that exposes the help router and builds its view from the help layout.
 */
package com.uber.safety.identity.verification.barcodeutils.help

import android.view.LayoutInflater
import android.view.ViewGroup
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface BarcodeScanHelpScope {

    fun router(): BarcodeScanHelpRouter

    abstract class BarcodeScanHelpModule {

        fun createView(parentViewGroup: ViewGroup): BarcodeScanHelpView {
            // attachToRoot is false, so the parent only supplies layout params. The cast throws if
            // the layout's root is not a BarcodeScanHelpView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.ub__barcode_help_view,
                    parentViewGroup,
                    false
                ) as BarcodeScanHelpView
        }
    }
}
