package ssl.alert

import com.uber.parameters.models.BoolParameter

/**
 * Whether the alert on an expiring SSL key is on.
 */
interface SslAlertParameters {
    val enableSslKeyExpireAlert: BoolParameter
}
