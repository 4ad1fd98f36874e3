/*
 * Implementers inherit a default createStore built on PersistentStoreFactory.
 */
package com.uber.analytics.monitoring

import android.app.Application
import com.uber.autodispose.ScopeProvider
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore

/**
 * Creates the [SimpleStore] used by analytics monitoring.
 */
interface RxStoreFactory {
  /**
   * ScopeProvider.UNBOUND keeps the store from being tied to any lifecycle scope.
   */
  fun createStore(application: Application): SimpleStore {
    return PersistentStoreFactory.create(
        application, "c01b7a37-a4dd-4962-abb5-826dee3621ba", ScopeProvider.UNBOUND
    )
  }
}
