/*
 * Turns camera frames into barcode results: processFrame pushes each frame and its bitmap into a
 * relay, bindScope subscribes that relay to the scanner, and publishBarcodes turns each scan
 * response into results on the main thread, which observeResults exposes. bindScope has to run
 * before processFrame, because a PublishRelay drops values that arrive while nothing is
 * subscribed. Results emitted before anyone calls observeResults are dropped in the same way.
 */
package barcodescan

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import barcodescan.models.BarcodeData
import barcodescan.models.BarcodeScanner
import barcodescan.models.DetectedBarcode
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.safety.identity.verification.barcodeutils.model.Barcode
import com.uber.safety.identity.verification.barcodeutils.model.BarcodeDriverLicense
import features.FeatureName
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay

class MLKitFrameProcessor(
  private val barcodeScanner: BarcodeScanner<Bitmap>
) : FrameProcessor {

  /**
   * Frames waiting to be scanned; bindScope subscribes to it.
   */
  private val imageHolderSubject = PublishRelay.create<ImageHolder>()
  private val resultSubject = PublishRelay.create<FrameProcessorResult>()

  override fun bindScope(scopeProvider: ScopeProvider) {
    barcodeScanner.bindScope(
      feature = MLKitFrameProcessor.Feature.IDENTITY_VERIFICATION,
      scopeProvider = scopeProvider
    )

    // flatMapSingle runs scans concurrently, so results may arrive out of frame order. After an
    // error, ErrorState is emitted and the subscription ends, so later frames are not scanned.
    imageHolderSubject
      .flatMapSingle { imageHolder ->
        barcodeScanner.scan(imageHolder.bitmap)
          .map { response -> imageHolder.copy(detectedBarcodes = response.barcodes) }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(
        ::publishBarcodes,
        { resultSubject.accept(ErrorState) }
      )
  }

  /**
   * hide() stops callers from casting back to the relay and pushing their own results.
   */
  override fun observeResults(): Observable<FrameProcessorResult> = resultSubject.hide()

  override fun processFrame(imageProxy: ImageProxy, bitmap: Bitmap) {
    imageHolderSubject.accept(
      ImageHolder(imageProxy = imageProxy, bitmap = bitmap)
    )
  }

  private fun publishBarcodes(imageHolder: ImageHolder) {
    // Only the first detected barcode is used. A barcode whose value is null produces no
    // BarcodeDetected, only the NoBarcode below.
    imageHolder.detectedBarcodes
      .firstOrNull()
      ?.let { barcode ->
        barcode.value?.let { dataString ->
          val driverLicense = barcode.barcodeData?.toDriverLicense()
          val model = Barcode(
            data = dataString,
            driverLicense = driverLicense
          )
          resultSubject.accept(BarcodeDetected(barcode = model, image = imageHolder.bitmap))
        }
      }

    // Emitted for every frame, whether or not a barcode was found
    resultSubject.accept(NoBarcode(imageProxy = imageHolder.imageProxy))
  }

  /**
   * Copies only the four name and date fields, and only for the DriverLicense subtype.
   */
  private fun BarcodeData.toDriverLicense(): BarcodeDriverLicense? {
    return if (this is BarcodeData.DriverLicense) {
      BarcodeDriverLicense(
        firstName = firstName,
        lastName = lastName,
        birthdate = birthDate,
        expiryDate = expiryDate
      )
    } else {
      null // No other barcode types are supported
    }
  }

  /**
   * Carries the ImageProxy through the scan so that NoBarcode can return it. The copy call in
   * bindScope replaces only detectedBarcodes.
   */
  private data class ImageHolder(
    val imageProxy: ImageProxy,
    val bitmap: Bitmap,
    val detectedBarcodes: List<DetectedBarcode> = emptyList()
  )

  enum class Feature : FeatureName {
    IDENTITY_VERIFICATION
  }
}
