/*
 * Logs visibility-tracking errors with one fixed message; handle is suspend so it fits inside
 * Flow.catch, while handleError is a plain function.
 */
package com.zalrilix.ui.core

import logging.Logger

internal object VisibilityErrorHandler {
    suspend fun handle(error: Throwable) {
        Logger.error(error, "Error tracking view visibility for analytics")
    }

    fun handleError(throwable: Throwable) {
        Logger.error(throwable, "Error tracking view visibility for analytics")
    }
}
