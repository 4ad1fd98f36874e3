/*
 * Bundles the application, send-list fetcher and sampling bucket needed to build the merged event
 * filter.
 */
package gardevel

import android.app.Application
import app.analytics.sendlist.SendListFetcher
import app.experiment.Bucket

class FilterDependencies(val app: Application,
                         val store: SendListFetcher,
                         val util: Bucket)
