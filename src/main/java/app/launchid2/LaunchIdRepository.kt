package app.launchid2

import android.content.Context
import app.keyvalue.KeyValueStore
import app.keyvalue.KeyValueStoreFactory
import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature
import logging.Logger
import app.storage.ContextStoreProvider
import com.uber.launchid.model.LaunchIdModel
import com.uber.simplestore.f_2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * This class is responsible for achieving the basic storage functionality for launch ids.
 */
class LaunchIdRepository(
  context: Context,
  private val launchIdStorageUtils: LaunchIdReader,
  private val lazyStore: Lazy<KeyValueStore?> = lazy {
    /**
     * Runs on first access from a fetch or store, not at construction. Any of these three failures
     * leaves the store null, and the reads and writes below then skip storage.
     */
    try {
      KeyValueStoreFactory.create(ContextStoreProvider(context), "launch-id")
    } catch (e: f_2) {
      Logger.tag("SIMPLE_STORE_CREATE_ERROR")
        .error(e, "Error creating new simple store instance")
      null
    } catch (e: IllegalStateException) {
      Logger.tag("SIMPLE_STORE_CREATE_ERROR")
        .error(e, "Error creating new simple store instance")
      null
    } catch (e: IOException) {
      Logger.tag("SIMPLE_STORE_CREATE_ERROR")
        .error(e, "Error creating new simple store instance")
      null
    }
  }
) : LaunchIdClient {

  /**
   * Obviously, this attempts to retrieve the string associated with the given launch id on storage
   * and returns it.
   */
  override fun fetchLaunchId(
    launchType: LifecycleTemperature,
    launchIdType: LifecycleSlot
  ): Single<String> {
    val targetLaunchId = launchIdStorageUtils.readLaunchId(launchType, launchIdType)
    // Without a store this yields an empty string rather than an error. Results are observed on
    // the main thread.
    return (lazyStore.value?.let { Single.fromFuture(it.getString(targetLaunchId)) } ?: Single.just(""))
      .b(Schedulers.b())
      .observeOn(AndroidSchedulers.mainThread())
  }

  /** Stores the launch id of the given model */
  fun storeLaunchId(launchIdModel: LaunchIdModel): Completable {
    val targetLaunchId = launchIdStorageUtils.readLaunchId(launchIdModel.launchType, launchIdModel.launchIdType)
    // With no store, putString is never called and nothing is saved.
    return (lazyStore.value?.let { Completable.fromFuture(it.putString(targetLaunchId, launchIdModel.uuid)) }
      ?: Completable.b())
      .b(Schedulers.b())
      .observeOn(AndroidSchedulers.mainThread())
  }

  /** Rotates launch ids */
  override fun clearLaunchId(
    launchType: LifecycleTemperature,
    newLaunchId: String
  ): Completable {
    // The current id is read first so it can be written to the PREVIOUS slot while the new id
    // takes the CURRENT slot.
    return fetchLaunchId(launchType, LifecycleSlot.CURRENT) //async, retrieves current launch-id
      .flatMapCompletable { currentLaunchId -> // called when #fetchLaunchId completes > next transaction
        val oldId = LaunchIdModel(
          currentLaunchId, launchType, LifecycleSlot.PREVIOUS
        ) // convert old id into a previous launch id model
        val newId = LaunchIdModel(
          newLaunchId, launchType, LifecycleSlot.CURRENT
        ) // convert new id into a current launch id model
        // Both models are built from the value already read, so the old id is captured before
        // either write starts.
        Completable.b(
          listOf(
            storeLaunchId(oldId),
            storeLaunchId(newId)
          )
        )
      }
  }
}
