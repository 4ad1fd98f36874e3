package app.camera3

/**
 * Text and optional art to render when the permission screen is showing.
 */
data class PermissionScreenConfiguration(
  /**
   * The title text to display when the permission ask screen is displayed.
   */
  val title: CharSequence,
  /**
   * The body text to display when the permission ask screen is displayed.
   */
  val bodyText: CharSequence,
  /**
   * The optional art asset to display above all the other text.
   */
  val art: CameraAssets.Art?,
  /**
   * The primary button to ask user for permission when the permission ask screen is shown.
   */
  val primaryButtonText: CharSequence
)
