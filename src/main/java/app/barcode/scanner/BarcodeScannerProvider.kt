/*
 * Adapts BarcodeModuleProvider to ScannerProvider. download delegates to the provider through
 * toCompletable, and each createScanner call returns a new BarcodeScannerWrapper for the given
 * image type and config.
 */
package app.barcode.scanner

import barcodescan.models.Scanner
import barcodescan.models.ScannerConfig
import barcodescan.models.ScannerProvider
import io.reactivex.Completable
import ml.model.toCompletable

/**
 * Barcode scanning implementation with ML Kit
 */
class BarcodeScannerProvider(
    private val modelProvider: BarcodeModuleProvider
) : ScannerProvider {
    override fun download(): Completable {
        return modelProvider.toCompletable()
    }

    override fun <ImageType : Any> createScanner(type: Class<ImageType>, config: ScannerConfig): Scanner<ImageType> {
        return BarcodeScannerWrapper(modelProvider, config, type)
    }
}
