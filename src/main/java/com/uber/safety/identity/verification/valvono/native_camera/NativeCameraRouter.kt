/*
 * Launches an external camera app through the RIB activity starter to capture a photo into the
 * given URI, and reports whether the launch happened. The captured result comes back later through
 * the activity-result path, tagged with the requestCode passed in. Only ActivityNotFoundException
 * is caught and logged.
 */
package com.uber.safety.identity.verification.valvono.native_camera

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter
import errorreporting.logError
import identityerrors.IdentityErrorCode
import logging.Logger

open class NativeCameraRouter(
  private val scope: NativeCameraScope,
  view: NativeCameraView,
  interactor: NativeCameraInteractor,
  private val activityStarter: ActivityStarter
) :
  ViewRouter<NativeCameraView, NativeCameraInteractor>(view, interactor) {

  open fun startImageCapture(requestCode: Int, photoUri: Uri): Boolean {
    val cameraIntent =
      Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Lets the camera app read and write the output URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
      }
    // True means the intent was handed off, not that a photo was taken. False means no installed
    // app could handle image capture.
    return try {
      activityStarter.startActivityForResult(cameraIntent, requestCode)
      true
    } catch (e: ActivityNotFoundException) {
      Logger.monitor(IdentityErrorCode.IDENTITY_VERIFICATION_VALVONO_NATIVE_CAMERA)
        .logError(throwable = e, message = "No camera app installed")
      false
    }
  }
}
