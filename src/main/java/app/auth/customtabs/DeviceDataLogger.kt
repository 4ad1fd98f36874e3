/*
 * Logs device data tagged with the consumer that sends it, and logs an error when a string payload
 * lacks the googleAdvertisingId key.
 */
package app.auth.customtabs

import logging.Logger
import monitoring.ErrorCode

open class DeviceDataLogger(private val consumer: DeviceDataConsumer) {

    enum class DeviceDataConsumer {
        DEFAULT_LOGIN,
        WEB_AUTH_WORKER,
    }

    private enum class DeviceDataError : ErrorCode {
        MISSING_GOOGLE_ADVERTISING_ID,
    }

    fun logDeviceData(deviceData: Any?) {
        Logger.info("[deviceData][$consumer]Sending device to Chrome browser:$deviceData")

        // Only String payloads are checked; other types, including null, are just logged.
        if (deviceData is String && !deviceData.contains("googleAdvertisingId")) {
            Logger.error(DeviceDataError.MISSING_GOOGLE_ADVERTISING_ID).log("$consumer:$deviceData")
        }
    }
}
