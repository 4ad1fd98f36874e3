/*
 * Default method returns the Gson built by ReporterGsonFactory.
 */
package com.uber.analytics.monitoring

import com.uber.reporter.ReporterGsonFactory

interface GsonProvider {
  fun provideGson() = ReporterGsonFactory.reporterGson()
}
