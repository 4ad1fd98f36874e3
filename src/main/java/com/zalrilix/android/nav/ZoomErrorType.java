/*
 * Error code for a negative zoom level, usable wherever a monitoring ErrorCode is expected.
 */
package com.zalrilix.android.nav;

public enum ZoomErrorType implements monitoring.ErrorCode {
    ZOOM_LEVEL_NEGATIVE,
}
