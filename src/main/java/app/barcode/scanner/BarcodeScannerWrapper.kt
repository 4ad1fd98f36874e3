/*
 * Presents a ModelStore<BarcodeScannerComponent> as a Scanner that builds its real scanner from
 * the component on demand and caches it in internalModel. scan reuses the cached scanner, or loads
 * one first. attach always loads a scanner, caches it, and attaches it within the given scope.
 */
package app.barcode.scanner

import app.metrics.frame.Feature2
import barcodescan.models.ScanResult
import barcodescan.models.Scanner
import barcodescan.models.ScannerConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Single
import logging.Logger
import ml.model.ModelStore

class BarcodeScannerWrapper<ImageType : Any>(
    private val modelProvider: ModelStore<BarcodeScannerComponent>,
    private val config: ScannerConfig,
    private val type: Class<ImageType>
) : Scanner<ImageType> {

    /**
     * Volatile, so a scanner stored after a load on one thread is seen by scan on another thread.
     */
    @Volatile
    private var internalModel: Scanner<ImageType>? = null

    override fun isAvailable(): Single<Boolean> {
        return modelProvider.isAvailable()
    }

    override fun scan(input: ImageType): Single<ScanResult> {
        return internalModel.toSingle().flatMap {
            it.scan(input)
        }
    }

    /**
     * The scanner is cached only on success, so a failed load leaves internalModel null and the
     * next scan tries again.
     */
    private fun ModelStore<BarcodeScannerComponent>.loadScanner(): Single<Scanner<ImageType>> {
        return modelProvider.getModel()
            .map {
                it.createScanner(type, config)
            }.doOnSuccess { internalModel = it }
    }

    private fun Scanner<ImageType>?.toSingle(): Single<Scanner<ImageType>> {
        val model = this
        return if (model == null) {
            modelProvider.loadScanner()
        } else {
            Single.just(model)
        }
    }

    override fun attach(feature: Feature2, scopeProvider: ScopeProvider) {
        // Subscribing through AutoDispose ties this load to scopeProvider. Errors are logged under
        // the wrapper tag and are not passed back to the caller.
        modelProvider.loadScanner().`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe(
            { it.attach(feature, scopeProvider) },
            {
                Logger.forTag("MLKIT_BARCODE_SCANNER_WRAPPER")
                    .logError(it, "Error logging analytics")
            }
        )
    }
}
