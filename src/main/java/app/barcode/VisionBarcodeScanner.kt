/*
 * Adapts the Vision barcode detector to the BarcodeScanner interface. Each scan runs through a
 * three-step pipeline: the preprocessor turns the image into a Frame, DetectionProcessor runs the
 * detector from modelProvider, and BarcodeListConverter turns the barcodes into a
 * BarcodeScanResult. attach ties the analytics binder to a feature's scope and does nothing when
 * the binder is null.
 */
package app.barcode

import barcodescan.BarcodeScanResult
import barcodescan.BarcodeScanner
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.uber.autodispose.ScopeProvider
import app.barcode.convert.BarcodeListConverter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import app.metrics.frame.Feature2
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ScopedBinder
import ml.model.ModelStore
import ml.model.ProcessUseCase
import app.firebasemodel.TimedModelPipeline

/**
 * Google Play Services Vision Barcode implementation
 */
open class VisionBarcodeScanner<ImageType> constructor(
        private val imagePreProcessor: ProcessUseCase<ImageType, Frame>,
        private val modelProvider: ModelStore<Detector<Barcode>>,
        private val analyticsBinder: ScopedBinder?,
        instrumentationStore: InstrumentationStore?
) : BarcodeScanner<ImageType>{

    private val detectionProcessor =  DetectionProcessor(modelProvider, instrumentationStore)
    private val postProcessor = BarcodeListConverter()

    private val pipeline: TimedModelPipeline<ImageType, Frame, List<Barcode>, BarcodeScanResult> by lazy {
        // The single-thread executor is created on the first scan and belongs to this scanner
        // alone; TimedModelPipeline receives it as its scheduler.
        val scheduler = Schedulers.from(Executors.newFixedThreadPool(1))
        TimedModelPipeline<ImageType, Frame, List<Barcode>, BarcodeScanResult>(
                scheduler, imagePreProcessor, detectionProcessor, postProcessor)
    }

    override fun scan(frame: ImageType): Single<BarcodeScanResult> = pipeline.process(frame)
    override fun isAvailable(): Single<Boolean> = modelProvider.isAvailable()

    override fun attach(feature: Feature2, scopeProvider: ScopeProvider) {
        analyticsBinder?.bindScope(feature, scopeProvider)
    }
}
