/*
 * Supplies a barcode detector to the scanning pipeline and builds it at most once per provider, on
 * first use. Both getModel and isAvailable read the same lazily built detector, and both do that
 * work on the scheduler from Schedulers.a(). Whichever is subscribed first pays the construction
 * cost.
 */
package app.barcode

import android.content.Context
import barcodescan.ScannerConfig
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ml.model.ModelStore

/** Lazy provider for Vision barcode detector*/
class BarcodeDetectorProvider internal constructor(
        private val config: ScannerConfig,
        private val context: Context,
        private val detector: () -> Detector<Barcode> =
          {BarcodeDetector.Builder(context).setBarcodeFormats(
                BarcodeFormatMapper.toBitmask(config.formats))
                .build()
         })
    : ModelStore<Detector<Barcode>> {

    /**
     * Lazy instantiation
     */
    private val barcodeDetector: Detector<Barcode> by lazy  { detector.invoke() }

    // Emits the shared detector. The first subscription runs the default factory, which limits
    // detection to the OR of config.formats.
    override fun getModel(): Single<Detector<Barcode>> =
            Single.fromCallable( { barcodeDetector })
            .subscribeOn(Schedulers.a())

    override fun isAvailable(): Single<Boolean> =
            Single.fromCallable( {  barcodeDetector.isOperational })
            .subscribeOn(Schedulers.a())

    override fun getDisplayName(): String = "barcode"

    override fun getTrackingName(): String = "vision"
}
