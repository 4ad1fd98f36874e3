package app.permission.monitoring

import monitoring.ErrorCode

/**
 * Monitoring keys of opening a link outside the app.
 */
enum class LinkNavigationMonitoringKey : ErrorCode {
  LINK_NAVIGATION_DID_NOT_OPEN,
}
