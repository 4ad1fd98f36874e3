/*
 * Serves the BarcodeScannerComponent as a ModelStore by requesting the "BarcodeScanner" dynamic
 * feature through DynamicFeatureManager, using a descriptor built once at construction.
 * Availability is answered by asking ModuleInstaller whether the descriptor's module is installed,
 * and that check runs on each subscription.
 */
package app.barcode.scanner

import app.firebasemodel.ModelException
import dynamic.feature.DynamicFeatureManager
import io.reactivex.Single
import ml.model.ModelStore
import moduleinstall.ModuleInstaller
import moduleinstall.SplitModule

class BarcodeModuleProvider(
    parent: BarcodeScannerComponent.Builder,
    private val dynamicFeatureModuleDownloader: DynamicFeatureManager,
    private val moduleInstaller: ModuleInstaller
) : ModelStore<BarcodeScannerComponent> {

    private val featureRequest: DynamicFeatureManager.DynamicFeatureDescriptor<BarcodeScannerComponent> =
        DynamicFeatureManager.DynamicFeatureDescriptor(
            componentName = "BarcodeScanner",
            componentClass = BarcodeScannerComponent::class.java,
            builder = parent
        )

    override fun getModel(): Single<BarcodeScannerComponent> {
        // Any error from the feature request is rewrapped as ModelException. Each delivered
        // component has start() called on it before downstream subscribers receive it.
        return dynamicFeatureModuleDownloader.requestFeature(featureRequest)
            .onErrorResumeNext { throwable: Throwable ->
                Single.error<BarcodeScannerComponent>(ModelException(throwable))
            }
            .doOnSuccess {
                it.start()
            }
    }

    override fun isAvailable(): Single<Boolean> {
        // fromCallable defers the install check until subscription instead of running it when
        // isAvailable is called.
        return Single.fromCallable {
            checkModuleInstalled()
        }
    }

    private fun checkModuleInstalled(): Boolean {
        return moduleInstaller.isInstalled(SplitModule(featureRequest.moduleName))
    }

    override fun getDisplayName(): String {
        return "barcode"
    }

    override fun getTrackingName(): String {
        return "mlkit"
    }
}
