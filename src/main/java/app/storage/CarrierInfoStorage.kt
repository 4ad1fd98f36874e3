/*
 * Persists carrier info as one string under a fixed key. The store comes from the factory, built
 * for the given context and scope. Reads and writes go through that same store and key.
 */
package app.storage

import android.content.Context
import app.logout.SimpleStore
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.Single

class CarrierInfoStorage constructor(
    context: Context,
    scopeProvider: ScopeProvider,
    factory: CarrierInfoStorageFactory
) : StringRepository {

  /**
   * The store is created once, when the instance is constructed.
   */
  private val storage: SimpleStore = factory.createStorage(context, scopeProvider)

  /**
   * Observes the stored carrier info.
   */
  override fun observeText(): Observable<String> {
    return storage.get("carrier_info_storage_key").toObservable()
  }

  /**
   * Stores [value] as the carrier info.
   */
  override fun fetchText(value: String): Single<String> {
    // Writes rather than reads: the returned Single is the store's put result for the same key
    // that observeText reads.
    return storage.put("carrier_info_storage_key", value)
  }
}
