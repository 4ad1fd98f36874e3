package app.analytics.sendlist

import android.content.Context
import gardevel.GardeVelLogger
import app.analytics.util.gson
import app.analytics.util.isEmpty
import app.analytics.util.runSafely
import app.flavor.AppInfo
import com.google.common.base.Optional
import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * File-backed [SendListProvider] with ramen push subscription.
 *
 * On construction, exposes the last persisted send list from disk, then
 * subscribes to [SendListStream] so that every ramen push with a non-empty send list triggers a new
 * [source] emission and overwrites the on-disk snapshot.
 *
 * The on-disk snapshot file is named by the app version's substring before the first `.`.
 * Every persist deletes all files in the directory before writing the new snapshot.
 *
 * Thread safety:
 * - __READ__ [source]: Safe to read from any thread.
 */
internal class FileSendListStore(
  buildConfig: AppInfo,
  context: Context,
  dataStore: SendListFetcher,
  sendListStream: SendListStream
) : SendListProvider {

  /**
   * Private app directory; persistSendList deletes everything in it, so it must hold only the
   * snapshot file. E.g. version "4.120.1" gives file "4".
   */
  private val directory = context.getDir("analytics_send_list", Context.MODE_PRIVATE)

  /** Versioned snapshot file, named by the app version's substring before the first `.`. */
  private val versionDirectory = File(
    directory,
    buildConfig.version.substringBefore('.')
  )

  private val snapshotRelay = pa.b_2.create<TieredUuidFilter>()

  /**
   * Send list filters, emitted from two sources:
   * 1. **On-disk** — [TieredUuidFilter] from the last persisted push, persisted across launches.
   * 2. **Ramen push** — [TieredUuidFilter] when a fresh [com.uber.model.core.generated.edge.services.fireball.PushAnalyticsEventsSendListAction] arrives.
   */
  override val source: Observable<TieredUuidFilter>
    get() = snapshotRelay.hide()

  init {
    // Initialize current Ramen data
    Single.fromCallable { Optional.fromNullable(readPersistedSnapshot()) }
      .b(Schedulers.b())
      .subscribe(
        { persistedSendList -> if (persistedSendList.isPresent) snapshotRelay.accept(persistedSendList.get()) },
        { GardeVelLogger.logError("Error read persisted ramen send list", it) }
      )
    // Subscribe to subsequent Ramen data updates
    dataStore.attachStream(sendListStream)
    // Pushes with a null action or an empty send list are dropped in forwardSendList.
    sendListStream.observeActions()
      .observeOn(Schedulers.b())
      .subscribe { action -> forwardSendList(action.orNull()?.analyticsEventsSendList()) }
  }

  private fun readPersistedSnapshot(): TieredUuidFilter? {
    // No file exists on first launch or after the leading version segment changes, so nothing is
    // emitted from disk.
    if (!versionDirectory.exists()) return null
    val persistedSendList = runSafely {
      gson().fromJson(versionDirectory.readText(), AnalyticsEventsSendList::class.java)
    }
    // Empty persisted lists are ignored, the same as empty pushes.
    return persistedSendList?.takeIf { !it.isEmpty }?.let { TieredUuidFilter(it, CacheComponent.PERSISTED_RAMEN) }
  }

  private fun forwardSendList(sendList: AnalyticsEventsSendList?) {
    sendList?.takeIf { !it.isEmpty }?.let { providerSendList ->
      snapshotRelay.accept(TieredUuidFilter(providerSendList, CacheComponent.RAMEN_RESPONSE))
      // The filter is emitted before the write, so subscribers see it however the write turns out.
      persistSendList(providerSendList)
    }
  }

  private fun persistSendList(sendList: AnalyticsEventsSendList) {
    // Deletes old versions and creates a new one for the new version
    directory.listFiles()?.forEach { it.delete() }
    // Files are deleted before this write, so if the write fails no snapshot is left for the next
    // launch.
    runSafely {
      versionDirectory.writeText(gson().toJson(sendList))
    }
  }

  private companion object
}
