/*
 * Keeps the cold launch iteration as one int key in a SimpleStore.
 */
package com.uber.analytics.monitoring

import io.reactivex.Completable
import io.reactivex.Single
import app.logout.SimpleStore

/**
 * Persists the cold launch iteration.
 */
class ColdLaunchStore(private val store: SimpleStore) {
  fun saveIteration(iteration: Int): Completable {
    // ignoreElement drops the put result and keeps only completion or error.
    return store.putInt(NTH, iteration).ignoreElement()
  }

  fun loadIteration(): Single<Int> {
    return store.getInt(NTH)
  }

  companion object {
    private const val NTH = "nth"
  }
}
