package app.fraud.device

import monitoring.ErrorCode

/**
 * Errors of the device-id resolution (DeviceRelayCenter logs the first when no advertising id arrives in time).
 */
enum class DeviceErrorCode : ErrorCode {
    GOOGLE_AD_ID_RESOLVING_ERROR
}
