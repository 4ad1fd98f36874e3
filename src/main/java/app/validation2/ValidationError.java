package app.validation2;

import monitoring.ErrorCode;

/**
 * Error code for failed analytics field validation; the only constant.
 */
public enum ValidationError implements ErrorCode {
  ANALYTICS_FIELD_VALIDATION_FAILED
}
