package app.storage.files;

import monitoring.ErrorCode;

/**
 * Separates failures during compressed writes from plain write failures in the logs.
 */
enum StoreMonitoringKey implements ErrorCode {
    /**
     * failure to write data to a file
     */
    BUGREPORTER_STORE_WRITE_MONITORING_KEY,
    /**
     * failure to write compressed data to a file
     */
    BUGREPORTER_STORE_COMPRESS_WRITE_MONITORING_KEY,
    /**
     * failure to read data from a file
     */
    BUGREPORTER_STORE_READ_MONITORING_KEY
}
