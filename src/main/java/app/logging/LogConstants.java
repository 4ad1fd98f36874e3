/*
 * Holds two shared logging constants behind static getters: a tag taken from another class's
 * simple name, and the ACCESS_LOG_FAILURE error code.
 */
package app.logging;

import app.parameters.error.ParameterLogError;

public final class LogConstants {
    public static final String getLogTag() {
        return logTag;
    }

    private static final String logTag = ParameterAccessFlowCollectorManager.class.getSimpleName();

    public static final ParameterLogError getAccessLogFailure() {
        return accessLogFailure;
    }

    private static final ParameterLogError accessLogFailure = ParameterLogError.ACCESS_LOG_FAILURE;
}
