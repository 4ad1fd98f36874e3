package platform.util

import monitoring.ErrorCode

/**
 * Error codes for reading device and platform information.
 */
enum class DeviceErrorCode : ErrorCode {
    OS_ARCH
}
