/*
 * Builds barcode scanners for a requested image type by wiring a frame converter, a detector
 * provider and an analytics logger into a VisionBarcodeScanner. One InstrumentationStore is
 * created per factory and shared by every scanner it makes. Each scanner gets its own provider,
 * and so its own detector, plus its own FeatureLogger. prepare can be called ahead of scanning to
 * build a detector once.
 */
package app.barcode

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ai_2
import barcodescan.BarcodeFormat
import barcodescan.BarcodeScanner
import barcodescan.ScannerConfig
import barcodescan.ScannerFactory
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Completable
import app.metrics.frame.FeatureLogger
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import app.metrics.frame.ScopedBinder
import app.metrics.frame.SummaryAnalyticsLogger
import app.vision.bitmap.BitmapFrameConverter
import app.vision.bitmap.ImageProxyFrameConverter

/**
 * Creates barcode scanners based on ScannerConfig
 *
 */
class BarcodeScannerFactory(
        private val context: Context,
        presidioAnalytics: AnalyticsTracker) : ScannerFactory {

    private val analytics = presidioAnalytics
    /**
     * Only these two stages are tracked; the frame converters and DetectionProcessor record their
     * timings here.
     */
    private val stageTracker = InstrumentationStore(setOf(ProcessStage.PREPROCESSOR_PROCESS, ProcessStage.EXCECUTOR_PROCESS))

    override fun prepare(): Completable {
        // Builds an all-formats detector on a throwaway provider and completes once it exists.
        // That detector is not kept, and scanners made later build their own.
        return BarcodeDetectorProvider(ScannerConfig(listOf(BarcodeFormat.`FORMAT_ALL_FORMATS`)), context).getModel().ignoreElement()
    }

    override fun <Type : Any> createBarcodeScanner(type: Class<Type>, config: ScannerConfig)
            : BarcodeScanner<Type> {
        val reporter = createFeatureLogger(stageTracker, analytics)
        // Dispatch compares the Class object exactly, so only Bitmap and ai_2 are accepted, and
        // each unchecked cast matches the branch taken; any other type throws.
        return when (type) {
            Bitmap::class.java -> {
                @Suppress("UNCHECKED_CAST")
                createBitmapScanner(config, stageTracker, reporter) as BarcodeScanner<Type>
            }
            ai_2::class.java -> {
                @Suppress("UNCHECKED_CAST")
                createImageScanner(config, stageTracker, reporter) as BarcodeScanner<Type>
            }
            else -> {
                throw IllegalArgumentException("No BarcodeScanner registered for type ${type.simpleName}")
            }
        }
    }

    private fun createBitmapScanner(
            config: ScannerConfig,
            stageTracker: InstrumentationStore,
            binder : ScopedBinder) = VisionBarcodeScanner(
            BitmapFrameConverter(stageTracker),
            BarcodeDetectorProvider(config, context),
            binder,
            stageTracker)

    private fun createImageScanner(
            config: ScannerConfig,
            stageTracker: InstrumentationStore,
            binder : ScopedBinder) = VisionBarcodeScanner(
            ImageProxyFrameConverter(stageTracker),
            BarcodeDetectorProvider(config, context),
            binder,
            stageTracker)

    private fun createFeatureLogger(stageTracker: InstrumentationStore,
                                       analytics: AnalyticsTracker)
            : ScopedBinder {

        return FeatureLogger(
                store = stageTracker,
                analytics = SummaryAnalyticsLogger("VisionBarcodeReader", analytics)
        )
    }
}
