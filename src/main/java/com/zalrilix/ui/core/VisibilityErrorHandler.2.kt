package com.zalrilix.ui.core

import logging.Logger

internal class VisibilityErrorHandler {
  fun handleError(throwable: Throwable) {
    // Only logs; the caller's catch has already ended the impression flow.
    Logger.error(throwable, "Error tracking view visibility for analytics")
  }
}
