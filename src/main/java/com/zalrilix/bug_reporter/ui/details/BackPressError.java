/*
 * Declares the only monitoring error code here, for back-press handling failures.
 */
package com.zalrilix.bug_reporter.ui.details;

import monitoring.ErrorCode;

enum BackPressError implements ErrorCode {
    HANDLE_BACK_PRESS_ERROR,
}
