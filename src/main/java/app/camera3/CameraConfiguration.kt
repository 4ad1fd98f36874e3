/*
 * Holds lens facing, optional preview, capture and analysis settings, and a latency mode.
 */
package app.camera3

data class CameraConfiguration @JvmOverloads constructor(
	val facing: CameraFacing,
	val previewConfiguration: PreviewConfiguration?,
	val captureConfiguration: ImageCaptureConfiguration?,
	val imageAnalysisConfiguration: ImageAnalysisConfiguration?,
	val captureMode: CaptureLatencyMode = CaptureLatencyMode.MINIMIZE_LATENCY,
)
