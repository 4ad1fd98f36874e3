package com.uber.safety.identity.verification.barcode.simplification.models

import usnap.PhotoResult

import com.uber.safety.identity.verification.barcodeutils.model.BarcodeScanResult

/**
 * Sealed, so a when over these events can be exhaustive; adding a subclass makes every such when
 * without an else fail to compile.
 */
sealed class BarcodeScanVerificationEvent {

  /**
   * Camera related events
   */
  object OnCameraError : BarcodeScanVerificationEvent()
  object OnPermissionDenied : BarcodeScanVerificationEvent()

  object OnTimeoutEvents : BarcodeScanVerificationEvent()

  /**
   * Complete events, this indicates we are done has completed this step
   */
  data class OnComplete(val photoResult: PhotoResult) : BarcodeScanVerificationEvent()

  object Detach : BarcodeScanVerificationEvent()

  /**
   * When barcode scanner detects barcode
   */
  data class OnBarcodeResults(val barcodeScanResult: BarcodeScanResult): BarcodeScanVerificationEvent()
}
