/*
 * Error codes that SessionProvider logs under when a cold or hot launch id fetch fails.
 */
package freight.reporting;

import monitoring.ErrorCode;

public enum LaunchIdFetchError implements ErrorCode {
    COLD_LAUNCH_ID_FETCH_ERROR_UNIFIED_REPORTER,
    HOT_LAUNCH_ID_FETCH_ERROR_UNIFIED_REPORTER
}
