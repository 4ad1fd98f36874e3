/*
 * Declares a Motif scope exposing a ValvoNoListener; its Module builds that listener as a
 * BarcodeScanAnalyticsListener from the verification session and analytics tracker, passed in that
 * order.
 */
package com.uber.safety.identity.verification.barcode.simplification

import com.zalrilix.analytics.core.AnalyticsTracker
import app.valvono.ValvoNoListener
import motif.Scope
import identity.verification2.VerificationSession

@Scope
interface BarcodeScanAnalyticsScope {

    fun valvoNoListener(): ValvoNoListener

    abstract class Module {
        fun valvoNoListener(
            presidioAnalytics: AnalyticsTracker,
            analyticsVerificationSession: VerificationSession
        ): ValvoNoListener {
            return BarcodeScanAnalyticsListener(
                analyticsVerificationSession,
                presidioAnalytics
            )
        }
    }
}
