/*
 * Runs the Vision detector on a prepared frame and records how long the run took under the
 * executor stage.
 */
package app.barcode

import android.os.SystemClock
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import io.reactivex.Single
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import app.metrics.frame.TimingData
import ml.model.LoadUseCase
import ml.model.ModelStore

/**
 * Executes barcode detection.
 */
class DetectionProcessor(private val visionModelProvider: ModelStore<Detector<Barcode>>,
                         private val analyticsReporter: InstrumentationStore?)
    : LoadUseCase<Frame, List<Barcode>> {

    override fun detect(input: Frame): Single<List<Barcode>> {
        // The clock starts when detect is called, not at subscription, so the recorded time also
        // covers fetching or building the model. It is recorded only on success, and not at all
        // when the reporter is null.
        val startTime = SystemClock.elapsedRealtime()
        return visionModelProvider.getModel().map( {  detector -> detector.detect(input).toList() } )
                .doOnSuccess {
                    analyticsReporter?.record(ProcessStage.EXCECUTOR_PROCESS,
                            TimingData(SystemClock.elapsedRealtime() - startTime))
                }
    }
}
