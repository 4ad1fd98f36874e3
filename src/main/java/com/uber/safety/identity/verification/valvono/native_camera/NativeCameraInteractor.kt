/*
 * Runs a camera capture flow. On activation it checks the camera permission and requests it at
 * runtime if needed. If the permission is refused, it shows a settings modal whose buttons either
 * retry through app settings or close the camera. Once the permission is granted, it gets a target
 * Uri from the image source, has the router launch image capture, then watches the activity
 * callback stream, narrowed by two small Flow wrappers to results carrying the camera request
 * code. The listener receives a bitmap, a close or a typed error, and all asynchronous work runs
 * in the interactor's coroutine scope.
 */
package com.uber.safety.identity.verification.valvono.native_camera

import activity.ActivityCallbacks
import analytics.DocscanErrorCode
import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import com.uber.rib.core.Bundle
import com.uber.rib.core.CoreAppCompatActivity
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.safety.identity.verification.valvono.native_camera.NativeCameraInteractor.CameraResultException.BadCameraActivityResultException
import com.uber.safety.identity.verification.valvono.native_camera.NativeCameraInteractor.CameraResultException.BadDecodeImageResultException
import com.uber.safety.identity.verification.valvono.native_camera.NativeCameraInteractor.CameraResultException.NoCameraAppInstalledException
import com.uber.safety.identity.verification.valvono.native_camera.NativeCameraInteractor.CameraResultException.NoUriLocationException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import logging.Logger
import permissions.RxPermission
import reporting.ErrorReporter
import app.sheet.content.BaseModalView
import app.sheet.content.ModalSelection
import threading.toFlowable

/**
 * Interactor for the NativeCamera RIB.
 *
 * Responsibilities:
 * - check if app has [Manifest.permission.CAMERA] permission.
 * - Listen for client's denial of permission.
 * - request for permission via the app settings when the user picks it in the settings modal
 * - start camera Intent
 * - listen for possible activity results
 * - assign captured image to listener
 */
open class NativeCameraInteractor(
  presenter: NativeCameraInteractor.NativeCameraPresenter,
  private val context: Context,
  private val rxPermission: RxPermission,
  private val listener: CameraCallbacks,
  private val settingsBaseModalView: BaseModalView,
  private val fileManaging: CameraImageSource,
  private val activityCallbacks: Observable<ActivityCallbacks.Event>
) : Interactor<NativeCameraInteractor.NativeCameraPresenter, NativeCameraRouter>(presenter) {

  /** Possible modal selections to handle from the modal sheet. */
  enum class SettingsModalAction : ModalSelection {
    SETTINGS_BUTTON_CLICK,
    CANCEL_BUTTON_CLICK
  }

  /**
   * Singleton error values passed to listener.onError and, for some of them, to ErrorReporter;
   * being data objects, each can be matched by identity.
   */
  sealed class CameraResultException : Throwable() {
    data object BadCameraActivityResultException : CameraResultException()
    data object BadDecodeImageResultException : CameraResultException()
    data object NoUriLocationException : CameraResultException()
    data object NoCameraAppInstalledException : CameraResultException()
  }

  /**
   * Two independent coroutines are launched here: one for the permission check and one that
   * collects modal selections for the life of the scope.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    coroutineScope.launch {
      checkCameraPermission()
    }

    settingsBaseModalView.events()
      .toFlowable()
      .onEach { modalSelection ->
        settingsBaseModalView.handleEvent(BaseModalView.ModalEvent.DISMISS)

        // The modal is dismissed first for either button; any other ModalSelection value falls
        // through this statement-form when with no action.
        when (modalSelection) {
          SettingsModalAction.SETTINGS_BUTTON_CLICK -> requestAppSettingsPermission()
          SettingsModalAction.CANCEL_BUTTON_CLICK -> listener.onCameraClosed()
        }
      }
      .launchIn(coroutineScope)
  }

  private suspend fun checkCameraPermission() {
    // An already granted permission skips the request and goes straight to capture.
    if (rxPermission.isGranted(context, Manifest.permission.CAMERA)) {
      fetchCameraUri()

    } else {
      // Requires context to be a CoreAppCompatActivity, otherwise the cast throws. Capture
      // proceeds only if every entry in the result map is granted; an empty map also passes, since
      // all() on no entries is true. A null result, meaning no item was emitted, shows the
      // settings modal like a denial.
      rxPermission.request(
        PERMISSION_REQUEST_KEY,
        context as CoreAppCompatActivity,
        PERMISSION_REQUEST_CODE,
        Manifest.permission.CAMERA
      ).awaitSingleOrNull()
        ?.let { permissionResults ->
          if (permissionResults.values.all { it.isGranted() }) {
            fetchCameraUri()

          } else {
            showSettingsModal()
          }
        } ?: showSettingsModal()
    }
  }

  /**
   * Same check as the runtime request, but a denial or a null result here closes the camera
   * instead of reopening the modal, so the user is not looped back to it.
   */
  private suspend fun requestAppSettingsPermission() {
    rxPermission.requestAppSettings(
      PERMISSION_REQUEST_KEY,
      context as CoreAppCompatActivity,
      PERMISSION_REQUEST_CODE,
      Manifest.permission.CAMERA
    ).awaitSingleOrNull()
      ?.let { permissionResults ->
        if (permissionResults.values.all { it.isGranted() }) {
          fetchCameraUri()

        } else {
          listener.onCameraClosed()
        }
      } ?: listener.onCameraClosed()
  }

  /**
   * A null Uri is both reported to the listener and logged.
   */
  private suspend fun fetchCameraUri() {
    val imageUri = fileManaging.createImageUri()

    if (imageUri == null) {
      listener.onError(NoUriLocationException)
      ErrorReporter.log(
        Logger.create(DocscanErrorCode.IDENTITY_VERIFICATION_VALVONO_NATIVE_CAMERA)!!,
        exception = NoUriLocationException,
        message = "No URI location"
      )

    } else {
      // startImageCapture returning false is taken to mean no camera app handled the request; this
      // case goes to the listener only and is not logged. Result listening starts only after
      // capture has been launched.
      if (router.startImageCapture(CAMERA_REQUEST_CODE, imageUri)) {
        handleCameraResult(imageUri)

      } else {
        listener.onError(NoCameraAppInstalledException)
      }
    }
  }

  /**
   * The chain keeps only ACTIVITY_RESULT events with requestCode 1102, and take(1) handles the
   * first such event and then ends collection. RESULT_CANCELED closes, RESULT_OK decodes the
   * bitmap from the same Uri handed to capture, and any other code is treated as an error and
   * logged.
   */
  private fun handleCameraResult(cameraUri: Uri) {
    activityCallbacks
      .toFlowable()
      .run { ActivityResultFlow(this) }
      .run { ResultCodeFlow(this) }
      .take(1)
      .onEach { event ->
        when (event.resultCode) {
          Activity.RESULT_CANCELED -> listener.onCameraClosed()
          Activity.RESULT_OK -> {
            // A null bitmap from decoding becomes BadDecodeImageResultException.
            fileManaging.decodeBitmap(cameraUri)?.let { bitmap ->
              listener.onImageCaptured(bitmap)
            } ?: listener.onError(BadDecodeImageResultException)
          }
          else -> {
            listener.onError(BadCameraActivityResultException)
            ErrorReporter.log(
              Logger.create(DocscanErrorCode.IDENTITY_VERIFICATION_VALVONO_NATIVE_CAMERA)!!,
              exception = BadCameraActivityResultException,
              message = "Bad CameraActivity Result"
            )
          }
        }
      }
      .launchIn(coroutineScope)
  }

  /** Show modal sheet for allowing camera permission via settings menu. */
  private fun showSettingsModal() {
    // Only shows the sheet; the user's choice is handled by the collector set up in
    // didBecomeActive.
    settingsBaseModalView.handleEvent(BaseModalView.ModalEvent.SHOW)
  }

  /** Passes on only activity result events. */
  private class ActivityResultFlow(private val upstream: Flow<ActivityCallbacks.Event>) : Flow<ActivityCallbacks.Event> {
    /**
     * Forwards matching events straight to the downstream collector and drops the rest, with no
     * buffering.
     */
    private class ActivityResultFlowCollector(
      private val downstream: FlowCollector<ActivityCallbacks.Event>
    ) : FlowCollector<ActivityCallbacks.Event> {

      override suspend fun emit(value: ActivityCallbacks.Event) {
        if (value.type == ActivityCallbacks.EventType.ACTIVITY_RESULT) {
          downstream.emit(value)
        }
      }
    }

    override suspend fun collect(collector: FlowCollector<ActivityCallbacks.Event>) {
      upstream.collect(ActivityResultFlowCollector(collector))
    }
  }

  /** Passes on only events for the camera request code. */
  private class ResultCodeFlow(private val upstream: Flow<ActivityCallbacks.Event>) : Flow<ActivityCallbacks.Event> {
    /**
     * Filters on the same constant used to launch capture, so results for other request codes are
     * ignored.
     */
    private class ResultCodeFlowCollector(private val downstream: FlowCollector<ActivityCallbacks.Event>) : FlowCollector<ActivityCallbacks.Event> {
      override suspend fun emit(value: ActivityCallbacks.Event) {
        if (value.requestCode == CAMERA_REQUEST_CODE) {
          downstream.emit(value)
        }
      }
    }

    override suspend fun collect(collector: FlowCollector<ActivityCallbacks.Event>) {
      upstream.collect(ResultCodeFlowCollector(collector))
    }
  }

  /**
   * PERMISSION_REQUEST_KEY and PERMISSION_REQUEST_CODE are shared by the runtime and app-settings
   * requests; CAMERA_REQUEST_CODE must match between startImageCapture and ResultCodeFlow.
   */
  companion object {
    private const val PERMISSION_REQUEST_KEY = "native_camera_permission_tag"
    private const val PERMISSION_REQUEST_CODE = 201
    private const val CAMERA_REQUEST_CODE = 1102
  }

  /**
   * Marker type with no members; the interactor calls nothing on its presenter.
   */
  interface NativeCameraPresenter
}
