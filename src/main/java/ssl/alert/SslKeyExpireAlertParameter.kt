/*
 * Exposes one boolean parameter for the SSL key expiry alert, created from the injected provider
 * on each read.
 */
package ssl.alert

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class SslKeyExpireAlertParameter(private val factory: ParameterProvider) : SslAlertParameters {
    override val enableSslKeyExpireAlert: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "enable_ssl_key_expire_alert")
}
