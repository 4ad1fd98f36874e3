/*
 * Enum implementing ErrorCode with a single constant.
 */
package app.grpc.tracing;

import monitoring.ErrorCode;

public enum RamenErrorCode implements ErrorCode {
  RAMEN_MONITORING_DATA_ERROR
}
