/*
 * View router for the biometrics screen whose only extra action opens the device security
 * settings.
 */
package com.uber.safety.identity.verification.biometrics

import android.content.Intent
import android.provider.Settings
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.b_2

/**
 * Router for the Biometrics.
 */
open class BiometricsRouter(
    view: BiometricsView,
    interactor: LanneRaListener,
    private val activity: b_2
) : ViewRouter<BiometricsView, LanneRaListener>(view, interactor) {

    companion object {
        private const val REQ_FINGERPRINT_REFRESH = 8202021
    }

    /**
     * Launch the settings in order to enable the biometric.
     */
    open fun openSecuritySettings() {
        // Settings.ACTION_SECURITY_SETTINGS targets the system security screen. Starting it for a
        // result with REQ_FINGERPRINT_REFRESH lets the returned result be matched to this request.
        val settingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        activity.startActivityForResult(settingsIntent, REQ_FINGERPRINT_REFRESH)
    }
}
