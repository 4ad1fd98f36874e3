/*
 * Manages the child routers of the camera screen: an overlay built by CameraOverlayPlugin inside
 * the view's overlay container, a gallery picker built from the scope, and a permissions screen
 * pushed onto the ScreenStack. The overlay router is both attached as a child and placed into the
 * view, and detachOverlay undoes both steps. hasActiveChild forwards back presses to the overlay
 * when one is recorded.
 */
package com.uber.usnap.camera

import android.view.ViewGroup
import app.camera3.PermissionScreenConfiguration
import com.uber.image.gallery.picker.GalleryPickerConfig
import com.uber.image.gallery.picker.GalleryPickerListener
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

/**
 * Router of the USnap camera: attaches the camera overlay and the gallery picker and pushes the
 * camera permissions screen.
 */
open class USnapCameraRouter(

        private val scope: USnapCameraScope,
        view: USnapCameraView,
        interactor: USnapCameraInteractor,
        private val cameraOverlayPlugin: CameraOverlayPlugin,
        private val screenStack: ScreenStack
) : ViewRouter<USnapCameraView, USnapCameraInteractor>(view, interactor) {

    /**
     * This holds the currently attached overlay router. detachOverlay clears it, so
     * hasActiveChild stops consulting it.
     */
    private var activeChildRouter: ViewRouter<*, *>? = null
    private var galleryRouter: Router<*>? = null

    open fun attachOverlay(cameraControl: CameraOverlayPlugin.CameraControlListener,
                           cameraBuffer: CameraOverlayPlugin.CameraBuffer, galleryController: CameraOverlayPlugin.GalleryController) {
        val dataRouter = cameraOverlayPlugin.createOverlayRouter(view.overlayContainer, cameraControl, cameraBuffer, galleryController)
        activeChildRouter =
                dataRouter
        attachChild(dataRouter)
        // setOverlayContent first removes every view in the overlay container, so only this
        // overlay's view stays visible.
        view.setOverlayContent(dataRouter.view)
    }

    open fun detachOverlay() {
        // The overlay container is emptied before the router is detached, so the overlay's view
        // leaves the screen even when no router is recorded.
        view.hideKeyboard2()
        activeChildRouter?.let { detachChild(it) }
        activeChildRouter = null
    }

    open fun presentCamera(configuration: PermissionScreenConfiguration) {
        val transaction = ScreenStacks.builder()
                .routerFactory {
                    buildChildRouter(configuration, it)

                }.parentRouter(this)
                .transition(Transitions.enterBottom()).build()
        screenStack.a(transaction)
    }

    private fun buildChildRouter(configuration: PermissionScreenConfiguration, view: ViewGroup) : ViewRouter<*, *> {
        // The screen stack supplies the container ViewGroup when it builds the router, and the
        // interactor is passed in as the PermissionConfiguration, so USnapCameraInteractor has to
        // implement that type.
        val usnapCameraPermissionsRouter = scope.createPermissionsScope(view, configuration, interactor).router()
        return usnapCameraPermissionsRouter
    }

    open fun popScreen() {
        screenStack.a()
    }

    open fun attachGalleryPicker(listener: GalleryPickerListener, configuration: GalleryPickerConfig) {
        val router = scope.createGalleryPickerScope(listener, configuration).router()
        // Stored so that detachGallery can detach this router later.
        galleryRouter = router
        attachChild(router)
    }

    open fun detachGallery() {
        galleryRouter?.let { detachChild(it) }
    }

    open fun hasActiveChild(): Boolean {
        // This returns false when no overlay is attached. Otherwise it returns the overlay
        // router's back-press result.
        return activeChildRouter?.handleBackPress() ?: false
    }
}
