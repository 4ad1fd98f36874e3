/*
 * Builds App from six AppProvider getters, passed by position in App's constructor order, so a
 * swapped pair of these Strings would still compile.
 */
package com.uber.reporter.model.meta

import com.uber.reporter.AppProvider

object AppMetaMapper {
  @JvmStatic
  fun create(appProvider: AppProvider): App = App(appProvider.getVariant(), appProvider.getAppVersion(),
      appProvider.getOsVersion(), appProvider.getDeviceModel(), appProvider.getLocale(), appProvider.getSource())
}
