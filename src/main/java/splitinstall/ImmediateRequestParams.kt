/*
 * Holds optional RxJava consumers for downloaded-byte updates and session status. The mutable
 * Builder collects these consumers and produces the immutable data class.
 */
package splitinstall

import io.reactivex.functions.Consumer
import splitinstall.model.SessionStatus
import splitinstall.model.SessionUpdate

data class ImmediateRequestParams(
    val downloadedBytesConsumer: Consumer<SessionUpdate.DownloadedBytesUpdate>? = null,
    val statusConsumer: Consumer<SessionStatus>? = null
) {
    /**
     * Consumers that are never set stay null in the built params.
     */
    class Builder(
        private var downloadedBytesConsumer: Consumer<SessionUpdate.DownloadedBytesUpdate>? = null,
        private var statusConsumer: Consumer<SessionStatus>? = null
    ) {

        fun setDownloadedBytesConsumer(downloadedBytesConsumer: Consumer<SessionUpdate.DownloadedBytesUpdate>): Builder {
            this.downloadedBytesConsumer = downloadedBytesConsumer
            return this
        }

        fun setStatusConsumer(statusConsumer: Consumer<SessionStatus>): Builder {
            this.statusConsumer = statusConsumer
            return this
        }

        /**
         * Each call returns a fresh instance, so later setter calls leave results that were
         * already built unchanged.
         */
        fun build(): ImmediateRequestParams {
            return ImmediateRequestParams(downloadedBytesConsumer, statusConsumer)
        }
    }
}
