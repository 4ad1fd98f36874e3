/*
 * Error codes for the location foreground worker: one value, for a worker already started.
 */
package location.foreground.worker

import monitoring.ErrorCode

enum class LocationForegroundWorkerStatus : ErrorCode {
    LOCATION_FOREGROUND_RX_WORKER_ALREADY_STARTED;

    companion object {
    }
}
