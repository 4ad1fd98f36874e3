/*
 * Opens the persistent store used for carrier info. Every store is created under the same fixed
 * store name and tied to the given scope.
 */
package app.storage

import android.content.Context
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore
import com.uber.autodispose.ScopeProvider

class CarrierInfoStorageFactory {

  private val storeKey = "8d03a04e-55c5"

  internal fun createStorage(
      context: Context,
      scopeProvider: ScopeProvider
  ): SimpleStore {
    return PersistentStoreFactory.create(context, storeKey, scopeProvider)
  }
}
