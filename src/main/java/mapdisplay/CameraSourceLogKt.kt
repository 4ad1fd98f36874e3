/*
 * Converts a camera source into its log model by copying its source type and name.
 */
package mapdisplay

import camera.source.BaseCameraSource
import com.uber.mapdisplay_framework.logging.model.CameraSourceLog

val BaseCameraSource.toCameraSourceLog: CameraSourceLog
    get() = CameraSourceLog(sourceType, name)
