/*
 * Wraps a network call so that each request is timed and its outcome reported. A stopwatch starts
 * when call runs and stops when the Single succeeds or fails. A CallResult with the latency and
 * metadata then goes to the listener, and successful responses are wrapped in MetadataResult. The
 * listener is read when the result arrives, so it receives results only for calls that finish
 * after setResultListener; with none set, results are dropped.
 */
package app.migration

import com.google.common.base.Stopwatch
import io.reactivex.Single
import responsemodel.BaseError
import responses.Response

internal class TimedNetworkCall<Req, Res, Err : BaseError>(
        private val metadata: CallMetadata,
        private val networkCall: ((Req) -> Single<Response<Res, Err>>)
) : NetworkCall<Req, Res, Err> {

    private var resultListener: ResultListener<Req, Res, Err>? = null

    override fun call(req: Req): Single<Response<Res, Err>> {
        val stopwatch = Stopwatch.createStarted()
        return networkCall
                .invoke(req)
                .doOnEvent { _, _ -> stopwatch.stop() }
                .doOnSuccess { r -> notifySuccess(req, r, stopwatch.elapsedMillis(), metadata) }
                .map<Response<Res, Err>> { response -> MetadataResult(response, metadata) }
                .doOnError { e -> notifyError(req, e, stopwatch.elapsedMillis(), metadata) }
    }

    private fun notifySuccess(
            req: Req,
            r: Response<Res, Err>,
            latency: Long,
            metadata: CallMetadata) {
        resultListener?.onResult(CallResult(req, Result.success(r), latency, metadata))
    }

    private fun notifyError(
            req: Req,
            e: Throwable,
            latency: Long,
            metadata: CallMetadata) {

        resultListener?.onResult(CallResult(req, Result.failure(e), latency, metadata))
    }

    /**
     * Returns this so it can be chained after construction; a later call replaces the listener.
     */
    fun setResultListener(resultListener: ResultListener<Req, Res, Err>): TimedNetworkCall<Req, Res, Err> {
        this.resultListener = resultListener

        return this
    }
}
