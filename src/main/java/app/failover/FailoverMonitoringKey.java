/*
 * Single ErrorCode constant used as the failover interceptor's logging key.
 */
package app.failover;

import monitoring.ErrorCode;

public enum FailoverMonitoringKey implements ErrorCode {
    FAILOVER_MONITORING_KEY
}
