package app.camera3

/**
 * Specifies all the configuration to run a single camera session for capturing a single image and
 * exiting.
 */
data class SnapConfiguration(
  /**
   * Information about who launched this capture session.
   */
  val source: SnapSource,

  /**
   * Configuration for CameraX.
   */
  val cameraConfiguration: CameraConfiguration,

  /**
   * Configuration for getting access to the camera.
   */
  val permissionScreenConfiguration: PermissionScreenConfiguration,

  /**
   * Configuration for getting access to images in the photo gallery.
   */
  val galleryPickerConfiguration: GalleryPickerConfiguration = GalleryPickerConfiguration.DEFAULT,
)
