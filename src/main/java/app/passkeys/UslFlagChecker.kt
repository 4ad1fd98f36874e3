/*
 * Exposes the cached passkey feature parameter as this feature gate's enabled state.
 */
package app.passkeys

import app.feature2.FeatureGate
import parameters2.Parameters

class UslFlagChecker(private val uslParameters: Parameters) :
    FeatureGate {

    override fun isEnabled(): Boolean = uslParameters.passkeyFeatureParameter().cachedValue
}
