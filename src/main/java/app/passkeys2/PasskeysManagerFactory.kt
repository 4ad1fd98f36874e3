/*
 * Wires up a passkeys flow for one activity. It builds a credential manager from the activity and
 * a WebAuthn client over the realtime client, then hands both to a new PasskeysManagerImpl,
 * together with the device data provider, logger and gate.
 */
package app.passkeys2

import adc.CarrierEarningsData
import adc.RealtimeClient
import android.app.Activity
import app.devicedata.DeviceMetaProvider
import app.feature2.FeatureGate
import app.passkeys.logging.PasskeyLogger
import com.uber.model.core.generated.edge.services.webauthn.WebAuthnAPIClient
import ea.i_2

/**
 * A factory that creates a new [PasskeysStateSource].
 */
class PasskeysManagerFactory(
    private val activity: Activity,
    private val realtimeClient: RealtimeClient<CarrierEarningsData>,
    private val deviceDataProvider: DeviceMetaProvider,
    private val analyticsLogger: PasskeyLogger,
    private val credentialGate: FeatureGate?,
) {

    /**
     * Each call builds fresh instances, and nothing is cached between calls; the implementation's
     * dispatcher keeps its default.
     */
    fun createPasskeysManager(): PasskeysStateSource {
        val credentialManager = i_2.a(activity)
        val webAuthnApi = WebAuthnAPIClient(realtimeClient)
        return PasskeysManagerImpl(
            passkeysManager = CredentialManagerPasskeyFetcher(activity, credentialManager, credentialGate),
            webAuthnAPIClient = webAuthnApi,
            deviceDataProvider = deviceDataProvider,
            passkeysAnalyticsLogger = analyticsLogger
        )
    }
}
