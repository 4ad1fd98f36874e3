/*
 * Error codes for the device DRM id lookup; DrmIdFetcher logs FRAUD_DRM_ID_INVALID when the id is
 * missing or empty.
 */
package app.fraud.device;

import monitoring.ErrorCode;

public enum DrmIdError implements ErrorCode {
    FRAUD_DRM_ID_EXCEPTION,
    FRAUD_DRM_ID_INVALID
}
