/*
 * Lists the error codes that parameter code reports. Each constant is an ErrorCode, so it can go
 * wherever monitoring expects one, as PARAMETERS_SDK does in Logger.monitor.
 */
package app.parameters.error;

import monitoring.ErrorCode;

/**
 * Errors for parameter.
 */
public enum ParameterLogError implements ErrorCode {
    PARAMETERS_SDK,
    CACHED_PARAMS_IS_NULL,
    PARAMETER_V2_ACCESS_WHILE_CACHED_PARAMS_IS_NULL,
    BACKUP_CACHED_PARAMS_PROVIDED,
    FIRST_FETCH_DELAYED,
    ACCESS_LOG_FAILURE,
    PARAMETERS_FETCH_CALL,
    MALFORMED_PARAMETER_BASE_LOGGER_CONFIG,
    PARAMETERS_JSON_READ_ERROR,
    PARAMETERS_TRACE_ERROR,
    PARAMETER_TYPE_MISMATCH,
    LOCAL_METADATA_MAP_GET_EXCEPTION;
}
