/*
 * Maps string keys to analytics bindings; bindingMap stays reassignable.
 */
package com.uber.analytics.reporter.core

import com.zalrilix.analytics.core.meta.Binding as AnalyticsBinding

data class AsyncAnalyticsData(var bindingMap: Map<String, AnalyticsBinding>) {

  companion object
}
