/*
 * Links verification polling to a lifecycle stream and turns verification results into
 * interpretations. Each result from the result stream is passed to the response processor together
 * with the context captured at construction. observe creates a status worker and a polling worker,
 * then keeps what ax_2.a returns for each. clear passes every kept value to bb_2::b.
 */
package app.verification

import com.uber.rib.core.Worker
import com.uber.rib.core.ax_2
import com.uber.rib.core.bb_2
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PollingWorkerConfig
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation
import flow.Flow2
import identity.verification2.RequestVerificationResultStream
import identity.verification2.ResponseProcessor
import identity.verification2.WorkerFactory
import io.reactivex.Observable
import age.TrackingPhase
import streams.StreamUtils

class VerificationPollingWorker(
    private val identityVerificationContext: IdentityVerificationContext,
    private val workerFactory: WorkerFactory,
    private val pollingConfig: PollingWorkerConfig,
    private val responseProcessor: ResponseProcessor,
    requestVerificationResultStream: RequestVerificationResultStream
) : VerificationHandler {
    /**
     * Each observe call adds two entries, and only clear empties the list. Calling observe twice
     * without clear leaves four entries.
     */
    private val workers: MutableList<bb_2> = mutableListOf()

    /**
     * Built once when the object is created. Every result emitted later is interpreted against the
     * same context.
     */
    override val interpretation: Flow2<RequestVerificationResponseInterpretation> = StreamUtils.fromObservable(
        requestVerificationResultStream.results().map {
            responseProcessor.interpret(identityVerificationContext, it)
        }
    )

    override fun observe(mappedLifecycle: Observable<TrackingPhase>) {
        val statusWorker: Worker =
            workerFactory.createStatusWorker()
        val pollingWorker: Worker =
            workerFactory.createPollingWorker(identityVerificationContext, pollingConfig)

        workers.add(ax_2.a(mappedLifecycle, statusWorker))
        workers.add(ax_2.a(mappedLifecycle, pollingWorker))
    }

    override fun clear() {
        workers.forEach(bb_2::b)
        // The list is emptied after the bb_2::b pass, so a second clear does not pass the same
        // entries again.
        workers.clear()
    }
}
