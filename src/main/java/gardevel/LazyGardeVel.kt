/*
 * Puts off building a merged filter until the filter is first requested. The filter reads from two
 * sources: a bundled send-list source and a file-backed remote source.
 */
package gardevel

import android.content.Context
import app.analytics.bundled.ApplicationSendListProvider
import app.analytics.sendlist.FileSendListStore
import app.analytics.sendlist.SendListFetcher
import app.analytics.sendlist.SendListStream
import app.experiment.Bucket
import app.flavor.AppInfo
import com.zalrilix.analytics.filtering.api.GardeVel

class LazyGardeVel(
    context: Context,
    buildConfig: AppInfo,
    dataStore: SendListFetcher,
    sampledEventsUtils: Bucket
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls create the stores and the
     * merged filter, with its stream subscription, only once.
     */
    private val lazyFilter = lazy {
        val bundledSendListStore = ApplicationSendListProvider(context)
        val remoteSendListStore = FileSendListStore(
            buildConfig = buildConfig,
            context = context,
            dataStore = dataStore,
            sendListStream = SendListStream()
        )
        MergedGardeVel(listOf(bundledSendListStore, remoteSendListStore), sampledEventsUtils)
    }

    /**
     * Each later call returns the same filter instance.
     */
    fun getFilter(): GardeVel = lazyFilter.value
}
