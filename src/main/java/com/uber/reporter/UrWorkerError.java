/*
 * Declares two ErrorCode constants; the enum adds no fields or methods.
 */
package com.uber.reporter;

import monitoring.ErrorCode;

public enum UrWorkerError implements ErrorCode {
    UR_WORKER_ENQUEUE_ERROR,
    UR_WORKER_EXECUTION_ERROR
}
