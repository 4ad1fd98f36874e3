package com.zalrilix.analytics.core.meta

import com.uber.model.core.generated.mobile.serverdrivenanalytics.ServerDrivenAnalyticsBinding

/**
 * Wrapper of a server driven analytics binding.
 * @property data the wrapped binding.
 */
data class Binding(val data: ServerDrivenAnalyticsBinding) {
  /**
   * Empty companion so extensions can be declared on it.
   */
  companion object
}
