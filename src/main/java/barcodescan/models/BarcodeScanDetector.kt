package barcodescan.models

import io.reactivex.Completable

/**
 * The barcode scanner source that ScannerModules hands out (getBarcodeScan).
 */
interface BarcodeScanDetector {

    /** Completes once the model is loaded. */
    fun load(): Completable
}
