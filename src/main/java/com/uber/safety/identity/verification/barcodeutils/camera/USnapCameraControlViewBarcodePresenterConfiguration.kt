package com.uber.safety.identity.verification.barcodeutils.camera

/**
 * A configuration required for BarcodeCameraPresenter
 */
data class USnapCameraControlViewBarcodePresenterConfiguration(
  val autoScanStatusTextInitial: String,
  val autoScanStatusTextOnCapture: String,
  val secondaryIndicationText: String,
  val autoScanLoadingIndicatorEnabled: Boolean = true,
  val helpButtonEnabled: Boolean = true
)
