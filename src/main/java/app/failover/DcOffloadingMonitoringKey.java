/*
 * Single ErrorCode constant used as the logging key for offload-handler errors.
 */
package app.failover;

import monitoring.ErrorCode;

public enum DcOffloadingMonitoringKey implements ErrorCode {
    DC_OFFLOADING_MONITORING_KEY
}
