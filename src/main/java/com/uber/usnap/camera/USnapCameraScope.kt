/*
 * Provides the pieces the USnap camera RIB is built from. These are the inflated view and a
 * CameraXController that reads its surface and preview use case from that view's contract. They
 * also include a lifecycle owner that follows the permission manager's view-state events and the
 * activity, analytics tagged with the controller's camera id, and a function that turns the router
 * into a gallery controller. The scope also creates the child scopes for the permissions screen
 * and the gallery picker.
 */
package com.uber.usnap.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cache.CacheManager
import app.camera3.PermissionScreenConfiguration
import app.camera3.SnapConfiguration
import camerax.CameraAnalytics
import camerax.CameraPermissionManager
import camerax.CameraRouterInteractor
import app.camerax.CameraXController
import com.uber.image.gallery.picker.GalleryPickerConfig
import com.uber.image.gallery.picker.GalleryPickerListener
import com.uber.image.gallery.picker.GalleryPickerScope
import com.uber.rib.core.CoreAppCompatActivity
import com.uber.rib.core.ViewRouter
import com.uber.usnap.permission.PermissionConfiguration
import com.uber.usnap.permission.USnapCameraPermissionsScope
import com.zalrilix.analytics.core.AnalyticsTracker
import motif.Scope
import app.parameters2.ParameterProvider
import com.zalrilix.presidio.freight.R

/**
 * Motif scope of the USnap camera RIB.
 */
@Scope
interface USnapCameraScope {

    fun buildRouter(): ViewRouter<*, *>

    fun createPermissionsScope(container: ViewGroup, cameraInformation: PermissionScreenConfiguration, useCaseListener: PermissionConfiguration) : USnapCameraPermissionsScope

    fun createGalleryPickerScope(listener: GalleryPickerListener, configuration: GalleryPickerConfig): GalleryPickerScope

    abstract class USnapCameraScopeFactory {

        fun createView(parentViewGroup: ViewGroup): USnapCameraView {
            // attachToRoot is false, so the parent only supplies layout parameters, and the cast
            // throws ClassCastException unless the layout's root is a USnapCameraView.
            return LayoutInflater.from(parentViewGroup.context).inflate(R.layout.ub__usnap_camera_view, parentViewGroup, false) as USnapCameraView
        }

        fun createAnalyticsHelper(presidioAnalytics: AnalyticsTracker,
                                  cameraController: CameraController,
                                  configuration: SnapConfiguration): CameraAnalytics {
            // cameraId is read once, when the helper is created, and may be null.
            return CameraAnalytics(presidioAnalytics, configuration.source, cameraController.cameraId)
        }

        fun createCacheManager(cachedParameters: ParameterProvider): CacheManager = CacheManager.create(cachedParameters)

        fun createLifecycleOwner(context: Context,
                                 uSnapCameraPermissionManager: CameraPermissionManager): LifecycleOwner {
            // The permission manager serves as the LifecycleEventsProvider, so its APPEARED,
            // HIDDEN and REMOVED events resume, pause and destroy this owner. The context must be
            // a CoreAppCompatActivity or the cast throws.
            return ScreenStackAwareLifecycleOwner(
                    uSnapCameraPermissionManager,
                    context as CoreAppCompatActivity
            )
        }

        fun createCameraController(context: Context,
                                   uSnapConfiguration: SnapConfiguration,
                                   presenter: USnapCameraInteractor.CameraViewContract,
                                   uSnapCameraParameters: CameraParameters): CameraController {

            // The surface provider is fetched right away, while the preview use case is wrapped in
            // a lambda and read from the view each time the controller calls it.
            return CameraXController(
                    context,
                    uSnapConfiguration.cameraConfiguration,
                    presenter.getSurfaceProvider2(),
                    { presenter.getPreviewUseCase() },
                    uSnapCameraParameters
            )
        }

        fun createRouterBuilder(configuration: SnapConfiguration): (@JvmSuppressWildcards USnapCameraRouter) -> CameraOverlayPlugin.GalleryController {
            return {
                // The same galleryPickerConfiguration goes to both the interactor and its Builder,
                // and the Builder takes its Context from the router's view.
                CameraRouterInteractor(
                        configuration.galleryPickerConfiguration,
                        it,
                        CameraRouterInteractor.Builder(it.view.context, configuration.galleryPickerConfiguration))
            }
        }

        fun createCameraParameters(cachedParameters: ParameterProvider): CameraParameters = CameraParametersImpl(cachedParameters)
    }
}
